package com.dranemex.module.waller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.dranemex.module.waller.service.LiveWallpaperService;
import com.dranemex.module.waller.service.VideoWallpaper;
import com.dranemex.module.waller.waller.controller.WallerController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** The keep-alive image wallpaper (LiveWallpaperService), which draws the saved picture through WindowsView, and the video wallpaper. */
@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperTest {
    private final List<String> heard = new ArrayList<>();
    private final WallerController.OnWallerInterface listener = new WallerController.OnWallerInterface() {
        @Override
        public void setWallerSuccess() {
            heard.add("success");
        }

        @Override
        public void setWallerFail() {
            heard.add("fail");
        }

        @Override
        public void setVideoWallerSuccess(boolean isSuccess) {
            heard.add("live " + isSuccess);
        }
    };

    @Test
    public void theSavedPictureIsDrawnAfterARestartAndANewOneOnReload() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String first = picture("first.png");
        assertTrue(WallerController.setLiveBitmap(new LiveWallpaperService(), first, listener));
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        assertEquals(new ComponentName(app, LiveWallpaperService.class),
                chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));

        // The system binds the service in a new process, where only the saved preferences are left.
        ReflectionHelpers.setStaticField(LiveWallpaperService.class, "sVideoPath", null);
        shadowOf(app).grantPermissions("android.permission.SET_WALLPAPER_COMPONENT");
        WallpaperManager.getInstance(app).setWallpaperComponent(new ComponentName(app, LiveWallpaperService.class));
        WallpaperService.Engine engine = Robolectric.setupService(LiveWallpaperService.class).onCreateEngine();
        SurfaceHolder surface = engine.getSurfaceHolder();
        engine.onCreate(surface);
        ReflectionHelpers.setField(engine, "mDrawingAllowed", true);
        engine.onSurfaceChanged(surface, 0, 90, 160);
        assertTrue(drawn(surface).contains(first));

        String second = picture("second.png");
        WallerController.setLiveBitmap(new LiveWallpaperService(), second, listener);
        ShadowLooper.idleMainLooper();
        assertTrue(drawn(surface).contains(second));
        assertEquals("[live true]", heard.toString());
    }

    @Test
    public void aVideoWallpaperThatCannotBeLoadedIsReportedAsAFailureOnly() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.SET_WALLPAPER_COMPONENT");
        WallpaperManager.getInstance(app).setWallpaperComponent(new ComponentName(app, VideoWallpaper.class));
        WallpaperService.Engine engine = Robolectric.setupService(VideoWallpaper.class).onCreateEngine();
        engine.onCreate(engine.getSurfaceHolder());
        String video = new File(app.getFilesDir(), "unreadable.mp4").getAbsolutePath();
        ShadowMediaPlayer.addException(DataSource.toDataSource(video), new IOException("unreadable"));

        assertTrue(WallerController.setLiveWaller(video, new VideoWallpaper(), listener));
        ShadowLooper.idleMainLooper();
        assertEquals("[fail]", heard.toString());
    }

    private static String drawn(SurfaceHolder surface) {
        Canvas canvas = surface.lockCanvas();
        surface.unlockCanvasAndPost(canvas);
        return shadowOf(canvas).getDescription();
    }

    private static String picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }
}
