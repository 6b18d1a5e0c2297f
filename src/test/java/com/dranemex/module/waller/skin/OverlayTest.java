package com.dranemex.module.waller.skin;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.provider.Settings;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.dranemex.module.waller.R;
import com.dranemex.module.waller.service.QqWindowService;
import com.dranemex.module.waller.service.SkAccessibilityService;
import com.dranemex.module.waller.service.VideoWindowService;
import com.dranemex.module.waller.service.WxWindowService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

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
    public void eachAppInFrontShowsItsSkinAndAWeChatCallShowsTheCallWindow() {
        Application app = RuntimeEnvironment.getApplication();
        WxWindowService.start(app, "http://127.0.0.1/files/skin-wx.png", 0.3f);
        SkinDevice.startNext(WxWindowService.class);
        QqWindowService.start(app, "http://127.0.0.1/files/skin-qq.png", 0.3f);
        SkinDevice.startNext(QqWindowService.class);
        VideoWindowService.start(app, "http://127.0.0.1/files/dynamic.mp4", 0.3f);
        SkinDevice.startNext(VideoWindowService.class);
        List<View> windows = SkinDevice.overlays();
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
    public void anotherAppHidesTheSkinsOnItsSecondCountedEventWhileTheKeyboardAndSystemBarsCountNot() {
        WxWindowService.start(RuntimeEnvironment.getApplication(), "http://127.0.0.1/files/skin-wx.png", 0.3f);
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
