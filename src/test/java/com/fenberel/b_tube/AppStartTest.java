/*
 * Checks what B_App's start leaves in place: the emulator flag is off, the download library holds
 * the app as its context, and the WebView data directory suffix is the package name. It also
 * checks the ad SDK's mediation provider, the DOWNLOAD notification channel, the static context
 * and the ad switch. Running onCreate again under an emulator fingerprint then sets
 * Constants.isEmulator.
 */
package com.fenberel.b_tube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.NotificationManager;

import com.applovin.sdk.AppLovinSdk;
import com.fenberel.b_tube.util.Constants;
import com.liulishuo.filedownloader.util.FileDownloadHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void hostCreatesTheAppWhichSetsUpItsServices() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof B_App);
        assertFalse(Constants.isEmulator);
        assertSame(app, FileDownloadHelper.getAppContext());
        // The suffix getter is not public API, so it is read through reflection.
        assertEquals(app.getPackageName(), ReflectionHelpers.callStaticMethod(
                Class.forName("android.webkit.WebViewFactory"), "getDataDirectorySuffix"));
        assertEquals("max", AppLovinSdk.getInstance(app).getMediationProvider());
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("DOWNLOAD"));
        assertSame(app.getBaseContext(), B_App.getContext());
        assertNotNull(B_App.getFreeMusic());

        // On an emulator's build the same start marks the app as running on an emulator.
        ShadowBuild.setFingerprint("generic/sdk_gphone_x86/generic_x86:11/RSR1/1:userdebug/dev-keys");
        // onCreate runs a second time on the same app, so the emulator check reads the new
        // fingerprint.
        app.onCreate();
        assertTrue(Constants.isEmulator);
    }
}
