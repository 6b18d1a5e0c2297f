package com.dranemex.module.waller.waller.controller;

/**
 * One picture of the live wallpaper, known by its cache key.
 */
public class WallpaperModel {
    private final String wallpaperKey;

    public WallpaperModel(String wallpaperKey, String path) {
        this.wallpaperKey = wallpaperKey;
    }

    public String getWallpaperKey() {
        return wallpaperKey;
    }
}
