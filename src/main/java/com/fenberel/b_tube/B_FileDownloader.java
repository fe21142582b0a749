/*
 * Downloads media files and reports through the abstract callbacks onFileDownloadStarted and
 * onFileDownloadCompleted. A caller sets the context, title and (for mixes) resolution first,
 * since the title and resolution are built into every path. downloadSingleTask fetches one file
 * with FileDownloader into an app-specific location, and CopyAsy then moves it to the shared
 * folder, scans it and posts a notification; if that download fails, it falls back to the system
 * DownloadManager, whose broadcast receiver checks the result. downloadMix queues an audio part
 * and a video part serially, and MerTask muxes them into one mp4 with mp4parser.
 */
package com.fenberel.b_tube;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.DownloadManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.fenberel.b_feedback.B_FeedbackDialogFragment;
import com.fenberel.b_feedback.FeedbackActivity;
import com.fenberel.b_tube.util.Constants;
import com.fenberel.b_youtube.B_AsyncTaskParallel;
import com.fenberel.dao.Preferences;
import com.fenberel.util.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.regex.Pattern;

@SuppressWarnings("WeakerAccess, unused, rawTypes")
public abstract class B_FileDownloader implements Serializable {

    /**
     * Set through setContext. Used by showFeedback for the preference lookup and to start the
     * feedback activity; other methods use B_App.getContext() instead.
     */
    private Context context;
    /**
     * Prefix of the file that mergeMp4 writes before renaming it to the final name.
     */
    private static final String TEMP_FILE_NAME = "tmp-";
    private String dirType = null;
    private String title = null;
    private String description = null;
    private String outputFileExtension = null;
    /**
     * Replaces each run of characters other than ASCII letters, digits and underscore, since
     * Java's \w is ASCII-only by default. For example, "Hello, World!" becomes "Hello World " and
     * then, after trim, "Hello World".
     */
    private Pattern invalidCharacters = Pattern.compile("[^\\w\\d]+");
    /**
     * Id returned by DownloadManager.enqueue in downloadFromUrl. The completion receiver and
     * fileDownloadStatus compare and query against it.
     */
    private long downloadId;
    /**
     * Transient, so it is not serialized with this Serializable object. It is rebuilt by
     * createCompletionReceiver on each fallback download.
     */
    private transient BroadcastReceiver onComplete;
    /**
     * Overwritten with the value FileDownloader's start() returns in downloadByMe. That download's
     * progress, cancel and final CopyAsy notifications use it as their notification id.
     */
    int notifyId = 100;
    private int maxLength = 0;
    private int currentLength = 0;
    /**
     * Notification id for downloadSingleTask and downloadMix, taken from the shared counter
     * Constants.notifyId so separate downloads post separate notifications.
     */
    private int id = 0;
    private static final Pattern ARTIST_TITLE_PATTERN = Pattern.compile("(.+?)(\\s*?)-(\\s*?)(\"|)(\\S(.+?))\\s*?([&\\*+,-/:;<=>@_\\|]+?\\s*?|)(\\z|\"|\\(|\\[|lyric|official)", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
    /**
     * Becomes part of the mix file names, as title-resolution.mp4.
     */
    private String resolution;

    /**
     * Callback that is invoked when the file download is started.
     */
    public abstract void onFileDownloadStarted();

    /**
     * Callback that is invoked when the file download is complete.
     */
    public abstract void onFileDownloadCompleted(boolean downloadVideo);

    /**
     * Returns this so setters can be chained, like the other setters.
     */
    public B_FileDownloader setContext(Context context) {
        this.context = context;
        return this;
    }

    /**
     * Opens the feedback screen only when the stored index is at most 1 and the feedback dialog
     * check allows it. Any exception is swallowed, so a failure here never reaches the caller.
     */
    public void showFeedback() {
        try {
            if (Preferences.getIns(context).getIndex() <= 1) {
                if (B_FeedbackDialogFragment.isShowFeedbackDialog(B_App.getContext())) {
                    context.startActivity(new Intent(context, FeedbackActivity.class));
                }
            }
        } catch (Exception e) {
        }

    }

    /**
     * App-specific external Downloads directory, where downloadMix keeps the two parts before
     * merging.
     */
    public String getBasePath() {
        return B_App.getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath();
    }

    /**
     * Runs mergeMp4 off the main thread. Completion or a failure toast follows in onPostExecute,
     * on the main thread. The constructor takes the video path first, and the audio path second.
     */
    @SuppressLint("StaticFieldLeak")
    public class MerTask extends B_AsyncTaskParallel<Void, Void, Integer> {

        private String video;
        private String audio;

        public MerTask(String video, String audio) {
            super();
            this.video = video;
            this.audio = audio;
        }

        @Override
        protected Integer doInBackground(Void... params) {
            if (isCancelled())
                return 0;

            // mergeMp4 takes audio first, so the arguments are swapped here to match it.
            return mergeMp4(audio, video);
        }


        @Override
        protected void onPostExecute(final Integer result) {

            // 1 means mergeMp4 succeeded.
            if (result == 1) {
                onFileDownloadCompleted(true);
            } else
                Toast.makeText(B_App.getContext(), "Download failed,please try again", Toast.LENGTH_LONG).show();
        }

    }

    NotificationCompat.Builder notifyBuilder;
    /**
     * Reassigned on every getNotification call, so it holds only the intent of the most recent
     * notification.
     */
    Intent intent;

    /**
     * Builds a download notification. When open is false, or path is null, a tap opens
     * B_MyDownloadActivity; otherwise a tap views the file at path. A current of -1 (or 0) leaves
     * out the percentage and progress bar.
     */
    private NotificationCompat.Builder getNotification(int current, int max, boolean open, String contentTitle, String path) {
        if (!open) {
            intent = new Intent(B_App.getContext(), B_MyDownloadActivity.class);
        } else {
            if (path != null) {
                File file = new File(path);

                Uri videoURI;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    videoURI = FileProvider.getUriForFile(B_App.getContext(), "com.video.downloader.ttypldre.provider", file);
                } else {
                    videoURI = Uri.fromFile(file);
                }

                intent = new Intent(Intent.ACTION_VIEW, videoURI);
                if (path.endsWith(".mp4")) {
                    intent.setDataAndType(videoURI, "video/*");
                }
                // Lets the app that handles the view intent read the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                intent = new Intent(B_App.getContext(), B_MyDownloadActivity.class);
            }
        }

        PendingIntent contentIntent = PendingIntent.getActivity(B_App.getContext(), 0,
                intent, Constants.getPendingFlag());

        final NotificationCompat.Builder notify = new NotificationCompat.Builder(B_App.getContext(), "DOWNLOAD")
                .setOngoing(false)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentIntent(contentIntent)
                .setContentTitle(contentTitle);

        // Callers pass -1 to get a notification without a progress bar. For example, current=512
        // and max=2048 gives 0.25, shown as "25%".
        if (current > 0) {
            float fraction = (float) current / max;
            notify.setContentText(((int) (fraction * 100)) + "%");
            notify.setProgress(max, current, false);
        }
        return notify;
    }

