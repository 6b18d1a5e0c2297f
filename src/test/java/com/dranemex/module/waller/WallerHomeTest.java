package com.dranemex.module.waller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.dranemex.module.waller.skin.SkinActivity;
import com.google.android.material.tabs.TabLayout;
import com.lemon.photomaster.Backend;
import com.lemon.photomaster.MainActivity;
import com.lemon.photomaster.R;
import com.lemon.photomaster.Ui;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import stub.backend.BackendServer;

/** The wallpaper home, the launcher's first tab: its label tabs come from the wallpaper server. */
@RunWith(RobolectricTestRunner.class)
public class WallerHomeTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Backend.start();
    }

    private ActivityController<MainActivity> launcher;

    /** The launcher, on screen once its bindings have run; closed after the test. */
    private MainActivity launch() {
        launcher = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        return launcher.get();
    }

    @After
    public void closeLauncher() {
        launcher.close();
    }

    @Test
    public void homeShowsTheStaticLabelsTheServerSends() throws Exception {
        MainActivity activity = launch();
        WallerChecks.awaitText(activity, "简约");
        assertTrue(!WallerChecks.texts(activity).contains("动态"));
        BackendServer.Received request = server.received().stream()
                .filter(r -> r.path.equals("/api/app/wallpeaperLabel/appFindWallpaperLabel")).findFirst().get();
        assertTrue(request.body, request.body.contains("\"locationType\":1"));
    }

    @Test
    public void dynamicTabHasOnePagePerDynamicLabelListingDynamicWallpapers() throws Exception {
        MainActivity activity = launch();
        WallerChecks.awaitText(activity, "简约");
        ViewPager pages = activity.findViewById(R.id.view_pager);
        assertEquals(3, pages.getAdapter().getCount());
        activity.findViewById(R.id.dynamic_waller).performClick();
        Ui.await(() -> WallerChecks.texts(activity).contains("动态") && !WallerChecks.texts(activity).contains("风景"));
        assertEquals(1, pages.getAdapter().getCount());
        // Its page lists the label's wallpapers for the dynamic location, from the first request on.
        Ui.await(() -> WallerChecks.listed("\"labelId\":201"));
        assertTrue(WallerChecks.listed("\"locationType\":3,\"labelId\":201,\"pageNum\":1"));
        assertTrue(!WallerChecks.listed("\"locationType\":1,\"labelId\":201"));
    }

    @Test
    public void withoutNetworkTheRetryLoadsTheLabels() throws Exception {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity activity = launch();
        View retry = activity.findViewById(R.id.refresh);
        assertTrue(retry.isShown());
        retry.performClick();
        assertTrue(retry.isShown());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        retry.performClick();
        WallerChecks.awaitText(activity, "简约");
        assertTrue(!retry.isShown());
    }

    @Test
    public void theWeChatSkinEntryOpensTheSkinPageOnItsTab() {
        MainActivity activity = launch();
        activity.findViewById(R.id.wx_skin_rlyt).performClick();
        Intent weChat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SkinActivity.class.getName(), weChat.getComponent().getClassName());
        assertEquals("皮肤", weChat.getStringExtra("FUNCTION_NAME"));
        assertEquals(0, weChat.getIntExtra("function_page", -1));
    }

    @Test
    public void homeComesBackWithItsListAfterAnotherTab() throws Exception {
        MainActivity activity = launch();
        WallerChecks.awaitText(activity, "使用量100");
        TabLayout tabs = activity.findViewById(R.id.main_tabs);
        tabs.getTabAt(1).select();
        tabs.getTabAt(0).select();
        WallerChecks.awaitText(activity, "使用量100");
        assertTrue(WallerChecks.texts(activity).contains("简约"));
    }

    @Test
    public void aSecondHomeListsItsOwnWallpapersWhileTheFirstStaysOpen() throws Exception {
        WallerChecks.awaitText(launch(), "使用量100");
        ActivityController<MainActivity> second = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            WallerChecks.awaitText(second.get(), "使用量100");
        } finally {
            second.close();
        }
    }
}
