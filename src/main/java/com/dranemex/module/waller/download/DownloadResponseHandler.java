package com.dranemex.module.waller.download;

import java.io.File;

/**
 * What DownloadManager tells about one download, always on the main thread.
 */
public interface DownloadResponseHandler {

    /** The file is complete at its path; length is its size in bytes. */
    void onFinish(File downloadFile, int length, boolean isUpdate);

    /** Bytes written so far, the total (-1 when the server does not tell) and the percentage. */
    void onProgress(long currentBytes, long totalBytes, int progress);

    void onFailure(String errorMessage);

    void onPause(DownloadInfo downloadInfo);

    void onCancel(DownloadInfo downloadInfo);
}
