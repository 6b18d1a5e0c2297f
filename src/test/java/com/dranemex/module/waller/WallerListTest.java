package com.dranemex.module.waller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dranemex.module.waller.waller.detail.WallerDetailActivity;
import com.lemon.photomaster.Backend;
import com.lemon.photomaster.MainActivity;
import com.lemon.photomaster.R;
import com.lemon.photomaster.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/** The wallpaper grid of one label, as the home shows it: paged on scrolling, a tap opens the detail. */
@RunWith(RobolectricTestRunner.class)
public class WallerListTest {
    private ActivityController<MainActivity> launcher;

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Before
    public void launch() throws Exception {
        ShadowEnvironment.addExternalDir("sdcard");
        launcher = Robolectric.buildActivity(MainActivity.class).setup();
        WallerChecks.awaitText(launcher.get(), "使用量100");
    }

    @After
    public void closeLauncher() {
        launcher.close();
    }

    @Test
    public void gridPagesOnScrollingAndATapOpensTheDetailOnceStorageIsGranted() throws Exception {
        RecyclerView grid = first(launcher.get().findViewById(R.id.view_pager), RecyclerView.class);
        assertEquals(2, ((StaggeredGridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(10, grid.getAdapter().getItemCount());
        scrollToEnd(grid);
        Ui.await(() -> grid.getAdapter().getItemCount() == 12);
        assertTrue(WallerChecks.listed("\"labelId\":101,\"pageNum\":2"));
        scrollToEnd(grid);
        assertEquals("已经到底了", Ui.latestToast());

        storageAccess(AppOpsManager.MODE_ERRORED);
        grid.scrollToPosition(0);
        Ui.await(() -> grid.findViewHolderForAdapterPosition(0) != null);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ripple_view).performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult settings = shadowOf(launcher.get()).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.intent.getAction());
        storageAccess(AppOpsManager.MODE_ALLOWED);
        shadowOf(launcher.get()).receiveResult(settings.intent, 0, null);
        Intent detail = shadowOf(launcher.get()).getNextStartedActivity();
        assertEquals(WallerDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1001, detail.getIntExtra("WALLER_ID", 0));
        assertEquals(101, detail.getIntExtra("WALLER_LABEL_ID", 0));
        assertEquals(1, detail.getIntExtra("WALLER_SELECT_PIC_TYPE", 0));
        assertTrue(detail.getBooleanExtra("WALLER_LIST", false));
    }

    /** A fling to the last item, settled. */
    private static void scrollToEnd(RecyclerView grid) {
        grid.smoothScrollToPosition(grid.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static void storageAccess(int mode) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class))
                .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(), mode);
    }

    /** The first view of the type in the tree, depth first. */
    static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
