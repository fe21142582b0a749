/*
 * Drives B_FileDownloader.downloadMix against a local HTTP server that serves a video part, an
 * audio part and a truncated audio file. A good pair must merge into Movies as
 * "title-resolution.mp4" with two tracks. It must also leave no temporary parts, report completion
 * with true, and post a notification whose tap opens the file through the FileProvider. A missing
 * part or a failed merge must leave no output, no notification and no callback, only a toast. Each
 * test gets emptied external storage and a started download service, and the server is stopped
 * afterwards.
 */
package com.fenberel.b_tube;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;

import androidx.core.content.FileProvider;

import com.coremedia.iso.IsoFile;
import com.coremedia.iso.boxes.MovieBox;
import com.coremedia.iso.boxes.TrackBox;
import com.fenberel.TestSupport;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MergeDownloadTest {
    /**
     * Collects the downloadVideo flag of each completion callback, in order. The tests wait on
     * this list and then compare it.
     */
    private final List<Boolean> completed = new ArrayList<>();
    private File movies;
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        // Movies is one of the standard folders that every device's storage holds.
        movies = new File(TestSupport.externalStorage(), "Movies");
        movies.mkdirs();
        TestSupport.startDownloadService();
        Map<String, byte[]> files = new HashMap<>();
        files.put("/video.mp4", media("video.mp4"));
        files.put("/audio.m4a", media("audio.m4a"));
        // Only the file-type box of the audio file: a valid mp4 that holds no track.
        files.put("/broken.m4a", Arrays.copyOf(media("audio.m4a"), 28));
        // Bound to a free port; TestSupport.url builds the addresses on it.
        server = TestSupport.serve(files);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private static byte[] media(String name) throws Exception {
        // Read from /merge on the test classpath; a missing resource gives a null stream and fails
        // the setup.
        try (InputStream in = MergeDownloadTest.class.getResourceAsStream("/merge/" + name)) {
            return in.readAllBytes();
        }
    }

    /**
     * Each downloader records completions into completed. Its title and resolution name the
     * output, so "My clip" with "720p" gives "My clip-720p.mp4".
     */
    private B_FileDownloader downloader(String title) {
        return new B_FileDownloader() {
            @Override
            public void onFileDownloadStarted() {
            }

            @Override
            public void onFileDownloadCompleted(boolean downloadVideo) {
                completed.add(downloadVideo);
            }
        }.setTitle(title).setResolution("720p");
    }

    private File[] tempParts(B_FileDownloader downloader) {
        // An empty array here means the downloaded parts were removed from the downloader's
        // temporary folder.
        return new File(downloader.getBasePath()).listFiles();
    }

    @Test
    public void mergesVideoAndAudioIntoMovies() throws Exception {
        B_FileDownloader downloader = downloader("My clip");
        downloader.downloadMix(TestSupport.url(server, "/video.mp4"), TestSupport.url(server, "/audio.m4a"));
        // The download runs off the main thread, so idleUntil pumps the looper until the callback
        // arrives or ten seconds pass.
        assertTrue(TestSupport.idleUntil(() -> !completed.isEmpty()));

        File out = new File(movies, "My clip-720p.mp4");
        try (IsoFile iso = new IsoFile(out.getPath())) {
            assertEquals(2, iso.getBoxes(MovieBox.class).get(0).getBoxes(TrackBox.class).size());
        }
        assertEquals(List.of(true), completed);
        assertArrayEquals(new File[0], tempParts(downloader));
        // The finished download's notice is expected under notification id 0.
        Notification done = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class))
                .getNotification(0);
        assertEquals("My clip downloaded", shadowOf(done).getContentTitle());
        // The tap intent's data must be the FileProvider URI of the merged file under the app's
        // authority, not a plain file path.
        assertEquals(FileProvider.getUriForFile(RuntimeEnvironment.getApplication(),
                "com.video.downloader.ttypldre.provider", out), shadowOf(done.contentIntent).getSavedIntent().getData());
    }

    @Test
    public void missingPartOrFailedMergeShowsAToastAndNoFile() throws Exception {
        String error = RuntimeEnvironment.getApplication().getString(R.string.download_error);
        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // In each pair one part is absent from the server, which answers 404: first the video,
        // then the audio.
        for (String[] parts : new String[][]{{"/nothing.mp4", "/audio.m4a"}, {"/video.mp4", "/nothing.m4a"}}) {
            // Cleared so that the wait below sees only this round's toast.
            ShadowToast.reset();
            B_FileDownloader downloader = downloader("Missing");
            downloader.downloadMix(TestSupport.url(server, parts[0]), TestSupport.url(server, parts[1]));
            assertTrue(TestSupport.idleUntil(() -> error.equals(ShadowToast.getTextOfLatestToast())));
            assertArrayEquals(new File[0], tempParts(downloader));
            assertEquals(List.of(), shadowOf(nm).getAllNotifications());
        }

        // Both parts download, but the audio holds no track, so the merge step fails and a
        // different toast shows.
        downloader("Broken").downloadMix(TestSupport.url(server, "/video.mp4"), TestSupport.url(server, "/broken.m4a"));
        assertTrue(TestSupport.idleUntil(
                () -> "Download failed,please try again".equals(ShadowToast.getTextOfLatestToast())));
        // No partial output may be left in Movies, and no completion may be reported.
        assertArrayEquals(new String[0], movies.list());
        assertTrue(completed.isEmpty());
    }
}
