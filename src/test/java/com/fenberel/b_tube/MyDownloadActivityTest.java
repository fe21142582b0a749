/*
 * Opens My downloads over files created in the emptied external storage and checks its video and
 * audio pages. The tests cover which files each page lists and in what order, the downloading
 * mark, the empty view, deleting through MediaStore, copying the folder name, the storage
 * permission flow and closing. Rows are read by measuring and laying out each page's RecyclerView
 * at a fixed size and then reading each row's title view. Plain files get chosen modification
 * times, while scanned files take the path their MediaStore row hands back.
 */
package com.fenberel.b_tube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenberel.TestSupport;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * My downloads, opened as the manifest declares it, over files made in the host's external
 * storage. Files "in MediaStore" are made as the media scanner would: a row first, then the file
 * at the row's path (Robolectric's media provider picks the name).
 */
@RunWith(RobolectricTestRunner.class)
public class MyDownloadActivityTest {
    /**
     * The emptied storage root, made again before each test.
     */
    private File root;
    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    @Before
    public void setUp() {
        root = TestSupport.externalStorage();
        // A device's external storage has its standard Movies and Music folders.
        new File(root, "Movies").mkdir();
        new File(root, "Music").mkdir();
    }

    @Test
    public void myDownloadsListsDeletesCopiesAndCloses() throws Exception {
        // Scanned so that the delete below can find its MediaStore row. The file's name comes from
        // the provider, so the expected title is built from video.getName().
        File video = scanned("Movies", "clip.mp4", MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        file("Music/song.mp3", 1000);
        ActivityController<B_MyDownloadActivity> controller = open();
        B_MyDownloadActivity activity = controller.get();

        TabLayout tabs = activity.findViewById(R.id.tab);
        assertEquals("Video", tabs.getTabAt(0).getText());
        assertEquals("Audio", tabs.getTabAt(1).getText());
        Fragment videos = page(activity, B_DownloadVideoFragment.class);
        // Video titles drop the .mp4 extension, and the plain song.mp3 in Music lists as "song".
        assertEquals(List.of(video.getName().replace(".mp4", "")), titles(videos));
        assertEquals(List.of("song"), titles(page(activity, B_DownloadAudioFragment.class)));

        // A delete takes the row off the list at once, shows the empty view, and removes the
        // MediaStore row.
        row(videos, 0).findViewById(R.id.delete).performClick();
        assertEquals(List.of(), titles(videos));
        assertEquals(View.VISIBLE, videos.getView().findViewById(R.id.empty).getVisibility());
        assertEquals(0, rows(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, video));

        // The folder icon opens a dialog; its negative button copies the folder name "Movies" and
        // toasts success.
        activity.findViewById(R.id.ic_file).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs the queued main-thread work before the clipboard and the toast are read.
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("Movies", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.copy_success), ShadowToast.getTextOfLatestToast());

        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
        // Drives the rest of the lifecycle so that the screen's teardown runs too.
        controller.pause().stop().destroy();
    }

    /**
     * Each folder is sorted newest first on its own, and the second folder's files come after all
     * of Movies even though late.mp4 is newest of all. The expected videos are new (3000, marked
     * by the new.m4a beside it), pic.jpg (2000), anim.gif (1500), old (1000) and then late. Text
     * files, folders named like videos and .m4a files are left out, while images keep their
     * extension. Music gives b (2000) and a (1000), leaves c.m4a out, and then adds z from the
     * second audio folder.
     */
    @Test
    public void videoAndAudioFiltersDownloadingMarkAndPerFolderOrder() throws Exception {
        file("Movies/old.mp4", 1000);
        file("Movies/pic.jpg", 2000);
        file("Movies/anim.gif", 1500);
        file("Movies/new.mp4", 3000);
        file("Movies/new.m4a", 3000);
        file("Movies/note.txt", 4000);
        // A folder whose name ends in .mp4 must not be listed.
        new File(root, "Movies/folder.mp4").mkdirs();
        file("ADownload/Videos/late.mp4", 9000);
        file("ADownload/Videos/old.m4a", 9000); // another folder: marks nothing
        file("Music/a.mp3", 1000);
        file("Music/b.mp3", 2000);
        file("Music/c.m4a", 3000);
        file("ADownload/Audios/z.mp3", 9000);
        B_MyDownloadActivity activity = open().get();

        assertEquals(List.of("new (downloading)", "pic.jpg", "anim.gif", "old", "late"),
                titles(page(activity, B_DownloadVideoFragment.class)));
        assertEquals(List.of("b", "a", "z"), titles(page(activity, B_DownloadAudioFragment.class)));
    }

