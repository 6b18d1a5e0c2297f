package com.dranemex.module.waller.skin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import com.dranemex.module.waller.R;
import com.dranemex.module.waller.service.QqWindowService;
import com.dranemex.module.waller.service.RechargeService;
import com.dranemex.module.waller.service.SkAccessibilityService;
import com.dranemex.module.waller.service.VideoWindowService;
import com.dranemex.module.waller.service.WxWindowService;
import com.dranemex.module.waller.util.WallerConstants;
import com.lemon.photomaster.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;

/** The skin and call windows over WeChat and QQ, shown and hidden by the accessibility service as apps come to the front. */
@RunWith(RobolectricTestRunner.class)
public class OverlayTest {
    private static final String WECHAT = SkAccessibilityService.WX_PKG;
    private static final String QQ = SkAccessibilityService.QQ_PKG;
    private SkAccessibilityService accessibility;

    @Before
    public void keyboardAndAccessibility() {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, "com.example.keyboard/.Keyboard");
        accessibility = Robolectric.setupService(SkAccessibilityService.class);
    }

    @Test
    public void eachAppInFrontShowsItsSkinAndAWeChatCallShowsTheCallWindow() throws Exception {
        List<View> windows = startWindows();
        View wechatSkin = windows.get(0).findViewById(R.id.iv);
        View qqSkin = windows.get(1).findViewById(R.id.iv);
        View callWindow = windows.get(2).findViewById(R.id.text_video);

        front(WECHAT, "com.tencent.mm.ui.LauncherUI");
        assertShown(wechatSkin, true, qqSkin, false, callWindow, false);
        front(WECHAT, "com.tencent.mm.plugin.voip.ui.VideoActivity");
        assertShown(wechatSkin, true, qqSkin, false, callWindow, true);
        front(WECHAT, "android.widget.FrameLayout");
        assertShown(wechatSkin, true, qqSkin, false, callWindow, true);
        front(QQ, "com.tencent.mobileqq.activity.SplashActivity");
        assertShown(wechatSkin, false, qqSkin, true, callWindow, false);
    }

    @Test
    public void anotherAppHidesTheSkinsOnItsSecondCountedEventWhileTheKeyboardAndSystemBarsCountNot() throws Exception {
        WxWindowService.start(RuntimeEnvironment.getApplication(), Backend.start().baseUrl() + "/files/skin-wx.png", 0.3f);
        SkinDevice.startNext(WxWindowService.class);
        View wechatSkin = SkinDevice.overlays().get(0).findViewById(R.id.iv);
        front(WECHAT, "com.tencent.mm.ui.LauncherUI");
        front("com.example.keyboard", "android.inputmethodservice.SoftInputWindow");
        front("com.android.systemui", "android.widget.FrameLayout");
        front("com.example.maps", "com.example.maps.Map");
        front("com.example.maps", "com.example.maps.Map");
        assertEquals(View.VISIBLE, wechatSkin.getVisibility());
        front("com.example.maps", "com.example.maps.Map");
        assertEquals(View.GONE, wechatSkin.getVisibility());
    }

    @Test
    public void eachWindowTakesItsOwnAlphaCodeAndNothingIsSentToAServiceNotRunning() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<View> windows = startWindows();
        QqWindowService.changeAlpha(app, 0.7f);
        VideoWindowService.changeAlpha(app, 0.5f);
        RechargeService.changeAlpha(app, 0.9f);
        ShadowLooper.idleMainLooper();
        float[] alphas = {0.3f, 0.7f, 0.5f};
        for (int i = 0; i < alphas.length; i++) {
            assertEquals(alphas[i], ((WindowManager.LayoutParams) windows.get(i).getLayoutParams()).alpha, 0);
        }
        assertEquals(0.7f, QqWindowService.alphaValue(), 0);
        assertTrue(shadowOf(app).getBroadcastIntents().stream()
                .noneMatch(intent -> WallerConstants.RECHARGE_PARAMS_VIDEO_WX_YUYIN_CONTROL_ACTION1.equals(intent.getAction())));
    }

    @Test
    public void eachWindowKeepsItsPictureUnderItsOwnKeyAndTheChargingShowReadsWhereItWrites() {
        Application app = RuntimeEnvironment.getApplication();
        WxWindowService.start(app, "wx.png", 0.3f);
        QqWindowService.start(app, "qq.png", 0.3f);
        VideoWindowService.start(app, "call.mp4", 0.3f);
        RechargeService.start(app, "charge.mp4", 0.3f);
        for (Class<? extends Service> service : Arrays.asList(WxWindowService.class, QqWindowService.class, VideoWindowService.class, RechargeService.class)) {
            SkinDevice.startNext(service);
        }
        assertEquals("wx.png", WxWindowService.wxPath());
        assertEquals("qq.png", QqWindowService.qqPath());
        assertEquals("call.mp4", VideoWindowService.videoPath());
        assertEquals("charge.mp4", RechargeService.videoPath());
    }

    /** Starts the windows the guide's Set starts, and gives them in order: WeChat skin, QQ skin, WeChat call. */
    private static List<View> startWindows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WxWindowService.start(app, Backend.start().baseUrl() + "/files/skin-wx.png", 0.3f);
        SkinDevice.startNext(WxWindowService.class);
        QqWindowService.start(app, Backend.start().baseUrl() + "/files/skin-qq.png", 0.3f);
        SkinDevice.startNext(QqWindowService.class);
        VideoWindowService.start(app, Backend.start().baseUrl() + "/files/dynamic.mp4", 0.3f);
        SkinDevice.startNext(VideoWindowService.class);
        return SkinDevice.overlays();
    }

    private void front(String app, String window) {
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        event.setPackageName(app);
        event.setClassName(window);
        accessibility.onAccessibilityEvent(event);
        ShadowLooper.idleMainLooper();
    }

    private static void assertShown(Object... viewsAndShown) {
        for (int i = 0; i < viewsAndShown.length; i += 2) {
            assertEquals("window " + i / 2, (Boolean) viewsAndShown[i + 1] ? View.VISIBLE : View.GONE, ((View) viewsAndShown[i]).getVisibility());
        }
    }
}
