package com.lemon.photomaster;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.service.wallpaper.WallpaperService;
import android.util.SparseArray;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

import java.io.InputStream;

/**
 * Robolectric 4.18.1's ShadowWallpaperManager names SDK 36's WallpaperDescription in its methods, so it cannot load
 * on SDK 35 and WallpaperManager fails to initialise. Tests that reach WallpaperManager run with this shadow instead
 * ({@code @Config(shadows = WallpaperManagerShadow.class)}): it keeps the pictures the app sets and the live
 * wallpaper the system's chooser would apply.
 */
@Implements(WallpaperManager.class)
public class WallpaperManagerShadow {
    private final SparseArray<Bitmap> pictures = new SparseArray<>();
    private WallpaperInfo live;

    public static WallpaperManagerShadow of(Context context) {
        return Shadow.extract(WallpaperManager.getInstance(context));
    }

    @Implementation
    protected int setStream(InputStream data, Rect visibleCropHint, boolean allowBackup, int which) {
        Bitmap picture = BitmapFactory.decodeStream(data);
        for (int flag : new int[]{WallpaperManager.FLAG_SYSTEM, WallpaperManager.FLAG_LOCK}) {
            if ((which & flag) != 0) {
                pictures.put(flag, picture);
            }
        }
        return 1;
    }

    @Implementation
    protected WallpaperInfo getWallpaperInfo() {
        return live;
    }

    /** The picture set for the home (FLAG_SYSTEM) or lock screen (FLAG_LOCK), null if none. */
    public Bitmap picture(int which) {
        return pictures.get(which);
    }

    /** What the live-wallpaper chooser does once the user applies the app's wallpaper service. */
    public void applyLiveWallpaper(Class<? extends WallpaperService> service) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        live = new WallpaperInfo(app, app.getPackageManager().resolveService(
                new Intent(WallpaperService.SERVICE_INTERFACE).setClass(app, service), PackageManager.GET_META_DATA));
    }
}
