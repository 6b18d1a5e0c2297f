package com.dranemex.module.waller.skin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;


import com.cgfay.widget.NewSeekBarTab;
import com.dranemex.module.waller.R;
import com.dranemex.module.waller.clarity.ClarityActivity;
import com.dranemex.module.waller.service.SkAccessibilityService;
import com.dranemex.module.waller.skin.detail.SkinDetailActivity;
import com.lemon.photomaster.Ui;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean.EntranceEntity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** The device around the skin screens in tests: the guide's system checks, the services Android runs for the app. */
final class SkinDevice {
    private SkinDevice() {
    }

    /** The setup guide opened with the entrance a skin list gives. */
    static ActivityController<SkinDetailActivity> guide(int bannerType, String path) {
        return Robolectric.buildActivity(SkinDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), SkinDetailActivity.class)
                .putExtra("ENTRANCE_KEY", new EntranceEntity().setPath(path).setBannerType(bannerType))).setup();
    }

    /** Clicks the guide's Set button. */
    static void set(ActivityController<SkinDetailActivity> guide) {
        click(guide.get().getWindow().getDecorView(), guide.get().getString(R.string.waller_set));
    }

    /** Opens the guide's transparency page and drags its slider to four fifths; gives the page, not yet set. */
    static ClarityActivity dragTransparency(ActivityController<SkinDetailActivity> guide) {
        click(guide.get().getWindow().getDecorView(), guide.get().getString(R.string.waller_adjust_transparency));
        ClarityActivity clarity = Robolectric.buildActivity(ClarityActivity.class, nextStarted(ClarityActivity.class)).setup().get();
        NewSeekBarTab slider = clarity.findViewById(R.id.lose_face_seek);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, slider.getWidth() * 0.8f, slider.getHeight() / 2f, 0));
        }
        return clarity;
    }

    static Intent nextStarted(Class<? extends Activity> activity) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(activity.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** What the user grants in the system screens the guide opens: accessibility, overlay, battery whitelist. */
    static void passChecks() {
        Application app = RuntimeEnvironment.getApplication();
        accessibilityOn();
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
    }

    static void accessibilityOn() {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 1);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                new ComponentName(app, SkAccessibilityService.class).flattenToString());
    }

    /** Runs the service the app asked Android to start last, as Android would, and lists it as running. */
    static <S extends Service> S startNext(Class<S> type) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        S service = Robolectric.buildService(type, intent).create().startCommand(0, 1).get();
        running(type);
        return service;
    }

    /** Lists the service among those Android runs for the app. */
    static void running(Class<? extends Service> type) {
        ActivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class);
        List<ActivityManager.RunningServiceInfo> running = new ArrayList<>(manager.getRunningServices(Integer.MAX_VALUE));
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(RuntimeEnvironment.getApplication(), type);
        running.add(info);
        shadowOf(manager).setServices(running);
    }

    /** Clicks the visible view showing the text, or the row holding it. */
    static void click(View root, String text) {
        View view = Ui.find(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The skin and video windows the app shows over other apps, in the order they were added. */
    static List<View> overlays() {
        WindowManager manager = RuntimeEnvironment.getApplication().getSystemService(WindowManager.class);
        return ((ShadowWindowManagerImpl) Shadow.extract(manager)).getViews().stream()
                .filter(view -> ((WindowManager.LayoutParams) view.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        && (view.findViewById(R.id.iv) != null || view.findViewById(R.id.text_video) != null))
                .collect(Collectors.toList());
    }
}
