/*
 * Tests the video path of BrowserActivity: resources the WebView reports go through its client,
 * URLs with .mp4 or .webm collect in videoUrls, the download button lists them in a dialog, and a
 * picked row is downloaded under an editable title or previewed. A local HttpServer from
 * TestSupport serves one clip, so the app's own download can succeed, while any other path fails
 * and leaves the work to the system DownloadManager. setUp gives each test fresh external storage,
 * server and activity, and tearDown stops the server.
 */
package com.fenberel.lzk;

import static com.fenberel.lzk.BrowseTest.click;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import com.fenberel.TestSupport;
import com.fenberel.b_tube.R;
import com.fenberel.b_tube.util.Constants;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Videos a page loads fill the chooser, a pick is downloaded into Movies or
 * previewed.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    /**
     * Fake content: the bytes are only compared, never played.
     */
    private static final byte[] VIDEO = "not really a video".getBytes();
    private File root;
    private HttpServer server;
    private BrowserActivity activity;
    private WebView web;

    @Before
    public void setUp() throws Exception {
        // The root the download lands under; Movies/ is resolved against it below.
        root = TestSupport.externalStorage();
        server = TestSupport.serve(Collections.singletonMap("/v/clip.mp4", VIDEO));
        activity = BrowseTest.open("https://example.com/");
        web = BrowseTest.webView(activity);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /**
     * Starts a page with the given title and lets it load the given resources, as the WebView does.
     */
    private void page(String title, String... resources) throws Exception {
        // onPageStarted must come first, because a new page empties videoUrls, as
        // onlyVideosOfTheCurrentPageReachTheChooser shows.
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://example.com/page", null);
        // The received title becomes the default name offered in the pick dialog.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, title);
        for (String url : resources) {
            // Expected size after this resource: one more only for a .mp4 or .webm URL; with two
            // videos already seen, a.png expects 2 and d.mp4?token=1 expects 3.
            int videos = activity.videoUrls.size() + (url.contains(".mp4") || url.contains(".webm") ? 1 : 0);
            shadowOf(web).getWebViewClient().onLoadResource(web, url);
            // Waits for the count instead of asserting at once, so a deferred add is still seen;
            // an extra or a missing add makes this fail.
            assertTrue(TestSupport.idleUntil(() -> activity.videoUrls.size() == videos));
        }
    }

    /**
     * Presses the download button and picks the row with url.
     */
    private Dialog pick(String url) {
        // The button opens the chooser listing videoUrls, and click finds the row whose text is
        // the URL.
        activity.findViewById(R.id.download_fab).performClick();
        assertTrue(click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), url));
        // Picking closes the chooser, so the latest dialog is now the one the pick opened, with
        // the title field and the ok and preview buttons.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void pickedVideoIsDownloadedIntoMovies() throws Exception {
        TestSupport.startDownloadService();
        String url = TestSupport.url(server, "/v/clip.mp4");
        // Two videos load so the chooser has rows to choose between; only clip.mp4 exists on the
        // server.
        page("Clip: 1/2", url, TestSupport.url(server, "/v/other.mp4"));

        Dialog dialog = pick(url);
        TextView title = dialog.findViewById(R.id.title_Input);
        assertEquals("Clip: 1/2", title.getText().toString());
        dialog.findViewById(R.id.ok).performClick();
        String complete = activity.getString(R.string.download_complete);
        // The download finishes in the background, so the test waits for the completion toast; the
        // start toast must have shown along the way.
        assertTrue(TestSupport.idleUntil(() -> ShadowToast.showedToast(complete)));
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.download_start)));

        NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(nm).getAllNotifications();
        // One notification only: the completion one, on a channel that exists.
        assertEquals(1, shown.size());
        Notification done = shown.get(0);
        assertEquals("Download Complete", done.extras.getString(Notification.EXTRA_TITLE));
        assertNotNull(nm.getNotificationChannel(done.getChannelId()));
        Intent tap = shadowOf(done.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
        assertEquals("video/*", tap.getType());
        // The title is turned into a file name: "Clip: 1/2" is stored as "Clip 1 2.mp4", and
        // tapping the notification opens it as video through a content URI with spaces as %20.
        assertEquals("content://com.video.downloader.ttypldre.provider/external/Movies/Clip%201%202.mp4",
                tap.getData().toString());
        // The file holds exactly the bytes the server sent.
        assertArrayEquals(VIDEO, Files.readAllBytes(new File(root, "Movies/Clip 1 2.mp4").toPath()));

        // Enter downloads too: the same title again is already there.
        dialog = pick(url);
        dialog.findViewById(R.id.title_Input).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // Read as the latest toast, so the refusal came after the first download's completion
        // toast.
        assertEquals(activity.getString(R.string.already_downloaded), ShadowToast.getTextOfLatestToast());

        // An empty title downloads nothing.
        int next = Constants.notifyId;
        dialog = pick(url);
        ((TextView) dialog.findViewById(R.id.title_Input)).setText("");
        dialog.findViewById(R.id.ok).performClick();
        // The shared notification counter in Constants does not move, which is how the test tells
        // that no download began.
        assertEquals(next, Constants.notifyId);
    }

    @Test
    public void onlyVideosOfTheCurrentPageReachTheChooser() throws Exception {
        String base = "https://cdn.example.com/";
        // Only the .mp4 with a query string and the .webm count as videos; .png, .mp3, .html, a
        // name with no extension and the .m3u8 playlist do not.
        page("Page", base + "a.png", base + "b.mp3", base + "index.html", base + "noext", base + "c.m3u8",
                base + "d.mp4?token=1", base + "e.webm");
        // Loading order is kept, and the query string stays on the URL.
        assertEquals(Arrays.asList(base + "d.mp4?token=1", base + "e.webm"), activity.videoUrls);

        // A new page with no resources leaves the list empty.
        page("Next page");
        assertTrue(activity.videoUrls.isEmpty());
        activity.findViewById(R.id.download_fab).performClick();
        // With nothing to choose, the button opens no dialog at all.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void serverErrorHandsTheDownloadToTheSystem() throws Exception {
        TestSupport.startDownloadService();
        // Only /v/clip.mp4 is served, so this request fails and the app hands the URL to
        // DownloadManager.
        String url = TestSupport.url(server, "/v/missing.mp4");
        page("Broken clip", url);
        pick(url).findViewById(R.id.ok).performClick();

        DownloadManager dm = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // The hand-off happens in the background, so the test waits for the one request.
        assertTrue(TestSupport.idleUntil(() -> shadowOf(dm).getRequestCount() == 1));
        // The host picks the public Movies folder.
        assertTrue(shadowOf(shadowOf(dm).getRequest(0)).getDestination().getPath().endsWith("/Movies/Broken clip.mp4"));
        assertEquals(url, shadowOf(shadowOf(dm).getRequest(0)).getUri().toString());
        assertTrue(ShadowToast.showedToast("Change"));

        // The system's download fails too: the error shows, and no completion.
        DownloadManager.Request request = shadowOf(dm).getRequest(0);
        // Marks the system request failed and sends the completion broadcast for its id, as
        // DownloadManager does when a download ends.
        shadowOf(request).setStatus(DownloadManager.STATUS_FAILED);
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, shadowOf(request).getId()));
        // The broadcast is delivered on the main looper, so the looper is idled before the toast
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Download Error Please try again", ShadowToast.getTextOfLatestToast());
        // A failed status must not be reported as complete.
        assertFalse(ShadowToast.showedToast(activity.getString(R.string.download_complete)));
    }

    @Test
    public void previewOpensTheVideoInBrowerActivity() throws Exception {
        String url = TestSupport.url(server, "/v/clip.mp4");
        page("Clip", url);
        Dialog dialog = pick(url);
        dialog.findViewById(R.id.preview).performClick();
        // Preview closes the pick dialog before starting the player.
        assertTrue(shadowOf(dialog).hasBeenDismissed());

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowerActivity.class.getName(), next.getComponent().getClassName());
        // The activity is built from the started intent, so the video URL must travel in that
        // intent.
        BrowerActivity preview = Robolectric.buildActivity(BrowerActivity.class, next).setup().get();
        // In the preview the WebView is the first child of the container with id linear.
        WebView shown = (WebView) ((android.view.ViewGroup) preview.findViewById(R.id.linear)).getChildAt(0);
        assertEquals(url, shadowOf(shown).getLastLoadedUrl());
    }
}
