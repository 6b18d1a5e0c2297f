package com.dranemex.module.waller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.dranemex.module.vip.mvp.ui.activity.EasypayVipForRepairActivity;
import com.dranemex.module.waller.service.VideoWallpaper;
import com.dranemex.module.waller.waller.detail.WallerDetailActivity;
import com.dranemex.module.waller.waller.detail.WallerDetailViewModel;
import com.dranemex.module.waller.widget.MyRelativeLayout;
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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWallpaperManager;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import stub.backend.BackendServer;

/** The wallpaper detail as the list opens it: paged swiping, and setting and saving behind the membership check. */
@RunWith(RobolectricTestRunner.class)
public class WallerDetailTest {
    private static BackendServer server;
    private ActivityController<WallerDetailActivity> detail;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Backend.start();
    }

    @After
    public void closeDetail() {
        if (detail != null) {
            detail.close();
        }
    }

    /** The detail with the extras the list sends for a tapped wallpaper, once its first page is shown. */
    private WallerDetailActivity open(int id, int labelId, int picType) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallerDetailActivity.class)
                .putExtra("WALLER_ID", id).putExtra("WALLER_LABEL_ID", labelId)
                .putExtra("WALLER_SELECT_PIC_TYPE", picType).putExtra("WALLER_LIST", true);
        detail = Robolectric.buildActivity(WallerDetailActivity.class, intent).setup();
        ViewPager2 pager = detail.get().findViewById(R.id.viewpager2);
        Ui.await(() -> pager.getAdapter().getItemCount() > 0);
        return detail.get();
    }

    /** Clicks the action whose label is the view with this id. */
    private void tap(int labelId) {
        ((View) detail.get().findViewById(labelId).getParent()).performClick();
    }

    @Test
    public void swipingPagesOnFromTheTappedWallpaper() throws Exception {
        ViewPager2 pager = open(1001, 101, 1).findViewById(R.id.viewpager2);
        assertEquals(10, pager.getAdapter().getItemCount());
        pager.setCurrentItem(8);
        // Away and back before page 2 has come: it is asked for once, and page 3 is not.
        pager.setCurrentItem(9);
        pager.setCurrentItem(8);
        assertEquals(2, new ViewModelProvider(detail.get()).get(WallerDetailViewModel.class).pageIndex);
        Ui.await(() -> pager.getAdapter().getItemCount() == 12);
        assertTrue(server.received().stream().anyMatch(r -> r.body.contains(
                "\"labelId\":101,\"pageNum\":2,\"pageSize\":10,\"pictureType\":\"1\",\"wallpaperInfoId\":\"1001\"")));
        pager.setCurrentItem(11);
        Ui.await(() -> "没有更多壁纸了".equals(Ui.latestToast()));
    }

    @Test
    public void aSideSwipeAfterACancelledUpDragPagesAgain() throws Exception {
        ViewPager2 pager = open(1001, 101, 1).findViewById(R.id.viewpager2);
        MyRelativeLayout layout = detail.get().findViewById(R.id.relayout);
        layout.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 300, 0));
        layout.onInterceptTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100, 200, 0));
        assertFalse(pager.isUserInputEnabled());
        layout.onInterceptTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_CANCEL, 100, 200, 0));
        layout.onInterceptTouchEvent(MotionEvent.obtain(30, 30, MotionEvent.ACTION_DOWN, 100, 300, 0));
        layout.onInterceptTouchEvent(MotionEvent.obtain(30, 40, MotionEvent.ACTION_MOVE, 20, 305, 0));
        assertTrue(pager.isUserInputEnabled());
    }

    @Test
    public void aNonMemberIsSentToMembershipForEachAction() throws Exception {
        open(1002, 101, 1);
        Application app = RuntimeEnvironment.getApplication();
        for (int action : new int[]{R.id.tv_desk, R.id.tv_download, R.id.hd_tv}) {
            tap(action);
            Intent vip = shadowOf(app).getNextStartedActivity();
            assertEquals(EasypayVipForRepairActivity.class.getName(), vip.getComponent().getClassName());
        }
        assertTrue(!WallerChecks.saved("1002.png").exists());
        assertNull(shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void aMemberSetsTheHomeWallpaper() throws Exception {
        WallerChecks.becomeMember();
        open(1003, 101, 1);
        tap(R.id.tv_desk);
        ShadowWallpaperManager wallpapers = shadowOf(WallpaperManager.getInstance(RuntimeEnvironment.getApplication()));
        Ui.await(() -> wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
        Ui.await(() -> WallerChecks.texts(detail.get()).contains("\u2713 壁纸设置成功"));
    }

    @Test
    public void aHomeWallpaperThatTakesTooLongFailsOnTheMainThread() throws Exception {
        open(1003, 101, 1);
        WallerDetailViewModel model = new ViewModelProvider(detail.get()).get(WallerDetailViewModel.class);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "slow.png");
        Files.write(picture.toPath(), new byte[]{1});
        TestScheduler io = new TestScheduler();
        TestScheduler timer = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> timer);
        try {
            model.setWaller(picture, false);
        } finally {
            RxJavaPlugins.reset();
        }
        Thread clock = new Thread(() -> timer.advanceTimeBy(15, TimeUnit.SECONDS));
        clock.start();
        clock.join();
        assertTrue(model.setWallerIng.get());
        ShadowLooper.idleMainLooper();
        assertFalse(model.setWallerIng.get());
    }

    @Test
    public void aMemberSavesToTheGalleryAndInHdAndALaterListCountsIt() throws Exception {
        WallerChecks.becomeMember();
        open(1004, 101, 1);
        int reports = WallerChecks.reports(1004);
        tap(R.id.tv_download);
        Ui.await(() -> WallerChecks.reports(1004) == reports + 1);
        assertTrue(WallerChecks.saved("1004.png").length() > 0);
        assertTrue(server.received().stream().anyMatch(r -> r.body.contains("{\"labelId\":101,\"wallpaperInfoId\":\"1004\"")));
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
        assertTrue(WallerChecks.texts(detail.get()).contains("\u2713 已保存到相册"));
        tap(R.id.hd_tv);
        Ui.await(() -> WallerChecks.reports(1004) == reports + 2);

        ActivityController<MainActivity> launcher = Robolectric.buildActivity(MainActivity.class).setup();
        WallerChecks.awaitText(launcher.get(), "使用量" + (130 + reports + 2));
        launcher.close();
    }

    @Test
    public void aSavedFileTakesTheSuffixInItsUrl() {
        WallerDetailViewModel model = new WallerDetailViewModel(RuntimeEnvironment.getApplication());
        assertEquals(".mp4", model.getSuffix("http://host/files/clip.MP4"));
        assertEquals(".jpg", model.getSuffix("http://host/files/photo.jpeg"));
        assertEquals(".png", model.getSuffix("http://host/files/picture"));
        assertEquals("", model.getSuffix(null));
    }

    @Test
    public void aMemberSetsAVideoAsLiveWallpaperWhichPlaysIt() throws Exception {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        WallerChecks.becomeMember();
        Application app = RuntimeEnvironment.getApplication();
        ViewPager2 pager = open(2001, 201, 2).findViewById(R.id.viewpager2);
        tap(R.id.tv_desk);
        Intent chooser = Ui.awaitValue(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        assertEquals(new ComponentName(app, VideoWallpaper.class), chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));

        shadowOf(app).grantPermissions("android.permission.SET_WALLPAPER_COMPONENT");
        WallpaperManager.getInstance(app).setWallpaperComponent(new ComponentName(app, VideoWallpaper.class));
        WallpaperService.Engine engine = Robolectric.setupService(VideoWallpaper.class).onCreateEngine();
        engine.onCreate(engine.getSurfaceHolder());
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        ShadowMediaPlayer wallpaper = players.get(players.size() - 1);
        assertEquals(DataSource.toDataSource(WallerChecks.saved("2001.mp4").getAbsolutePath()), wallpaper.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, wallpaper.getState());

        // The next video is saved and played in place, with no purchase page on the way. (The page's success
        // overlay is not awaited here: it hides 500 ms after showing on the looper's clock, which animation
        // frames move on while the test waits.)
        pager.setCurrentItem(1);
        tap(R.id.tv_desk);
        Ui.await(() -> DataSource.toDataSource(WallerChecks.saved("2002.mp4").getAbsolutePath()).equals(wallpaper.getDataSource()));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(ShadowMediaPlayer.State.STARTED, wallpaper.getState());
    }
}
