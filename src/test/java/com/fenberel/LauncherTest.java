/*
 * Resolves the launcher activity from the package manager's launch intent and builds it through
 * Robolectric's setup. It then walks the activity's visible view tree into a text description: a
 * WebView reports its last loaded URL, a text view its text, and a view group recurses into its
 * children. The test prints that description and checks that the address bar and the loaded page
 * both hold the start URL.
 */
package com.fenberel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.fenberel.b_tube.B_App;
import com.fenberel.b_tube.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the host does, from the manifest's launcher entry, and prints what the screen
 * shows. The README's start command runs this class.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @Test
    public void launcherOpensTheBrowserOnTheStartPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class is loaded by name, so the test follows whichever activity the manifest marks
        // as the launcher.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        assertTrue(app instanceof B_App);
        StringBuilder screen = new StringBuilder();
        describe(activity.getWindow().getDecorView(), screen);
        System.out.println("Screen of " + launcher.getName() + ":\n" + screen);
        assertEquals("https://google.com", ((TextView) activity.findViewById(R.id.url)).getText().toString());
        assertTrue(screen.toString().contains("page: https://google.com"));
    }

    private static void describe(View view, StringBuilder out) {
        // Hidden or gone views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Tested before ViewGroup because WebView is itself a ViewGroup, so a WebView's own
        // children are never walked.
        if (view instanceof WebView) {
            out.append("  page: ").append(shadowOf((WebView) view).getLastLoadedUrl()).append('\n');
        } else if (view instanceof TextView) {
            // The view with id url is labelled as the address bar, and any other text view is
            // labelled as plain text.
            out.append("  ").append(view.getId() == R.id.url ? "address bar: " : "text: ")
                    .append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
