package com.dranemex.module.waller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dranemex.module.vip.mvp.ui.activity.EasypayVipForRepairActivity;
import com.dranemex.module.vip.mvp.ui.activity.EasypayVipSecondMessageActivity;
import com.dranemex.module.waller.entity.WallerListEntity;
import com.dranemex.module.waller.waller.fragment.WallerContentAdapter;
import com.dranemex.module.waller.waller.head.HeadActivity;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import stub.backend.BackendServer;

/**
 * The avatar detail (HeadActivity), opened from the avatar label's grid on the launcher: paged avatars, free and
 * locked downloads, HD behind membership, the Wi-Fi warning.
 */
@RunWith(RobolectricTestRunner.class)
public class HeadActivityTest {
    private static BackendServer server;
    private ActivityController<MainActivity> launcher;
    private ActivityController<HeadActivity> head;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Backend.start();
    }

    @After
    public void close() {
        launcher.close();
        head.close();
    }

    /** The launcher's avatar label: its grid's first avatar opens the avatar detail with what the app hands it. */
    private ViewPager2 open() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app.getSystemService(AppOpsManager.class))
                .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        launcher = Robolectric.buildActivity(MainActivity.class).setup();
        WallerChecks.awaitText(launcher.get(), "头像");
        Ui.find(launcher.get().getWindow().getDecorView(), "头像").performClick();
        RecyclerView[] grid = {null};
        Ui.await(() -> (grid[0] = avatarGrid(launcher.get().getWindow().getDecorView())) != null
                && grid[0].findViewHolderForAdapterPosition(0) != null);
        grid[0].findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ripple_view).performClick();
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(launcher.get()).getNextStartedActivity();
        assertEquals(HeadActivity.class.getName(), intent.getComponent().getClassName());
        head = Robolectric.buildActivity(HeadActivity.class, intent).setup();
        ViewPager2 pager = head.get().findViewById(R.id.viewpager2);
        Ui.await(() -> pager.getAdapter().getItemCount() > 0);
        return pager;
    }

    /** The grid listing the avatar label's items, once it has some. */
    private static RecyclerView avatarGrid(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof WallerContentAdapter) {
            List<WallerListEntity> items = ((WallerContentAdapter) ((RecyclerView) view).getAdapter()).getData();
            return !items.isEmpty() && items.get(0).getLabelId() == 301 ? (RecyclerView) view : null;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = avatarGrid(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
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
        Ui.await(() -> "没有更多壁纸了".equals(Ui.latestToast()));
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
