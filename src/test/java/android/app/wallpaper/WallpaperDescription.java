// Stand-in for android.app.wallpaper.WallpaperDescription, an Android 16 class that Robolectric 4.18.1's
// ShadowWallpaperManager names in its methods: without it WallpaperManager cannot load under SDK 35 on Java 17.
package android.app.wallpaper;

public final class WallpaperDescription {
}