    /**
     * Both pages show the empty view when no file exists, and one song in the second audio folder
     * alone hides it on the audio page.
     */
    @Test
    public void withNoFilesBothPagesShowTheEmptyView() throws Exception {
        B_MyDownloadActivity activity = open().get();

        for (Fragment page : List.of(page(activity, B_DownloadVideoFragment.class),
                page(activity, B_DownloadAudioFragment.class))) {
            assertEquals(View.VISIBLE, page.getView().findViewById(R.id.empty).getVisibility());
        }

        // Music stays empty, the second audio folder has a song.
        file("ADownload/Audios/z.mp3", 9000);
        // A new screen is opened so that its page lists the file made after the first screen
        // opened.
        Fragment audios = page(open().get(), B_DownloadAudioFragment.class);
        assertEquals(List.of("z"), titles(audios));
        assertEquals(View.GONE, audios.getView().findViewById(R.id.empty).getVisibility());
    }

    /**
     * Without the permission the screen asks for WRITE_EXTERNAL_STORAGE. A grant reloads the list
     * and leaves an ad dialog showing, while a refusal toasts and closes the screen. Once the
     * permission is held, no request is made.
     */
    @Test
    public void permissionIsAskedAndItsAnswersHandled() throws Exception {
        file("Movies/a.mp4", 1000);
        B_MyDownloadActivity granted = open().get();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(granted).getLastRequestedPermission().requestedPermissions[0]);
        // Made after the screen opened, so seeing it listed proves that the grant reloads the
        // files.
        file("Movies/b.mp4", 2000);
        answer(granted, PackageManager.PERMISSION_GRANTED);
        assertEquals(List.of("b", "a"), titles(page(granted, B_DownloadVideoFragment.class)));
        assertEquals("Ad", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(granted.isFinishing());

        B_MyDownloadActivity refused = open().get();
        answer(refused, PackageManager.PERMISSION_DENIED);
        assertEquals(refused.getString(R.string.request_storage), ShadowToast.getTextOfLatestToast());
        assertTrue(refused.isFinishing());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With the permission already granted to the app, the screen asks for nothing.
        assertNull(shadowOf(open().get()).getLastRequestedPermission());
    }

    /**
     * A scanned song is deleted through its MediaStore row with no toast. The unscanned video
     * fails with a "delete failed" toast and stays on the list.
     */
    @Test
    public void deleteGoesThroughMediaStoreAndAFailureIsToasted() throws Exception {
        File song = scanned("Music", "song.mp3", MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
        file("Movies/unscanned.mp4", 1000);
        B_MyDownloadActivity activity = open().get();
        Fragment audios = page(activity, B_DownloadAudioFragment.class);
        Fragment videos = page(activity, B_DownloadVideoFragment.class);

        row(audios, 0).findViewById(R.id.delete).performClick();
        assertEquals(List.of(), titles(audios));
        assertEquals(0, rows(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, song));
        assertNull(ShadowToast.getTextOfLatestToast());

        // Not in MediaStore: from API 30 the provider refuses the row the app tries to add by path.
        row(videos, 0).findViewById(R.id.delete).performClick();
        assertEquals("delete failed", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("unscanned"), titles(videos));
    }

    private static ActivityController<B_MyDownloadActivity> open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), B_MyDownloadActivity.class);
        return Robolectric.buildActivity(B_MyDownloadActivity.class, intent).setup();
    }

    /**
     * Hands the answer back with the request code the activity used, then runs the main looper so
     * the screen's reaction completes.
     */
    private static void answer(B_MyDownloadActivity activity, int result) {
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{result});
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Creates an empty file, with its folders, and sets its modification time. The times only
     * order the files: 3000 lists before 2000.
     */
    private File file(String path, long time) throws Exception {
        File f = new File(root, path);
        f.getParentFile().mkdirs();
        f.createNewFile();
        // Set after createNewFile, which would otherwise leave the current time on the file.
        f.setLastModified(time);
        return f;
    }

    /**
     * Inserts a MediaStore row by display name and relative path, reads back the DATA path the
     * provider chose, and creates the file there, as a scan would leave it.
     */
    private File scanned(String folder, String name, Uri collection) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, folder + "/");
        try (Cursor c = resolver.query(resolver.insert(collection, values),
                new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            c.moveToFirst();
            File f = new File(c.getString(0));
            f.getParentFile().mkdirs();
            f.createNewFile();
            return f;
        }
    }

    /**
     * Counts the collection's rows whose DATA equals the file's path; 0 after a delete shows that
     * the row went too.
     */
    private int rows(Uri collection, File f) {
        try (Cursor c = resolver.query(collection, null, MediaStore.MediaColumns.DATA + "=?",
                new String[]{f.getPath()}, null)) {
            return c.getCount();
        }
    }

    /**
     * Finds a page by fragment type among the activity's fragments and fails the test when none
     * matches.
     */
    private static Fragment page(B_MyDownloadActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no page " + type);
    }

    private static View row(Fragment page, int i) {
        // Lays the list out first so that its rows exist as child views.
        titles(page);
        return ((RecyclerView) page.getView().findViewById(R.id.recycler)).getChildAt(i);
    }

    private static List<String> titles(Fragment page) {
        RecyclerView rv = page.getView().findViewById(R.id.recycler);
        // RecyclerView creates row views only during layout, so the list is measured and laid out
        // by hand at 480 by 2000 pixels, and only rows within that height are read.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 2000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(((TextView) rv.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        return out;
    }
}
