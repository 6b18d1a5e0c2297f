package com.dranemex.module.waller.skin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dranemex.module.vip.mvp.ui.activity.EasypayVipForRepairActivity;
import com.dranemex.module.waller.R;
import com.dranemex.module.waller.skin.detail.SkinDetailActivity;
import com.google.android.material.tabs.TabLayout;
import com.lemon.photomaster.Backend;
import com.lemon.photomaster.MainActivity;
import com.lemon.photomaster.Ui;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.PrefsUtil;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean.EntranceEntity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stub.backend.BackendServer;

/** The skin lists the wallpaper home opens, and their Set button on its way to the setup guide. */
@RunWith(RobolectricTestRunner.class)
public class SkinTest {
    private static BackendServer server;
    private ActivityController<SkinActivity> skins;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Backend.start();
    }

    @After
    public void closeSkins() {
        skins.pause().stop().destroy();
    }

    @Test
    public void theQqEntryOpensTheQqTabWithTheQqSkins() throws Exception {
        ActivityController<MainActivity> launcher = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        launcher.get().findViewById(R.id.qq_skin_rlyt).performClick();
        RecyclerView grid = openSkins(SkinDevice.nextStarted(SkinActivity.class), 1);

        assertEquals(1, ((TabLayout) skins.get().findViewById(R.id.home_tab)).getSelectedTabPosition());
        assertEquals("设置QQ皮肤", ((TextView) grid.getChildAt(0).findViewById(R.id.name)).getText().toString());
        assertTrue(server.received().stream().anyMatch(request -> request.body.contains("\"specialLabel\":\"QQ\"")));
        launcher.close();
    }

    @Test
    public void setLeadsANonMemberToTheVipPageAndAMemberThroughStorageToTheGuide() throws Exception {
        ShadowEnvironment.addExternalDir("sdcard");
        allFilesAccess(AppOpsManager.MODE_ERRORED);
        RecyclerView grid = openSkins(new Intent(RuntimeEnvironment.getApplication(), SkinActivity.class), 0);
        grid.getChildAt(0).findViewById(R.id.name).performClick();
        assertEquals("微信换肤", SkinDevice.nextStarted(EasypayVipForRepairActivity.class).getStringExtra("uMengStr"));

        PrefsUtil.getInstance().putString("key_pic_repair_vip_msg", "{\"vip\":\"1\"}");
        grid.getChildAt(0).findViewById(R.id.name).performClick();
        ShadowLooper.idleMainLooper();
        Intent storage = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, storage.getAction());
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        shadowOf(skins.get()).receiveResult(storage, Activity.RESULT_OK, null);

        EntranceEntity entrance = (EntranceEntity) SkinDevice.nextStarted(SkinDetailActivity.class).getSerializableExtra("ENTRANCE_KEY");
        assertEquals(0, entrance.getBannerType());
        assertEquals(server.baseUrl() + "/files/skin-wx.png", entrance.getPath());
    }

    @Test
    public void aSecondSkinScreenListsItsOwnSkinsWhileTheFirstStaysOpen() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SkinActivity.class);
        openSkins(intent, 0);
        ActivityController<SkinActivity> first = skins;
        RecyclerView grid = openSkins(intent, 0);
        assertSame(skins.get().getWindow().getDecorView(), grid.getRootView());
        assertEquals("设置微信皮肤", ((TextView) grid.getChildAt(0).findViewById(R.id.name)).getText().toString());
        first.pause().stop().destroy();
    }

    private static void allFilesAccess(int mode) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    /** The skin screen's grid on the given page, once its skins have come. */
    private RecyclerView openSkins(Intent intent, int page) throws InterruptedException {
        skins = Robolectric.buildActivity(SkinActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        SkinFragmentPagerAdapter pages = (SkinFragmentPagerAdapter) ((ViewPager) skins.get().findViewById(R.id.view_pager)).getAdapter();
        RecyclerView grid = (RecyclerView) ((ViewGroup) pages.getSkinsFragments.get(page).getView()).getChildAt(0);
        Ui.await(() -> grid.getChildCount() > 0);
        return grid;
    }
}
