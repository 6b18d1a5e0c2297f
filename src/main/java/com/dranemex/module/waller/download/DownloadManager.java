package com.dranemex.module.waller.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a URL to a file on a background thread and reports progress, the finished file or the
 * failure to the handler on the main thread. A failed download leaves no partial file behind.
 */
public class DownloadManager {
    private static DownloadManager instance;

    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private DownloadManager() {
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    /**
     * Saves url to savePath, replacing any file there; a failed attempt is tried again up to
     * retryCount times. isUpdate is handed back to onFinish.
     */
    public void download(String url, String savePath, DownloadResponseHandler handler, int retryCount, boolean isUpdate) {
        new Thread(() -> {
            File file = new File(savePath);
            for (int attempt = 0; ; attempt++) {
                try {
                    save(url, file, handler);
                    int length = (int) file.length();
                    mainHandler.post(() -> handler.onFinish(file, length, isUpdate));
                    return;
                } catch (IOException e) {
                    file.delete();
                    if (attempt >= retryCount) {
                        String message = e.getMessage() == null ? e.toString() : e.getMessage();
                        mainHandler.post(() -> handler.onFailure(message));
                        return;
                    }
                }
            }
        }, "download").start();
    }

    private void save(String url, File file, DownloadResponseHandler handler) throws IOException {
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            throw new IOException("not a URL: " + url);
        }
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            long total = body.contentLength();
            long written = 0;
            int reported = -1;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                for (int read; (read = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, read);
                    written += read;
                    int progress = total > 0 ? (int) (written * 100 / total) : 0;
                    if (progress != reported) {
                        reported = progress;
                        long current = written;
                        mainHandler.post(() -> handler.onProgress(current, total, progress));
                    }
                }
            }
        }
    }
}
