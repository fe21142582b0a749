package com.fenberel.b_tube.util;

import android.app.PendingIntent;
import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;

import org.schabi.newpipe.d_util.ADUtil;

/**
 * App-wide values and the ad entry points that the screens call.
 */
public class Constants {
    /**
     * Set by B_App from the emulator check.
     */
    public static boolean isEmulator = false;
    /**
     * The external storage root with a trailing "/", so that callers append "Movies" or "Music".
     */
    public static final String BasePath = Environment.getExternalStorageDirectory().getPath() + "/";
    /**
     * When set, the next download list that resumes shows an ad and clears it.
     */
    public static boolean isClick = false;
    /**
     * The next notification id a single download takes.
     */
    public static int notifyId = 1000;

    /**
     * Shows an ad without the ad switch check.
     */
    public static void showLocal() {
        ADUtil.AdShow();
    }

    /**
     * Initialises the ads with this activity and shows one when the ad switch is on.
     */
    public static void showAd(AppCompatActivity activity) {
        ADUtil.init(activity);
        ADUtil.showAd();
    }

    /**
     * FLAG_IMMUTABLE exists from API 23, the app's minimum, and is required from API 31 on.
     */
    public static int getPendingFlag() {
        return PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
    }
}
