package com.fenberel.dao;

import android.content.SharedPreferences;

/**
 * A group of settings kept in the preference file of its Preferences.
 */
public abstract class AbstractOp {
    protected SharedPreferences mSettings;
    protected SharedPreferences.Editor mEditor;

    public AbstractOp(SharedPreferences settings, SharedPreferences.Editor editor) {
        mSettings = settings;
        mEditor = editor;
    }

    protected void save() {
        mEditor.apply();
    }
}
