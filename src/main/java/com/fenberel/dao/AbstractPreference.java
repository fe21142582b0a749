/*
 * Opens one private preference file through the application context and keeps a single editor on
 * it. Subclasses write through mEditor and call save, which applies the changes asynchronously.
 */
package com.fenberel.dao;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds the app's preference file and its editor.
 */
public abstract class AbstractPreference {
    private static final String FILE_NAME = "b_tube_preferences";
    protected SharedPreferences mSettings;
    protected SharedPreferences.Editor mEditor;

    public AbstractPreference(Context context) {
        mSettings = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        mEditor = mSettings.edit();
    }

    protected void save() {
        mEditor.apply();
    }

    /**
     * FeedbackPromptTest calls this before each test so that no flag carries over.
     */
    public void clearAllData() {
        mEditor.clear();
        save();
    }
}
