/*
 * Keeps one process-wide store of app values in shared preferences: list positions, the account, a
 * first-run flag, a cookie string, search data and a feedback flag. Each put writes through the
 * inherited editor and then calls save(). Each get reads the inherited settings with a fixed
 * default. OpSetting and OpOnline are built on the same settings and editor objects, so their
 * writes pass through the same editor as the ones here.
 */
package com.fenberel.dao;

import android.content.Context;
import android.text.TextUtils;

/**
 * Use shared preference to save data.
 */
public class Preferences extends AbstractPreference {

    private OpSetting opSetting;
    private OpOnline opOnline;

    private volatile static Preferences INSTANCE;

    private Preferences(Context context) {
        super(context);
        initOps();
    }

    private void initOps() {
        opSetting = new OpSetting(mSettings, mEditor);
        opOnline = new OpOnline(mSettings, mEditor);
    }

    /**
     * The first caller's context builds the instance, and later contexts are ignored. The volatile
     * field and the second null check under the class lock stop two threads from each building an
     * instance.
     */
    public static Preferences getIns(Context context) {
        if (INSTANCE == null) {
            synchronized (Preferences.class) {
                if (INSTANCE == null) {
                    INSTANCE = new Preferences(context);
                }
            }
        }

        return INSTANCE;
    }

    public OpSetting optSetting() {
        return opSetting;
    }

    public OpOnline optOnline() {
        return opOnline;
    }

    public void putFeedIndex(int index){
        mEditor.putInt(Keys.KEY_FEED_INDEX,index);
        save();
    }

    public int getIndex(){
        return mSettings.getInt(Keys.KEY_INDEX,0);
    }

    public void putIndex(int index){
        mEditor.putInt(Keys.KEY_INDEX,index);
        save();
    }

    public int getFeedIndex(){
        return mSettings.getInt(Keys.KEY_FEED_INDEX,0);
    }

    public void clearUserData(String account){
        String oldAccount = getAccount();
        // TextUtils.equals treats two nulls as equal. With no account stored, the stored value
        // reads "", so passing "" keeps all data, while any other account, null included, wipes
        // it. The new account is not written here.
        if(!TextUtils.equals(account,oldAccount)){
            boolean isFirst = getIsFirst();
            clearAllData();
            // The first-run flag is read before clearAllData() and written back after it, so its
            // value survives the wipe.
            putIsFirst(isFirst);
        }
    }

    public void putCookie(String cookie){
        // Stored under a literal key that is not in Keys; getCookie uses the same literal and
        // returns "" when nothing is saved.
        mEditor.putString("recaptcha_cookies_key",cookie);
        save();
    }

    public String getCookie(){
        return mSettings.getString("recaptcha_cookies_key","");
    }

    public void putIsFirst(boolean isFirst){
        mEditor.putBoolean(Keys.KEY_IS_FIRST,isFirst);
        save();
    }

    public boolean getIsFirst(){
        return mSettings.getBoolean(Keys.KEY_IS_FIRST,true);
    }

    public void putAccount(String account){
        mEditor.putString(Keys.KEY_ACCOUNT,account);
        save();
    }

    public String getAccount(){
        return mSettings.getString(Keys.KEY_ACCOUNT,"");
    }

    public void putSearchHot(String data){
        mEditor.putString(Keys.KEY_SEARCH_HOT,data);
        save();
    }

    public String getSearchHot(){
        return mSettings.getString(Keys.KEY_SEARCH_HOT,"");
    }

    public void putSearchHistory(String data){
        mEditor.putString(Keys.KEY_SEARCH_HISTORY,data);
        save();
    }

    public String getSearchHistory(){
        return mSettings.getString(Keys.KEY_SEARCH_HISTORY,"");
    }

    public void putFeedbackGiven(boolean given){
        mEditor.putBoolean(Keys.KEY_FEEDBACK_GIVEN,given);
        save();
    }

    public boolean getFeedbackGiven(){
        return mSettings.getBoolean(Keys.KEY_FEEDBACK_GIVEN,false);
    }


}
