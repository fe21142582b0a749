/*
 * Checks the feedback prompt end to end. With a stored index of 2, B_FileDownloader.showFeedback
 * starts nothing; with an index of 1 it opens FeedbackActivity. Submitting sends the trimmed text
 * in a send intent wrapped in a chooser and closes the screen, and the prompt then stays off. A
 * blank submit only toasts and leaves the flag unset. Each test starts from a cleared preference
 * file.
 */
package com.fenberel.b_feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.fenberel.b_tube.B_FileDownloader;
import com.fenberel.b_tube.R;
import com.fenberel.dao.Preferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackPromptTest {
    @Before
    public void setUp() {
        Preferences.getIns(RuntimeEnvironment.getApplication()).clearAllData();
    }

    /**
     * Builds the screen from the given intent, types the text and clicks submit. The activity is
     * returned so the caller can read what it started.
     */
    private static FeedbackActivity submit(Intent open, String text) {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class, open).setup().get();
        ((EditText) activity.findViewById(R.id.et_feedback)).setText(text);
        activity.findViewById(R.id.b_btn_submit).performClick();
        return activity;
    }

    @Test
    public void promptOpensFeedbackWhichSendsTheTextAndIsNotShownAgain() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Both callbacks are left empty because only showFeedback and the context set through
        // setContext are used here.
        B_FileDownloader downloader = new B_FileDownloader() {
            @Override
            public void onFileDownloadStarted() {
            }

            @Override
            public void onFileDownloadCompleted(boolean downloadVideo) {
            }
        }.setContext(caller);

        // With the index at 2 nothing starts, which shows that the prompt depends on the stored
        // index.
        Preferences.getIns(caller).putIndex(2);
        downloader.showFeedback();
        assertNull(shadowOf(caller).getNextStartedActivity());

        Preferences.getIns(caller).putIndex(1);
        downloader.showFeedback();
        Intent open = shadowOf(caller).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), open.getComponent().getClassName());

        FeedbackActivity feedback = submit(open, " Great app ");
        Intent chooser = shadowOf(feedback).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent as its EXTRA_INTENT; " Great app " arrives as
        // "Great app".
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Great app", send.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(feedback.isFinishing());

        // The submit above saved the flag, so an index of 1 no longer opens the screen.
        downloader.showFeedback();
        assertNull(shadowOf(caller).getNextStartedActivity());
    }

    @Test
    public void emptyFeedbackSendsNothingAndUpCloses() {
        // A bare intent is enough because the screen reads no extras.
        FeedbackActivity feedback = submit(new Intent(), "  ");
        assertEquals(feedback.getString(R.string.feedback_empty), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(feedback).getNextStartedActivity());
        assertFalse(feedback.isFinishing());
        // The flag stays unset, so the prompt would still be shown.
        assertTrue(B_FeedbackDialogFragment.isShowFeedbackDialog(feedback));

        shadowOf(feedback).clickMenuItem(android.R.id.home);
        assertTrue(feedback.isFinishing());
    }
}
