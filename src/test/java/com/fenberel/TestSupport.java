package com.fenberel;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fenberel.b_tube.util.Constants;
import com.fenberel.util.FileUtil;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * What the tests share: the host's external storage, a local HTTP server and waiting for work that
 * the app does on other threads.
 */
public final class TestSupport {
    private TestSupport() {
    }

    /**
     * Constants.BasePath is read once per sandbox, while Robolectric gives each test a new external
     * storage folder: the test's external storage is put back at BasePath, where the app (and the
     * FileProvider's cached root) expect it, emptied of what earlier tests left there.
     */
    public static File externalStorage() {
        File root = new File(Constants.BasePath);
        FileUtil.deleteFiles(root.getPath());
        root.mkdirs();
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(Constants.BasePath));
        return root;
    }

    /**
     * Serves each path's bytes on 127.0.0.1; other paths answer 404. Stop it after the test.
     */
    public static HttpServer serve(Map<String, byte[]> files) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = files.get(exchange.getRequestURI().getPath());
            exchange.getResponseHeaders().set("Content-Type", "video/mp4");
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
        return server;
    }

    public static String url(HttpServer server, String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /**
     * Does the host's part for FileDownloader, which runs its service in the app's process.
     */
    public static void startDownloadService() {
        Robolectric.buildService(FileDownloadService.SharedMainProcessService.class).create().startCommand(0, 1);
    }

    /**
     * Runs the main looper until done holds, for at most ten seconds; returns whether it held.
     */
    public static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        return done.getAsBoolean();
    }
}
