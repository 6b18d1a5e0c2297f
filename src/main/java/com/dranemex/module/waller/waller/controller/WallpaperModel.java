package com.dranemex.module.waller.waller.controller;

/**
 * One picture of the live wallpaper: its cache key and the file it is decoded from.
 */
public class WallpaperModel {
    private final String wallpaperKey;
    private final String path;

    public WallpaperModel(String wallpaperKey, String path) {
        this.wallpaperKey = wallpaperKey;
        this.path = path;
    }

    public String getWallpaperKey() {
        return wallpaperKey;
    }
}
