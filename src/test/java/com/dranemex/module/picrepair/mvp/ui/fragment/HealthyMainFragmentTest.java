package com.dranemex.module.picrepair.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.lemon.photomaster.Backend;
import com.lemon.photomaster.MainActivity;
import com.lemon.photomaster.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The healthy main page, the launcher's third tab. */
@RunWith(RobolectricTestRunner.class)
public class HealthyMainFragmentTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void theThirdTabShowsTheHealthyPage() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.main_tabs);
        tabs.getTabAt(2).select();
        ShadowLooper.idleMainLooper();
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
        assertEquals(HealthyMainFragment.class, page.getClass());
        assertNotNull(com.dranemex.module.picrepair.RepairPages.presenter((HealthyMainFragment) page));
        TextView title = (TextView) ((android.view.ViewGroup) page.getView()).getChildAt(0);
        assertEquals("健康", title.getText().toString());
    }
}
