package com.dranemex.module.waller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.dranemex.module.vip.mvp.ui.activity.EasypayVipForRepairActivity;
import com.dranemex.module.vip.mvp.ui.activity.EasypayVipSecondMessageActivity;
import com.dranemex.module.waller.waller.head.HeadActivity;
import com.lemon.photomaster.Backend;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stub.backend.BackendServer;

/**
 * The avatar detail (HeadActivity), from its own entry: nothing in the app opens it, as no list is given
 * WALLER_IS_HEAD. Paged avatars, free and locked downloads, HD behind membership, the Wi-Fi warning.
 */
@RunWith(RobolectricTestRunner.class)
public class HeadActivityTest {
    private static BackendServer server;
    private ActivityController<HeadActivity> head;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Backend.start();
    }

    @After
    public void closeHead() {
        head.close();
    }

    private ViewPager2 open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HeadActivity.class)
                .putExtra("WALLER_ID", 3001).putExtra("WALLER_LABEL_ID", 301);
        head = Robolectric.buildActivity(HeadActivity.class, intent).setup();
        ViewPager2 pager = head.get().findViewById(R.id.viewpager2);
        Ui.await(() -> pager.getAdapter().getItemCount() > 0);
        return pager;
    }

    /** Confirms the Wi-Fi warning, which must be showing. */
    private static void confirmMobileData() {
        ShadowLooper.idleMainLooper();
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        warning.findViewById(R.id.tv_confirm).performClick();
    }

    private static boolean fetched(String file) {
        return server.received().stream().anyMatch(r -> r.path.equals("/files/" + file));
    }

    @Test
    public void aFreeAvatarDownloadsAfterTheWifiWarningAndLockedOnesNeedMembership() throws Exception {
        ViewPager2 pager = open();
        assertEquals(3, pager.getAdapter().getItemCount());
        assertTrue(server.received().stream().anyMatch(r -> r.path.equals("/api/app/wallpaper/detail")
                && r.query.equals("wallpaperId=3001&labelId=301&pageIndex=1&pageSize=10&labelProperty=3")));
        int reports = WallerChecks.reports(3001);
        head.get().findViewById(R.id.normal).performClick();
        confirmMobileData();
        Ui.await(() -> WallerChecks.reports(3001) == reports + 1);
        assertTrue(WallerChecks.saved("3001.png").exists());

        Application app = RuntimeEnvironment.getApplication();
        ((View) head.get().findViewById(R.id.hd_tv).getParent()).performClick();
        assertEquals(EasypayVipForRepairActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        pager.setCurrentItem(2);
        Ui.await(() -> "No more wallpapers".equals(Ui.latestToast()));
        head.get().findViewById(R.id.normal).performClick();
        assertEquals(EasypayVipSecondMessageActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aMembersHdDownloadAfterTheWifiWarningFetchesTheOriginal() throws Exception {
        WallerChecks.becomeMember();
        open();
        int reports = WallerChecks.reports(3001);
        ((View) head.get().findViewById(R.id.hd_tv).getParent()).performClick();
        confirmMobileData();
        Ui.await(() -> WallerChecks.reports(3001) == reports + 1);
        assertTrue(fetched("avatar-1-hd.png"));
    }
}
