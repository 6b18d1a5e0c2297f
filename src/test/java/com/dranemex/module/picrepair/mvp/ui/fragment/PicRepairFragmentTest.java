package com.dranemex.module.picrepair.mvp.ui.fragment;

import static com.dranemex.module.picrepair.RepairPages.assertVipPageOpened;
import static com.lemon.photomaster.Ui.await;
import static com.dranemex.module.picrepair.RepairPages.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cgfay.widget.TradeCountDownView;
import com.dranemex.module.picrepair.R;
import com.dranemex.module.picrepair.RepairPages;
import com.dranemex.module.picrepair.bean.UnPaidUploadTaskData;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.lemon.photomaster.Backend;
import com.lemon.photomaster.MainActivity;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.PrefsUtil;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean.VipInfoList;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean.VipTypeList;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import stub.backend.BackendServer;

/** The HD-repair home page, the launcher's second tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PicRepairFragmentTest {
    private static BackendServer backend;
    private ActivityController<MainActivity> launcher;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.start();
    }

    @After
    public void closeLauncher() {
        launcher.close();
    }

    private PicRepairFragment openRepairTab() {
        launcher = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = launcher.get();
        TabLayout tabs = activity.findViewById(com.lemon.photomaster.R.id.main_tabs);
        tabs.getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        return (PicRepairFragment) activity.getSupportFragmentManager().findFragmentById(com.lemon.photomaster.R.id.main_content);
    }

    /** Past the half second in which a second tap counts as a double tap. */
    private static void waitPastDoubleTap() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void homeShowsTheGridTheServersMembershipAndPrefetchesThePackages() throws Exception {
        int before = backend.received().size();
        PicRepairFragment fragment = openRepairTab();
        PrefsUtil prefs = PrefsUtil.getInstance();
        await(() -> prefs.getObject("key_pic_repair_vip_msg", VipInfoList.VipInfoListBean.class) != null
                && prefs.getObject("pic_repair_vipTypeList", VipTypeList.class) != null
                && prefs.getObject("pic_repair_speed_min_vipTypeList", VipTypeList.class) != null
                && prefs.getObject("pic_recovery_vipTypeList", VipTypeList.class) != null);

        RecyclerView grid = fragment.getView().findViewById(R.id.pic_repair_main_recyclerview);
        assertEquals(6, grid.getAdapter().getItemCount());
        TextView firstTitle = grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.pic_repair_item_title);
        assertEquals("老照片修复", firstTitle.getText().toString());
        assertEquals("照片恢复", fragment.adapter.getData().get(5).getTitle());

        assertEquals("0", prefs.getObject("key_pic_repair_vip_msg", VipInfoList.VipInfoListBean.class).getVip());
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.photo_repair_result_root).getVisibility());
        List<String> packageRequests = backend.received().subList(before, backend.received().size()).stream()
                .filter(request -> request.path.equals("/api/app/vipProduct/app/list")).map(request -> request.body)
                .collect(Collectors.toList());
        assertEquals(3, packageRequests.size());
        assertEquals(1, packageRequests.stream().filter(body -> !body.contains("productType")).count());
        assertEquals("9.9", prefs.getObject("pic_repair_speed_min_vipTypeList", VipTypeList.class).getData().get(0).getPresentPrice());
    }

    @Test
    public void eachFunctionOpensItsPageWithItsExtras() {
        PicRepairFragment fragment = openRepairTab();
        RecyclerView grid = fragment.getView().findViewById(R.id.pic_repair_main_recyclerview);
        String[][] repairs = {{"FUNCTION_HD_OLDPHOTO", "from_pic_old_repair"}, {"FUNCTION_HD_DAMAGEDPHOTOS", "from_pic_miss_repair"},
                {"FUNCTION_HD_THUMBNAIL", "from_pic_small_repair"}, {"FUNCTION_HD_BLURRYIMAGE", "from_pic_blur_repair"},
                {"FUNCTION_HD_FACE", "from_pic_face_repair"}};
        for (int i = 0; i < repairs.length; i++) {
            waitPastDoubleTap();
            grid.findViewHolderForAdapterPosition(i).itemView.performClick();
            Intent intro = opened(RepairPages.IntroductionPage.class);
            assertEquals(repairs[i][0], intro.getStringExtra("pageFunction"));
            assertEquals(repairs[i][1], intro.getStringExtra("PICKET_INTERCEPT_FROM_FUNC"));
            assertEquals("HIGH_DEFINITION_RECOVERY", intro.getStringExtra("pageScene"));
        }
        waitPastDoubleTap();
        grid.findViewHolderForAdapterPosition(5).itemView.performClick();
        Intent restore = opened(RepairPages.RestorePage.class);
        assertEquals(1, restore.getIntExtra("pic_scan_mode", 0));
        assertEquals(1, restore.getIntExtra("pic_restore_page_mode", 0));

        waitPastDoubleTap();
        fragment.getView().findViewById(R.id.pic_repair_main_top_btn).performClick();
        assertEquals("FUNCTION_HD_REPAIR", opened(RepairPages.IntroductionPage.class).getStringExtra("pageFunction"));
        // A second tap within half a second opens nothing.
        fragment.getView().findViewById(R.id.pic_repair_main_top_btn).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void anUnpaidTaskShowsTheVoucherWithItsCountdownToNonMembersOnly() throws Exception {
        PrefsUtil.getInstance().putObject("KEY_HAS_PICPAIR_UPLOAD_DATA",
                new Gson().fromJson("{\"taskId\":\"task1\",\"payStatus\":\"0\"}", UnPaidUploadTaskData.class));
        PicRepairFragment fragment = openRepairTab();
        awaitServersMembership();
        // Back on the page, its countdown starts again.
        launcher.pause().resume();

        View voucher = fragment.getView().findViewById(R.id.voucher_layout);
        TradeCountDownView countDown = fragment.getView().findViewById(R.id.trade_countdown_view);
        assertEquals(View.VISIBLE, voucher.getVisibility());
        assertTrue(countDown.isCountDowning());
        assertEquals("20:00", countDown.getText().toString());
        voucher.performClick();
        assertVipPageOpened("FUNCTION_HD_HOME_UNPAID");
        assertFalse(countDown.isCountDowning());

        becomeMember("{\"vip\":\"1\"}");
        assertEquals(View.GONE, voucher.getVisibility());
    }

    @Test
    public void membersSeeTheResultsEntryOnceTheyHaveResults() throws Exception {
        PicRepairFragment fragment = openRepairTab();
        awaitServersMembership();
        View results = fragment.getView().findViewById(R.id.photo_repair_result_root);
        String member = "{\"vip\":\"1\",\"vipNum\":3,\"vipTime\":\"2030-01-01 00:00:00\"}";
        becomeMember(member);
        assertEquals(View.GONE, results.getVisibility());
        TextView term = fragment.getView().findViewById(R.id.vip_datetime_tv);
        assertEquals(View.VISIBLE, term.getVisibility());
        assertEquals("-截止2030-01-01,剩余3次修复-", term.getText().toString());

        PrefsUtil.getInstance().putBoolean("KEY_HAS_PICPAIR_RESULT_DATA", true);
        becomeMember(member);
        assertEquals(View.VISIBLE, results.getVisibility());
        results.performClick();
        opened(RepairPages.ResultPage.class);
    }

    /** The member record the page fetched on opening (the server says not a member), so no late answer overwrites a test's. */
    private static void awaitServersMembership() throws InterruptedException {
        await(() -> PrefsUtil.getInstance().getObject("key_pic_repair_vip_msg", VipInfoList.VipInfoListBean.class) != null);
    }

    /** Caches the member record, as a purchase would (only tests do this), and brings the page back to the front. */
    private void becomeMember(String record) {
        PrefsUtil.getInstance().putString("key_pic_repair_vip_msg", record);
        launcher.pause().resume();
    }

    @Test
    public void theCrownRefreshesMembershipAndOpensTheVipPage() throws Exception {
        PicRepairFragment fragment = openRepairTab();
        int before = backend.received().size();
        fragment.getView().findViewById(R.id.pic_repair_top_title_vip_linearLayout).performClick();
        assertVipPageOpened("FUNCTION_CROWN_ICON");
        await(() -> backend.received().subList(before, backend.received().size()).stream()
                .anyMatch(request -> request.path.equals("/api/app/phone/app/findExpandVipOne")));
    }
}
