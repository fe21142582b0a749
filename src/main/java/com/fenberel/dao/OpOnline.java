/*
 * Shares the settings and editor it is given and adds no accessors.
 */
package com.fenberel.dao;

import android.content.SharedPreferences;

public class OpOnline extends AbstractOp {
    public OpOnline(SharedPreferences settings, SharedPreferences.Editor editor) {
        super(settings, editor);
    }
}