    NotificationManager getNotificationManager() {
        return (NotificationManager) B_App.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
    }


    @SuppressLint("StaticFieldLeak")

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    private void downloadFromUrl(String downloadUrl, String downloadTitle, String fileName, boolean videoCheck) {
        // A new receiver is made for each fallback download, so it compares against the downloadId
        // of this call.
        createCompletionReceiver();

        Uri uri = Uri.parse(downloadUrl);
        DownloadManager.Request request = new DownloadManager.Request(uri);

        request.setTitle(downloadTitle);

        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        // Audio goes to the public Music folder as .mp3, and video to the public Movies folder as
        // .mp4.
        if (!videoCheck) {
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_MUSIC, fileName + ".mp3");
        } else {
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_MOVIES, fileName + ".mp4");
        }

        // Registered before enqueue, so a completion broadcast that arrives right after the
        // enqueue is not missed.
        B_App.getContext().registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

        DownloadManager downloadManager = getDownloadManager();

        downloadId = downloadManager.enqueue(request);
    }

    private void createCompletionReceiver() {
        onComplete = new BroadcastReceiver() {
            public void onReceive(Context ctx, Intent intent) {

                String action = intent.getAction();
                if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
                    // -1 is the fallback when the extra is missing. Any id other than the stored
                    // one is ignored.
                    long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);

                    if (downloadId != B_FileDownloader.this.downloadId) { // check that it's actually your file
                        return;
                    }

                    fileDownloadStatus(); // if it is, check status...
                }
            }
        };
    }

    /**
     * Reads the status of the stored download. A row that is not STATUS_SUCCESSFUL shows the error
     * toast. No row, or a null cursor, gives neither the error nor the completion.
     */
    private void fileDownloadStatus() {
        DownloadManager downloadManager = getDownloadManager();
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);

        Cursor c = downloadManager.query(query);
        boolean success = false;
        if (c != null && c.moveToFirst()) {
            int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));

            if (status == DownloadManager.STATUS_SUCCESSFUL) {
                success = true;
            } else {
                onDownloadError();
            }
        }
        if (c != null) {
            c.close();
        }

        // The receiver is unregistered once the stored id has been matched, whatever the status,
        // so each receiver handles one download.
        B_App.getContext().unregisterReceiver(onComplete);
        // Completion is reported only for a download that succeeded.
        if (success) {
            onFileDownloadCompleted(true);
            showToastLooper("Download Complete");
        }

    }

    private void onDownloadError() {
        showToastLooper("Download Error Please try again");
    }

    /**
     * Posts to the main looper because callers such as CopyAsy.doInBackground run off the main
     * thread, where a Toast cannot be shown directly.
     */
    private void showToastLooper(final String text) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {

            @Override
            public void run() {
                Toast.makeText(B_App.getContext(), text, Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Fetches one file to a temporary path, then copies it to Constants.BasePath under Movies/ or
     * Music/. If the final file already exists, it shows a toast and downloads nothing.
     */
    public void downloadSingleTask(final String downloadUrl, final boolean videoCheck) {
        // Takes the next value of the shared counter and advances it, so the next call gets a
        // different id.
        id = Constants.notifyId;
        Constants.notifyId++;
        String dir = videoCheck ? Constants.BasePath + "Movies/" : Constants.BasePath + "Music/";
        checkParentIsExsit(dir);


        // Temporary location. Video uses the app's Music directory with .mp4, and audio uses its
        // Downloads directory with .mp3. For example, title "My Song" with videoCheck false gives
        // <Downloads dir>/My Song.mp3.
        String input = videoCheck ?
                B_App.getContext().getExternalFilesDir(Environment.DIRECTORY_MUSIC).getPath() + "/" + title + ".mp4" :
                B_App.getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + title + ".mp3";
        String out = videoCheck ?
                dir + title + ".mp4" :
                dir + title + ".mp3";

        if (new File(out).exists()) {
            Toast.makeText(B_App.getContext(), R.string.already_downloaded, Toast.LENGTH_SHORT).show();
            return;
        }
        downloadByMe(input, downloadUrl, out, videoCheck);
    }


    /**
     * Wires FileDownloader callbacks: started reports the start, progress updates the
     * notification, completed hands off to CopyAsy, and error switches to the DownloadManager
     * path. pending, paused and warn do nothing.
     */
    private void downloadByMe(final String input, final String url, final String out, final boolean isvideo) {
        notifyId = FileDownloader.getImpl().create(url)
                .setPath(input)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void started(BaseDownloadTask task) {
                        onFileDownloadStarted();
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                        // Each progress callback reposts the same notification id, so one
                        // notification is updated in place.
                        getNotificationManager().notify(notifyId, getNotification(soFarBytes, totalBytes, false, "Downloading...", "").build());

                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {

                        // The progress notification is removed before the copy. CopyAsy posts the
                        // final "Download Complete" notification itself.
                        getNotificationManager().cancel(notifyId);

                        new CopyAsy(input, out).executeInParallel();
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        getNotificationManager().cancel(notifyId);

                        // Retries the same URL through the system DownloadManager, using the
                        // sanitized title as the file name in the public Music or Movies folder.
                        downloadFromUrl(url,
                                title, invalidCharacters.matcher(title).replaceAll(" ").trim(), isvideo);

                        showToastLooper("Change");
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {

                    }
                }).start();
    }

    /**
     * Audio and video are fetched as separate files into getBasePath(), then merged by MerTask.
     * For example, title "My Song" with resolution "720p" gives parts My Song-720p.mp4 and My
     * Song.m4a.
     */
    public void downloadMix(final String videoUrl, final String musicUrl) {
        String dir = getBasePath();
        checkParentIsExsit(dir);
        final String videoTempPath = dir + "/" + title + "-" + resolution + ".mp4";
        final String audioTempPath = dir + "/" + title + ".m4a";


        FileDownloadListener queueTarget = new FileDownloadListener() {
            @Override
            protected void pending(final BaseDownloadTask task, final int soFarBytes, final int totalBytes) {
                // Only the audio part, identified by ".m4a" in its path, reports the start and
                // posts the initial notification without a progress bar.
                if (task.getPath().contains(".m4a")) {
                    onFileDownloadStarted();
                    getNotificationManager()
                            .notify(id, getNotification(-1, 1, false,
                                    "Downloading audio , please wait", videoTempPath).build());
                }
            }

            @Override
            protected void progress(final BaseDownloadTask task, final int soFarBytes, final int totalBytes) {

                // Only the video part reaches this callback, because the audio task is built with
                // setCallbackProgressTimes(0).
                getNotificationManager()
                        .notify(id, getNotification(
                                soFarBytes, totalBytes, false, "Downloading " + title, videoTempPath).build());
            }

            @Override
            protected void error(final BaseDownloadTask task, final Throwable e) {
                // A failed video part ends the mix: checkDownload deletes the audio part. A failed
                // audio part is caught when the video completes.
                if (task.getPath().contains(".mp4")) {
                    getNotificationManager().cancel(id);
                    checkDownload(videoTempPath, audioTempPath);
                    Toast.makeText(B_App.getContext(), R.string.download_error, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            protected void connected(final BaseDownloadTask task, final String etag, final boolean isContinue,
                                     final int soFarBytes, final int totalBytes) {
            }

            @Override
            protected void paused(final BaseDownloadTask task, final int soFarBytes, final int totalBytes) {
            }

            @Override
            protected void completed(final BaseDownloadTask task) {
                // The audio part is enqueued first, and the queue runs serially. When the video
                // completes, the audio has already finished or failed, so checkDownload can decide
                // whether to merge.
                if (task.getPath().contains(".mp4")) {
                    if (checkDownload(videoTempPath, audioTempPath)) {
                        new MerTask(videoTempPath, audioTempPath).executeInParallel();
                    } else {
                        getNotificationManager().cancel(id);
                        Toast.makeText(B_App.getContext(), R.string.download_error, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            protected void warn(final BaseDownloadTask task) {
            }

            @Override
            protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {
            }

            @Override
            protected void blockComplete(final BaseDownloadTask task) {
            }
        };

        // Both tasks share one listener. Each callback tells the parts apart by the extension in
        // task.getPath().
        FileDownloader.getImpl().create(musicUrl)
                .setCallbackProgressTimes(0)
                .setListener(queueTarget)
                .setPath(audioTempPath)
                .asInQueueTask().enqueue();
        FileDownloader.getImpl().create(videoUrl)
                .setListener(queueTarget)
                .setPath(videoTempPath)
                .asInQueueTask()
                .enqueue();
        // The true argument starts the queued tasks for this listener serially, in enqueue order.
        FileDownloader.getImpl().start(queueTarget, true);
    }

    /**
     * mkdirs also creates any missing parent directories. Its result is not checked.
     */
    private void checkParentIsExsit(String dir) {
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * Like MerTask, calls onFileDownloadCompleted from onPostExecute, on the main thread.
     */
    @SuppressLint("StaticFieldLeak")
    public class CopyAsy extends B_AsyncTaskParallel<Void, Void, Boolean> {
        String input;
        String out;

        public CopyAsy(String input, String out) {
            this.input = input;
            this.out = out;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // A failed copy keeps the downloaded file, shows the error and reports no completion.
            if (!FileUtil.copyFiles(input, out)) {
                onDownloadError();
                return false;
            }
            // The temporary download is deleted only after a successful copy.
            FileUtil.deleteFiles(input);

            // No MIME type is given, so the scanner takes it from the file's extension.
            MediaScannerConnection.scanFile(B_App.getContext(), new String[]{out},
                    null, null);
            // Uses notifyId, which holds the value start() returned in downloadByMe. Tapping it
            // opens the copied file.
            getNotificationManager().notify(notifyId, getNotification(-1, 1, true, "Download Complete", out).build());
            return true;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            if (success) {
                onFileDownloadCompleted(true);
            }
        }
    }

    public B_FileDownloader setResolution(String resolution) {
        this.resolution = resolution;
        return this;
    }

    /**
     * Every path built from title depends on this sanitizing. For example, "Song: Live!" becomes
     * "Song Live".
     */
    public B_FileDownloader setTitle(String title) {
        this.title = invalidCharacters.matcher(title).replaceAll(" ").trim();
        return this;
    }

    public B_FileDownloader setDescription(String description) {
        this.description = description;
        return this;
    }

    public B_FileDownloader setParent(String dirType) {
        this.dirType = dirType;
        return this;
    }

    public B_FileDownloader setExt(String outputFileExtension) {
        this.outputFileExtension = outputFileExtension;
        return this;
    }

    private DownloadManager getDownloadManager() {
        return (DownloadManager) B_App.getContext().getSystemService(Context.DOWNLOAD_SERVICE);
    }

    /**
     * Returns true only when both parts exist. Otherwise it deletes whichever part exists, so a
     * failed mix leaves no partial files.
     */
    private boolean checkDownload(String videoTempPath, String audioTempPath) {
        File videoFile = new File(videoTempPath);
        File audioFile = new File(audioTempPath);
        if (videoFile.exists() && audioFile.exists()) {
            return true;
        } else {
            if (videoFile.exists()) {
                videoFile.delete();
            }
            if (audioFile.exists()) {
                audioFile.delete();
            }
            return false;
        }
    }

    /**
     * Returns 1 on success and 0 on any failure. The merged file goes to Constants.BasePath +
     * "Movies/". Any exception, including an audio file with no tracks (get(0) throws), cancels
     * the notification and returns 0.
     */
    private int mergeMp4(String audio, String video) {
        String baseFile = Constants.BasePath + "Movies/";
        try {
            Movie videoMovie = MovieCreator.build(video);
            Movie audioMovie = MovieCreator.build(audio);

            // Adds only the first track of the audio file to the video movie.
            videoMovie.addTrack(audioMovie.getTracks().get(0));

            Container mp4 = new DefaultMp4Builder().build(videoMovie);

            long millis = System.currentTimeMillis();

            // The merge is written to tmp-<millis>.mp4 first, so the final title-resolution.mp4
            // name appears only after the container has been fully written and renamed.
            // A write that fails closes the stream and removes the partial file.
            try (FileOutputStream fos = new FileOutputStream(new File(baseFile + TEMP_FILE_NAME + millis + ".mp4"))) {
                mp4.writeContainer(fos.getChannel());
            } catch (IOException e) {
                new File(baseFile + TEMP_FILE_NAME + millis + ".mp4").delete();
                throw e;
            }


            // The audio part is deleted whether or not its delete succeeds. Only the result of the
            // video part's delete decides the outcome.
            File audioFile = new File(audio);
            audioFile.delete();
            File videoFile = new File(video);
            // The result notification, rename and media scan happen only when the video temp file
            // is deleted. Otherwise the method returns 0. A tap on the notification opens the
            // merged file.
            if (videoFile.delete()) {
                File out = new File(baseFile + title + "-" + resolution + ".mp4");

                getNotificationManager().cancel(id);
                getNotificationManager().notify(id, getNotification(-1, 1, true, title + " downloaded", out.getPath()).build());

                File resultFile = new File(baseFile + TEMP_FILE_NAME + millis + ".mp4");
                resultFile.renameTo(out);

                scanFile(out.getPath(), B_App.getContext());
                return 1;
            } else
                return 0;
        } catch (Exception e) {
            e.printStackTrace();
            getNotificationManager().cancel(id);
            return 0;
        }
    }

    /**
     * Asks the media scanner, by broadcast, to index the file so it appears in media apps.
     * Exceptions are printed, not rethrown.
     */
    private void scanFile(String path, Context context) {
        try {
            File file = new File(path);
            Intent scanFileIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(file));
            context.sendBroadcast(scanFileIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
