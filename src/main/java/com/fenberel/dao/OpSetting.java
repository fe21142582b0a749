/*
 * Reads and writes the auto-update flag through the settings and editor it shares with
 * Preferences. The flag reads false until it is first written.
 */
package com.fenberel.dao;

import android.content.SharedPreferences;

public class OpSetting extends AbstractOp {
    public OpSetting(SharedPreferences settings, SharedPreferences.Editor editor) {
        super(settings, editor);
    }

    public void putIsAutoUpdate(boolean isAuto) {
        mEditor.putBoolean(Keys.KEY_IS_AUTO_UPDATE, isAuto);
        save();
    }

    public boolean getIsAutoUpdate() {
        return mSettings.getBoolean(Keys.KEY_IS_AUTO_UPDATE, false);
    }
}
