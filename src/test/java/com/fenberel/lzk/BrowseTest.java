/*
 * Drives the launcher's BrowserActivity in Robolectric: open starts it with a start page in the
 * launch intent, the test types into the address bar, taps the bottom bar and sends Back keys, and
 * it reads the WebView's shadow to see what was loaded. The helpers open, webView and click are
 * shared with VideoTest. History entries are pushed by hand after each load so that Back and
 * Forward have pages to move between.
 */
package com.fenberel.lzk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.fenberel.b_tube.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/**
 * The address bar, the bottom bar and the Back key of the launcher's browser.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    static final String START = "https://example.com/start";

    static BrowserActivity open(String startPage) {
        Application app = RuntimeEnvironment.getApplication();
        // The start page rides on the launch intent under the extra WEBURLGG, and the activity
        // loads it on creation.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(BrowserActivity.class, launch.putExtra("WEBURLGG", startPage)).setup().get();
    }

    static WebView webView(BrowserActivity activity) {
        // Assumes the page's WebView is the first child of the container with id browser.
        return (WebView) ((ViewGroup) activity.findViewById(R.id.browser)).getChildAt(0);
    }

    /**
     * Clicks the view under root whose text is text.
     */
    static boolean click(View root, String text) {
        // Depth-first search that stops at the first TextView whose text is exactly text, and
        // returns what performClick gives; false means nothing under root matched.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root.performClick();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (click(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void enter(TextView bar, String text) {
        bar.setText(text);
        // Only a key-down Enter is sent, and the address bar acts on that alone.
        bar.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    private static void backKey(BrowserActivity activity) {
        // A full press, down then up, like a real Back key.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void addressBarBottomBarAndBackKeyDriveTheWebView() {
        BrowserActivity activity = open(START);
        TextView bar = activity.findViewById(R.id.url);
        WebView web = webView(activity);
        ShadowWebView page = shadowOf(web);
        View bottom = activity.findViewById(R.id.bottomNavigationView);
        assertEquals(START, bar.getText().toString());
        assertEquals(START, page.getLastLoadedUrl());
        page.pushEntryToHistory(START);

        enter(bar, "example.org");
        assertEquals("http://example.org", page.getLastLoadedUrl());
        page.pushEntryToHistory("http://example.org");

        enter(bar, "funny cat videos");
        // Text with spaces is searched instead: the words are form-encoded, spaces becoming +,
        // into the search URL.
        assertEquals("https://google.com/search?ie=UTF-8&source=android-browser&q=funny+cat+videos",
                page.getLastLoadedUrl());
        // Empty input loads nothing, so the last loaded URL is still the search.
        enter(bar, "");
        assertEquals("https://google.com/search?ie=UTF-8&source=android-browser&q=funny+cat+videos",
                page.getLastLoadedUrl());

        bar.setText("typed");
        activity.findViewById(R.id.close).performClick();
        assertEquals("", bar.getText().toString());

        assertTrue(click(bottom, "Home"));
        // Home reloads the start page that came in the intent.
        assertEquals(START, page.getLastLoadedUrl());

        assertTrue(click(bottom, "Back"));
        // With history START then example.org, Back lands on START and Forward returns to
        // example.org.
        assertEquals(START, web.getUrl());
        assertTrue(click(bottom, "Forward"));
        assertEquals("http://example.org", web.getUrl());
        backKey(activity);
        assertEquals(START, web.getUrl());
        // The first Back key goes back in the WebView instead of closing; only with no page left
        // behind does the second one finish the activity.
        assertFalse(activity.isFinishing());
        backKey(activity);
        assertTrue(activity.isFinishing());
    }
}
