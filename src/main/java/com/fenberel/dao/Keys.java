/*
 * Key strings for the app's shared preference entries. Preferences and OpSetting read and write
 * values under them, so renaming one loses access to stored data.
 */
package com.fenberel.dao;

public interface Keys {
    String KEY_SETTING_STROKE = "key_setting_stroke";
    String KEY_IS_AUTO_UPDATE = "key_is_auto_update";
    String KEY_INDEX = "key_index";
    String KEY_FEED_INDEX = "key_feed_index";
    String KEY_IS_FIRST = "key_is_first";
    String KEY_ACCOUNT = "key_account";
    String KEY_SEARCH_HOT = "key_search_hot";
    String KEY_SEARCH_HISTORY = "key_search_history";
    String KEY_FEEDBACK_GIVEN = "key_feedback_given";
}
