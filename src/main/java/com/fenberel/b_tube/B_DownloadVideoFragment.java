/*
 * Lists downloaded .mp4, .jpg and .gif files from two folders under Constants.BasePath and lets
 * the user delete them through MediaStore. onCreateView scans both folders into the list, newest
 * first within each folder. It then hands the list to the adapter once and shows the empty image
 * if nothing was found. While scanning, a video whose title matches an .m4a file in the same
 * folder is marked as still downloading. Deletion goes from the adapter callback to deleteByMedia.
 * That method gets the row id through getVideoContentUri, which inserts a MediaStore row for the
 * path when none exists. onResume calls Constants.showLocal once per set isClick flag.
 */
package com.fenberel.b_tube;

import android.app.PendingIntent;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenberel.B_DownloadAdapter;
import com.fenberel.b_tube.util.B_FileUtils;
import com.fenberel.b_tube.util.Constants;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class B_DownloadVideoFragment extends Fragment {
    private RecyclerView recyclerView;
    private List<B_MediaItem> list = new ArrayList<>();
    private B_DownloadAdapter adapter;
    private ImageView empty;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.b_fragment_download_video, container, false);
        adapter = new B_DownloadAdapter(list, getActivity());
        adapter.setDeleteListener(new B_DownloadAdapter.delete() {
            @Override
            public void onDeleteClick(B_MediaItem item) {
                deleteByMedia(item);
            }
        });
        recyclerView = v.findViewById(R.id.recycler);
        empty = v.findViewById(R.id.empty);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // Clears entries left from an earlier view of the same fragment instance before
        // rescanning.
        list.clear();
        getDownloadVideoList(Constants.BasePath + "Movies");
        getDownloadVideoList(Constants.BasePath + "ADownload/Videos");
        adapter.setList(list);
        // Checked once after both folders have been scanned. In this version the image is only
        // ever made visible here.
        if (list.size() <= 0) {
            empty.setVisibility(View.VISIBLE);
        }
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (Constants.isClick) {

            Constants.showLocal();
            Constants.isClick = false;
        }

    }

    /**
     * Returns without adding anything when the folder is missing, or when listFiles returns null.
     */
    private void getDownloadVideoList(@NonNull String rootPath) {
        File root = new File(rootPath);
        if (!root.exists()) {
            return;
        }
        //过滤
        File[] tempFiles = root.listFiles();
        if (tempFiles == null) {
            return;
        }
        List<File> fileList = new ArrayList<>(Arrays.asList(tempFiles));
        // Removes directories and other non-files, stepping i back after each removal so the next
        // entry, now at slot i, is not skipped.
        for (int i = 0; i < fileList.size(); i++) {
            File file = fileList.get(i);
            if (!file.isFile()) {
                fileList.remove(i);
                i--;
            }
        }
        File[] files = fileList.toArray(new File[fileList.size()]);

        files = B_FileUtils.sortByDownloadRecentDate(files);

        for (File file : files) {
            B_MediaItem videoItem = new B_MediaItem();
            String name = file.getName();
            // All three suffixes are accepted, but only ".mp4" is stripped from the title, so
            // "cat.gif" keeps the title "cat.gif".
            if (name.endsWith(".mp4") || name.endsWith(".jpg") || name.endsWith(".gif")) {
                name = name.replaceAll("\\.mp4", "");

                videoItem.path = file.getPath();
                videoItem.type = B_MediaItem.Type.Video;
                videoItem.title = name;

                // a matching .m4a file means the download is still in progress
                for (File other : files) {
                    String otherName = other.getName();
                    if (otherName.contains(".m4a")) {
                        if (name.equals(otherName.split("\\.m4a")[0])) {
                            videoItem.isDownloading = true;
                        }
                    }
                }
                list.add(videoItem);
            }
        }
    }


    private void deleteByMedia(B_MediaItem item) {
        try {
            // getId goes through getVideoContentUri, so a file with no MediaStore row gets one
            // inserted here before the delete runs.
            long id = getId(item.path);
            try {
                getContext().getContentResolver().delete(
                        ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id)
                        , MediaStore.Video.Media._ID + " = ?", new String[]{String.valueOf(id)});
            } catch (SecurityException securityException) {

                // From API 30, a SecurityException opens the system delete-confirmation request,
                // whose result comes back with request code 257. Below 30 the delete has failed, so
                // the exception goes on to the failure toast and the item stays.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    List<Uri> collection = new ArrayList<>();
                    collection.add(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id));
                    PendingIntent pendingIntent = MediaStore.createDeleteRequest(getContext().getContentResolver(), collection);

                    startIntentSenderForResult(pendingIntent.getIntentSender(), 257, null, 0, 0, 0, null);

                } else {
                    throw securityException;
                }
            }
            // Reached after a delete or a confirmation request, so the item leaves the list
            // before any confirmation result arrives.
            getContext().getContentResolver().notifyChange(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null);
            list.remove(item);

            adapter.setList(list);
            adapter.notifyDataSetChanged();
            // Shows the empty image once the last item has been deleted.
            if (list.size() <= 0) {
                empty.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Toast.makeText(getContext(), "delete failed", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Queries the single-row URI from getVideoContentUri again, filtered on DATA, and reads its
     * _ID. Returns 0 when the query gives no cursor or no matching row.
     */
    private long getId(String path) {
        Uri uri = getVideoContentUri(path);
        Cursor cursor = getContext().getContentResolver().query(uri, null, MediaStore.Video.Media.DATA + "=?",
                new String[]{path}, null);
        if (cursor == null) {
            return 0;
        }
        long id = 0;
        if (cursor.moveToFirst() && cursor.getCount() > 0) {
            int colIndex = cursor.getColumnIndex(MediaStore.Video.Media._ID);
            id = cursor.getLong(colIndex);
        }
        cursor.close();
        return id;
    }


    private Uri getVideoContentUri(String url) {
        Cursor cursor = getContext().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Video.Media._ID},
                MediaStore.Video.Media.DATA + "=? ",
                new String[]{url}, null);
        if (cursor != null && cursor.moveToFirst()) {
            // The id is read with getInt, and the cursor is closed before the URI is built.
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            cursor.close();
            Uri baseUri = Uri.parse("content://media/external/video/media");
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (cursor != null) {
                cursor.close();
            }
            ContentValues values = new ContentValues();
            values.put(MediaStore.Video.Media.DATA, url);
            return getContext().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        }
    }
}
