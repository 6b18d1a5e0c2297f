package com.dranemex.module.vip.mvp.model.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dranemex.mgpay.pay.PayController;
import com.dranemex.module.vip.di.component.service.VipFreeService;
import com.lemon.photomaster.Backend;
import com.lemon.photomaster.Ui;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.HttpCommonDataUtil;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.PrefsUtil;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean.PayCommentBean;
import com.megofun.armscomponent.commonservice.common.constants.VipPrefsKeys;
import com.megofun.armscomponent.commonservice.vip.service.RepairVipInfoService;
import com.megofun.armscomponent.commonservice.vip.service.RepairVipPackageInfoService;
import com.megofun.armscomponent.commonservice.vip.service.VipInfoService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/** The vip services as the other modules find them through the router, and their rules over the cached records. */
@RunWith(RobolectricTestRunner.class)
public class VipServicesTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    private static <T> T service(String path) {
        @SuppressWarnings("unchecked")
        T service = (T) ARouter.getInstance().build(path).navigation();
        return service;
    }

    private static PayCommentBean request(String productType) {
        PayCommentBean bean = new PayCommentBean();
        HttpCommonDataUtil.getHttpCommentBean(bean);
        bean.setProductType(productType);
        return bean;
    }

    private static void cache(String key, String json) {
        PrefsUtil.getInstance().putString(key, json);
    }

    @Test
    public void servicesAnswerFromWhatPayControllerFetched() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PayController.getInstance().requestRepairVipMessage(app, request("2"), null);
        PayController.getInstance().requestVipMessage(app, request(null), null);
        PayController.getInstance().requestProductPayInfo(app, request("2"), null);
        RepairVipInfoService repairVip = service("/vip/service/RepairVipInfoService");
        RepairVipPackageInfoService repairPackage = service("/vip/service/RepairVipPackageInfoService");
        VipInfoService vip = service("/vip/service/VipInfoService");
        Ui.await(() -> repairVip.getVipInfo() != null && vip.getVipInfo() != null && repairPackage.currentPrice() != null);

        assertFalse(repairVip.isVip());
        assertTrue(repairVip.isNonVip());
        assertEquals(0, repairVip.getVipResidueNum());
        assertEquals("39", repairPackage.currentPrice());
        assertEquals(1, repairPackage.vipPkgNum());
        assertFalse(vip.isVip());
        assertTrue(vip.isAdVip());
    }

    @Test
    public void membershipFollowsTheCachedRecord() {
        RepairVipInfoServiceImpl repairVip = service("/vip/service/RepairVipInfoService");
        assertFalse(repairVip.isVip());
        assertFalse(repairVip.isNonVip());

        cache("key_pic_repair_vip_msg", "{\"vip\":\"1\",\"vipNum\":3,\"advertIsAppear\":0}");
        assertTrue(repairVip.isVip());
        assertEquals(3, repairVip.getVipResidueNum());
        assertFalse(repairVip.isAdVip());

        cache("key_pic_repair_vip_msg", "{\"vip\":\"2\",\"vipNum\":3,\"advertAppearType\":4}");
        assertFalse(repairVip.isVip());
        assertTrue(repairVip.isOverdueVip());
        assertFalse(repairVip.isNonVip());
        assertEquals(4, RuntimeEnvironment.getApplication().getSharedPreferences("common_prefs", 0)
                .getInt(VipPrefsKeys.KEY_ADVERT_APPEAR_TYPE, 0));

        cache("key_pic_repair_vip_msg", "{\"vip\":\"0\"}");
        assertFalse(repairVip.isVip());
        assertTrue(repairVip.isNonVip());
        assertTrue(repairVip.isAdVip());
    }

    @Test
    public void thePackageServiceReadsTheSelectedPackage() {
        RepairVipPackageInfoService repairPackage = service("/vip/service/RepairVipPackageInfoService");
        assertNull(repairPackage.currentPrice());
        cache("pic_repair_vipTypeList", "{\"data\":[{\"isSelect\":\"0\",\"presentPrice\":\"9\",\"useNum\":1},"
                + "{\"isSelect\":\"1\",\"presentPrice\":\"19\",\"useNum\":2},{\"isSelect\":\"0\",\"presentPrice\":\"29\",\"useNum\":3}]}");
        assertEquals("19", repairPackage.currentPrice());
        assertEquals(2, repairPackage.vipPkgNum());
    }

    @Test
    public void theFreeServiceFetchesTheMemberRecordsAgainAndStops() throws Exception {
        VipInfoService vip = service("/vip/service/VipInfoService");
        vip.startFreeService();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(VipFreeService.class.getName(), started.getComponent().getClassName());

        ServiceController<VipFreeService> freeService = Robolectric.buildService(VipFreeService.class, started).create().startCommand(0, 1);
        RepairVipInfoService repairVip = service("/vip/service/RepairVipInfoService");
        assertTrue(shadowOf(freeService.get()).isStoppedBySelf());
        Ui.await(() -> repairVip.isNonVip() && vip.getVipInfo() != null);
        assertFalse(vip.isVip());
    }
}
