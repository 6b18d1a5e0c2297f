package com.megofun.armscomponent.commonsdk.hiscommon.commonutils.immersionBar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The status bar the wallpaper and repair screens ask for reaches the window. */
@RunWith(RobolectricTestRunner.class)
public class ImmersionBarTest {
    @Test
    public void theBarSettingsReachTheWindow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(new FrameLayout(activity));
        ImmersionBar.with(activity).fitsSystemWindows(true).statusBarColor(android.R.color.white)
                .statusBarDarkFont(true, 0.2f).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();

        assertEquals(Color.WHITE, activity.getWindow().getStatusBarColor());
        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        assertEquals(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, flags & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        assertEquals(View.SYSTEM_UI_FLAG_FULLSCREEN, flags & View.SYSTEM_UI_FLAG_FULLSCREEN);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0).getFitsSystemWindows());
    }
}
