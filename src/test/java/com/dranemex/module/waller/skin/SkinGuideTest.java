package com.dranemex.module.waller.skin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.cgfay.widget.NewSeekBarTab;
import com.dranemex.module.waller.R;
import com.dranemex.module.waller.clarity.ClarityActivity;
import com.dranemex.module.waller.service.CallPhoneVideoWindowService;
import com.dranemex.module.waller.service.LiveWallpaperService;
import com.dranemex.module.waller.service.VideoWindowService;
import com.dranemex.module.waller.service.WxWindowService;
import com.dranemex.module.waller.skin.detail.SkinDetailActivity;
import com.lemon.photomaster.Backend;
import com.lemon.photomaster.Ui;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWallpaperManager;

/** The setup guide: its four system checks, and Set starting what the entrance's type means. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SkinGuideTest.WallpaperShadow.class)
public class SkinGuideTest {
    private static String video;
    private static String image;

    @BeforeClass
    public static void startBackend() throws Exception {
        video = Backend.start().baseUrl() + "/files/dynamic.mp4";
        image = Backend.start().baseUrl() + "/files/skin-wx.png";
    }

    @Test
    public void theFourChecksOpenTheirSettingsAndSetStartsTheCallShow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WallpaperManager.getInstance(app).setBitmap(Bitmap.createBitmap(9, 16, Bitmap.Config.ARGB_8888));
        ActivityController<SkinDetailActivity> guide = SkinDevice.guide(3, video);
        ViewGroup overlayRow = (ViewGroup) guide.get().findViewById(R.id.iv_alert).getParent();
        View[] checks = {guide.get().findViewById(R.id.iv_access_button), overlayRow.getChildAt(overlayRow.getChildCount() - 1),
                guide.get().findViewById(R.id.iv_waller_button), guide.get().findViewById(R.id.iv_power_button)};
        String[] screens = {Settings.ACTION_ACCESSIBILITY_SETTINGS, Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS};
        for (int i = 0; i < checks.length; i++) {
            assertTrue(checks[i].isEnabled());
            checks[i].performClick();
            Intent[] opened = new Intent[1];
            Ui.await(() -> (opened[0] = shadowOf(app).getNextStartedActivity()) != null);
            assertEquals(screens[i], opened[0].getAction());
        }

        SkinDevice.passChecks();
        SkinDevice.running(LiveWallpaperService.class);
        guide.pause().resume();
        ShadowLooper.idleMainLooper();
        for (View check : checks) {
            assertFalse(check.isEnabled());
        }
        SkinDevice.set(guide);
        Intent window = shadowOf(app).getNextStartedService();
        Intent callShow = shadowOf(app).getNextStartedService();
        assertEquals(VideoWindowService.class.getName(), window.getComponent().getClassName());
        assertEquals(0.3f, window.getFloatExtra("alpha", 0), 0);
        assertEquals(CallPhoneVideoWindowService.class.getName(), callShow.getComponent().getClassName());
        assertEquals(video, callShow.getStringExtra("path"));
    }

    @Test
    public void theSliderChangesThePreviewAndSetHandsTheAlphaToTheGuideAndTheRunningSkin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SkinDevice.passChecks();
        ActivityController<SkinDetailActivity> guide = SkinDevice.guide(0, image);
        SkinDevice.set(guide);
        SkinDevice.startNext(WxWindowService.class);
        ClarityActivity clarity = SkinDevice.dragTransparency(guide);
        float alpha = ((NewSeekBarTab) clarity.findViewById(R.id.lose_face_seek)).getProgress() / 100f;
        ShadowLooper.idleMainLooper();
        assertTrue(alpha > 0.5f);
        assertEquals(alpha, clarity.findViewById(R.id.iv_content).getAlpha(), 0);
        clarity.findViewById(R.id.setting).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(alpha, ((WindowManager.LayoutParams) SkinDevice.overlays().get(0).getLayoutParams()).alpha, 0);

        SkinDevice.set(guide);
        assertEquals(alpha, shadowOf(app).getNextStartedService().getFloatExtra("alpha", 0), 0);
    }

    @Test
    public void setStopsAtTheFirstCheckNotPassedInTheirOrder() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<SkinDetailActivity> guide = SkinDevice.guide(0, image);
        SkinDevice.set(guide);
        assertEquals("请检查无障碍权限是否已开启", Ui.latestToast());
        SkinDevice.accessibilityOn();
        SkinDevice.set(guide);
        assertEquals("请检查悬浮窗权限是否已开启", Ui.latestToast());
        assertNull(shadowOf(app).getNextStartedService());
    }

    /** Robolectric's wallpaper manager keeps the bitmap set but gives no drawable back; the keep-alive row reads it so. */
    @Implements(WallpaperManager.class)
    public static class WallpaperShadow extends ShadowWallpaperManager {
        @Implementation
        protected Drawable getDrawable() {
            return new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(), getBitmap(WallpaperManager.FLAG_SYSTEM));
        }
    }
}
