/*
 * Sets up process-wide services when the app starts, then gives static access to the app context
 * and to a shared FreeMusic instance. onCreate runs the emulator check and stores its answer in
 * Constants.isEmulator. It then creates the download notification channel, sets up FileDownloader,
 * gives WebView a data directory named after this process, and starts AppLovin with the "max"
 * mediation provider. The static fields are set during onCreate, so getContext works only after it
 * has run.
 */
package com.fenberel.b_tube;

import android.app.ActivityManager;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.webkit.WebView;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.liulishuo.filedownloader.FileDownloader;
import com.fenberel.EmulatorDetector;
import com.fenberel.b_feedback.FreeMusic;
import com.fenberel.b_tube.util.Constants;

public class B_App extends Application {
    private static Context mContext;
    private static B_App app;
    public volatile static FreeMusic freeMusic;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        // The check reports through a callback, and its boolean is kept in the shared Constants
        // flag for other code to read.
        EmulatorDetector.with(this)
                .detectSimple(new EmulatorDetector.OnEmulatorDetectorListener()
                {
                    @Override
                    public void onResult(boolean isEmulator)
                    {
                        Constants.isEmulator = isEmulator;
                        if (isEmulator) {
                            Log.e("giao y", "giao" + "giao" + "giao");
                        }
                    }
                });
        mContext = getApplicationContext();
        // The download notifications post to this channel, which must exist from API 26 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel("DOWNLOAD", "Downloads", NotificationManager.IMPORTANCE_LOW));
        }
        FileDownloader.setup(this);
        setWebView(this);
        // The mediation provider is set on the SDK instance before initializeSdk, so the setting
        // is in place when initialization starts. The completion callback is empty, so nothing
        // here waits for it.
        AppLovinSdk.getInstance(this).setMediationProvider( "max" );
        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
            }
        });

    }
    public void setWebView(Context context) {
        // WebView data directories must differ per process from API 28 on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName(context);
            WebView.setDataDirectorySuffix(processName);
        }
    }

    /**
     * Finds this process's name by matching its pid against the running app processes. Returns
     * null for a null context or when no entry matches.
     */
    public String getProcessName(Context cxt) {
        if (cxt == null) {
            return null;
        }
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) cxt.getSystemService(ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo procInfo : am.getRunningAppProcesses()) {
            if (procInfo.pid == pid) {
                return procInfo.processName;
            }
        }
        return null;
    }


    /**
     * Reads the static app field assigned in onCreate, so calling this earlier fails.
     */
    public static Context getContext() {
        return app.getBaseContext();
    }

    /**
     * Lazy creation with double-checked locking. The volatile field makes a fully built instance
     * visible to other threads, and the second null check inside the lock stops two threads that
     * both saw null from each creating one.
     */
    public static FreeMusic getFreeMusic() {
        if (freeMusic == null) {
            synchronized (FreeMusic.class) {
                if (freeMusic == null) {
                    freeMusic = new FreeMusic();
                }
            }
        }
        return freeMusic;
    }

    /**
     * Replaces the shared instance directly, without taking the lock that getFreeMusic uses.
     */
    public static void setFreeMusic(FreeMusic freeMusic) {
        B_App.freeMusic = freeMusic;
    }
}
