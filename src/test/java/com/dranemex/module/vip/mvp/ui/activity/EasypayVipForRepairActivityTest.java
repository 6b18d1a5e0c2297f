package com.dranemex.module.vip.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dranemex.module.vip.R;
import com.lemon.photomaster.Ui;
import com.lemon.photomaster.Backend;
import com.megofun.armscomponent.commonservice.vip.service.RepairVipInfoService;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import stub.backend.BackendServer;

/** The member purchase page as the other modules open it. */
@RunWith(RobolectricTestRunner.class)
public class EasypayVipForRepairActivityTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.start();
    }

    /** Opens a route from another page, with the extras the HD-repair home sends, and launches what it started. */
    private static ActivityController<? extends Activity> open(String path) throws ClassNotFoundException {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build(path)
                .withString("uMengStr", "PicRepairPage")
                .withString("pageFunction", "FUNCTION_CROWN_ICON")
                .withString("toType", "vip_pop_comefraom_hd_repair")
                .withBoolean("showVideoAds", false)
                .withString("pageScene", "HIGH_DEFINITION_RECOVERY")
                .withString("pageStyle", "default")
                .navigation(from);
        Intent started = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup();
    }

    @Test
    public void showsMembershipAndPackagesAndEveryPaymentEndsUnpaid() throws Exception {
        Activity page = open("/vip/EasypayVipForRepairActivity").get();
        TextView memberInfo = page.findViewById(R.id.vip_member_info);
        RadioGroup packages = page.findViewById(R.id.vip_package_group);
        Ui.await(() -> packages.getChildCount() == 2);
        assertEquals("高清修复 1 张 ¥39", ((RadioButton) packages.getChildAt(0)).getText().toString());
        assertTrue(((RadioButton) packages.getChildAt(0)).isChecked());
        Ui.await(() -> backend.received().stream().anyMatch(r -> r.path.endsWith("findExpandVipOne")));
        assertEquals("未开通会员", memberInfo.getText().toString());

        packages.getChildAt(1).performClick();
        page.findViewById(R.id.vip_pay_wechat).performClick();
        Ui.await(() -> "支付取消".equals(Ui.latestToast()));
        BackendServer.Received order = backend.received().get(backend.received().size() - 1);
        assertTrue(order.path.endsWith("/vipRecord/buyVip"));
        assertTrue(order.body.contains("\"payType\":\"1\"") && order.body.contains("\"vipProductId\":\"22\""));
        assertTrue(order.body.contains("\"packageName\":\"com.lemon.photomaster\""));
        assertTrue(ShadowLog.getLogsForTag("FunctionReport").stream().anyMatch(log -> log.msg.contains("\"behavior\":\"VipPayFail\"")
                && log.msg.contains("\"payStatus\":\"2\"") && log.msg.contains("\"pageFunction\":\"FUNCTION_CROWN_ICON\"")));

        page.findViewById(R.id.vip_pay_alipay).performClick();
        Ui.await(() -> "取消支付".equals(Ui.latestToast()));
        RepairVipInfoService vipInfo = (RepairVipInfoService) ARouter.getInstance().build("/vip/service/RepairVipInfoService").navigation();
        assertFalse(vipInfo.isVip());
    }

    @Test
    public void whenTheServerFailsThePackagesComeFromTheCacheAndPayingFails() throws Exception {
        RadioGroup packages = open("/vip/EasypayVipForRepairActivity").get().findViewById(R.id.vip_package_group);
        Ui.await(() -> packages.getChildCount() == 2);
        BackendServer down = BackendServer.start(0);
        down.stop();
        RetrofitUrlManager.getInstance().setGlobalDomain(down.baseUrl());
        int requests = backend.received().size();
        ActivityController<? extends Activity> offline = open("/vip/EasypayVipForRepairActivity");
        RadioGroup cached = offline.get().findViewById(R.id.vip_package_group);
        Ui.await(() -> cached.getChildCount() == 2);
        assertEquals("高清修复 5 张 ¥99", ((RadioButton) cached.getChildAt(1)).getText().toString());
        assertEquals(requests, backend.received().size());
        offline.get().findViewById(R.id.vip_pay_wechat).performClick();
        Ui.await(() -> "支付失败".equals(Ui.latestToast()));
        offline.destroy();
    }

    @Test
    public void theAvatarPageRouteOpensTheSamePage() throws Exception {
        assertTrue(open("/vip/EasypayVipSecondMessageActivity").get() instanceof EasypayVipSecondMessageActivity);
    }
}
