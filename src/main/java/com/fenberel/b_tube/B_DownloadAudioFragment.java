/*
 * Lists downloaded .mp3 files from two folders under Constants.BasePath and lets the user delete
 * them through MediaStore. onCreateView builds the adapter around the fragment's own list, then
 * scans each folder in turn, appending its files newest first. Each scan pushes the list to the
 * adapter and updates the empty image. The adapter's delete callback leads to deleteByMedia, which
 * finds the MediaStore row id for the file path and removes that row, or on API 30+ asks the
 * system for confirmation. onResume calls Constants.showLocal once per set Constants.isClick flag
 * and then clears the flag.
 */
package com.fenberel.b_tube;

import android.app.PendingIntent;
import android.content.ContentUris;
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

public class B_DownloadAudioFragment extends Fragment {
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
        // The adapter and this fragment share the same list object, and later changes are passed
        // on again through setList.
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
        // The fragment instance and its list can outlive a destroyed view, so onCreateView clears
        // the list before rescanning to avoid doubled entries.
        list.clear();
        // Items from Music come first, then ADownload/Audios. Each folder is sorted on its own, so
        // the combined list is not sorted by date across both folders.
        getDownloadAudioList(Constants.BasePath + "Music");
        getDownloadAudioList(Constants.BasePath + "ADownload/Audios");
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
     * Returns without adding anything when the folder is missing, or when listFiles gives null
     * because the path is not a readable directory.
     */
    private void getDownloadAudioList(@NonNull String rootPath) {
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
        // Drops non-files in place, stepping i back after each removal so the entry that shifts
        // into slot i is still checked. For [dir, a.mp3], i=0 removes dir, i goes to -1 and then
        // 0, and a.mp3 is tested.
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
            B_MediaItem audioItem = new B_MediaItem();
            String name = file.getName();
            // The suffix test is case-sensitive. replaceAll removes every ".mp3" in the name, not
            // just the ending, so "live.mp3 cut.mp3" becomes the title "live cut".
            if (name.endsWith(".mp3")) {
                name = name.replaceAll("\\.mp3", "");
                audioItem.path = file.getPath();
                audioItem.type = B_MediaItem.Type.Video;
                audioItem.title = name;
                list.add(audioItem);
            }
        }
        // Called after each folder. The empty view is shown only if nothing has been added so far,
        // and hidden again once a later folder adds files.
        adapter.setList(list);
        if (list.size() <= 0) {
            empty.setVisibility(View.VISIBLE);
        } else {
            empty.setVisibility(View.GONE);
        }

    }

    private void deleteByMedia(B_MediaItem item) {
        try {
            // A path with no MediaStore row yields id 0.
            long id = getId(item.path);
            try {
                getContext().getContentResolver().delete(
                        ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id)
                        , MediaStore.Audio.Media._ID + " = ?", new String[]{String.valueOf(id)});
            } catch (SecurityException securityException) {

                // From API 30, a SecurityException opens the system delete-confirmation request,
                // whose result comes back with request code 257. Below 30 the delete has failed, so
                // the exception goes on to the failure toast and the item stays.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    List<Uri> collection = new ArrayList<>();
                    collection.add(ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id));
                    PendingIntent pendingIntent = MediaStore.createDeleteRequest(getContext().getContentResolver(), collection);

                    startIntentSenderForResult(pendingIntent.getIntentSender(), 257, null, 0, 0, 0, null);
                } else {
                    throw securityException;
                }
            }
            // Reached after a delete or a confirmation request, so the item leaves the list
            // before any confirmation result arrives.
            getContext().getContentResolver().notifyChange(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null);
            // Removal matches the item through B_MediaItem.equals.
            list.remove(item);
            adapter.setList(list);
            adapter.notifyDataSetChanged();


        } catch (Exception e) {
            // Any failure, including the rethrown SecurityException below API 30, leaves the item
            // in the list and shows this toast.
            Toast.makeText(getContext(), "delete failed", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * getContentUriForPath chooses the audio table for the path's storage volume, and the row is
     * matched on its DATA column. Returns 0 when the query gives no cursor or no row.
     */
    private long getId(String path) {
        Uri uri = MediaStore.Audio.Media.getContentUriForPath(path);
        Cursor cursor = getContext().getContentResolver().query(uri, null, MediaStore.Audio.Media.DATA + "=?",
                new String[]{path}, null);
        if (cursor == null) {
            return 0;
        }
        long id = 0;
        if (cursor.moveToFirst() && cursor.getCount() > 0) {
            int colIndex = cursor.getColumnIndex(MediaStore.Audio.Media._ID);
            id = cursor.getLong(colIndex);
        }
        cursor.close();
        return id;
    }

}
