package com.dranemex.module.waller.download;

/**
 * The download a pause or cancel notice is about. Nothing in the app pauses or cancels a download, so
 * no notice is sent and nothing is read from it.
 */
public class DownloadInfo {
}
