/*
 * Checks when My downloads shows ads. A timed ad shows 200 ms after the screen opens while the
 * switch from B_App.getFreeMusic is on. No timed ad shows once a FreeMusic whose isShowAD returns
 * false is installed. An ad shows on resume while Constants.isClick is set, whatever the switch
 * says. A shown ad is read as the latest AlertDialog with the message "Ad". Teardown resets both
 * the switch and isClick because both are static and would otherwise leak into the next test.
 */
package com.fenberel.b_tube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.fenberel.TestSupport;
import com.fenberel.b_feedback.FreeMusic;
import com.fenberel.b_tube.util.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/**
 * Ads: My downloads calls Constants.showAd 200 ms after opening; the ad stand-in shows an
 * ad as a dialog with the message "Ad".
 */
@RunWith(RobolectricTestRunner.class)
public class AdTest {
    @Before
    public void setUp() {
        // Gives My downloads an emptied external storage at BasePath.
        TestSupport.externalStorage();
    }

    @After
    public void tearDown() {
        B_App.setFreeMusic(null);
        Constants.isClick = false;
    }

    @Test
    public void anAdShows200msAfterMyDownloadsOpens() {
        open();
        // Nothing shows before the clock reaches the delay.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        idle(200);
        assertEquals("Ad", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void theSwitchStopsTheTimedAdButNotShowLocal() {
        open();
        idle(200);
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        first.dismiss(); // the stand-in then loads the next ad, ready to show
        // Runs the work the dismiss queued, without moving the clock forward.
        idle(0);

        adsOff();
        ActivityController<B_MyDownloadActivity> controller = open();
        idle(1000);
        // A full second after opening, the latest dialog is still the first one, so with the
        // switch off no timed ad was shown.
        assertSame(first, ShadowAlertDialog.getLatestAlertDialog());

        Constants.isClick = true;
        // A pause and resume with isClick set shows an ad at once and clears the flag, even with
        // the switch off.
        controller.pause().resume();
        AlertDialog local = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(first, local);
        assertEquals("Ad", shadowOf(local).getMessage().toString());
        assertFalse(Constants.isClick);
    }

    @Test
    public void aShowWithNoAdReadyLoadsOneForTheNext() {
        ActivityController<B_MyDownloadActivity> controller = open();
        idle(200);
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();

        // The timed ad is still open, so no ad is ready for this show.
        Constants.isClick = true;
        controller.pause().resume();
        // This first show finds no ad ready, so no new dialog appears, but an ad gets loaded and
        // the next show uses it.
        assertSame(first, ShadowAlertDialog.getLatestAlertDialog());

        Constants.isClick = true;
        controller.pause().resume();
        assertNotSame(first, ShadowAlertDialog.getLatestAlertDialog());
    }

    private static ActivityController<B_MyDownloadActivity> open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), B_MyDownloadActivity.class);
        return Robolectric.buildActivity(B_MyDownloadActivity.class, intent).setup();
    }

    private static void adsOff() {
        B_App.setFreeMusic(new FreeMusic() {
            @Override
            public boolean isShowAD() {
                return false;
            }
        });
    }

    /**
     * Moves the main looper's clock forward by ms and runs whatever falls due in that time.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
