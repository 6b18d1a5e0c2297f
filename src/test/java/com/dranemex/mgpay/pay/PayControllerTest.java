package com.dranemex.mgpay.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.dranemex.mgpay.callback.PayCallback;
import com.dranemex.mgpay.callback.VipTypeCallback;
import com.google.gson.Gson;
import com.lemon.photomaster.Backend;
import com.lemon.photomaster.Ui;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.HttpCommonDataUtil;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.PrefsUtil;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean.PayCommentBean;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean.PayList;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean.VipTypeList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import stub.backend.BackendServer;

/** PayController: orders and their payment, package lists with their caches. */
@RunWith(RobolectricTestRunner.class)
public class PayControllerTest {
    /** How a payment or a package request ended. */
    private static class Outcome implements PayCallback, VipTypeCallback {
        String result;

        @Override
        public void success() {
            result = "success";
        }

        @Override
        public void cancel() {
            result = "cancel";
        }

        @Override
        public void onFail(int code, String message) {
            result = "fail " + code;
        }

        @Override
        public void onSuccess(List<VipTypeList.VipTypeListBean> packages) {
            result = packages.size() + " packages";
        }

        @Override
        public void onFail() {
            result = "fail";
        }
    }

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    private static PayCommentBean request(String productType, String payType) {
        PayCommentBean bean = new PayCommentBean();
        HttpCommonDataUtil.getHttpCommentBean(bean);
        bean.setProductType(productType);
        bean.setPayType(payType);
        return bean;
    }

    private static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void packagesAreFetchedAndCachedPerProduct() throws Exception {
        Context context = activity();
        Outcome[] packages = {new Outcome(), new Outcome(), new Outcome()};
        PayController.getInstance().requestProductPayInfo(context, request("2", null), packages[0]);
        PayController.getInstance().requestProductPayInfo(context, request("3", null), packages[1]);
        PayController.getInstance().requestPayInfo(context, request(null, null), packages[2]);
        Ui.await(() -> packages[0].result != null && packages[1].result != null && packages[2].result != null);
        assertEquals("2 packages", packages[0].result);
        assertEquals("1 packages", packages[1].result);
        assertEquals("2 packages", packages[2].result);
        assertEquals("39", cachedPackages("pic_repair_vipTypeList").getData().get(0).getPresentPrice());
        assertEquals("9.9", cachedPackages("pic_repair_speed_min_vipTypeList").getData().get(0).getPresentPrice());
        assertEquals("19.9", cachedPackages("pic_recovery_vipTypeList").getData().get(0).getPresentPrice());
    }

    private static VipTypeList cachedPackages(String key) {
        return PrefsUtil.getInstance().getObject(key, VipTypeList.class);
    }

    @Test
    public void withTheServerDownPackagesComeFromTheCacheOrFail() throws Exception {
        PrefsUtil.getInstance().putString("pic_repair_vipTypeList", "{\"data\":[{\"presentPrice\":\"39\"}]}");
        BackendServer down = BackendServer.start(0);
        down.stop();
        RetrofitUrlManager.getInstance().setGlobalDomain(down.baseUrl());
        Outcome cached = new Outcome();
        Outcome none = new Outcome();
        PayController.getInstance().requestProductPayInfo(activity(), request("2", null), cached);
        PayController.getInstance().requestPayInfo(activity(), request(null, null), none);
        Ui.await(() -> cached.result != null && none.result != null);
        assertEquals("1 packages", cached.result);
        assertEquals("fail", none.result);
    }

    @Test
    public void anOrderTheServerRefusesFailsWithoutPaying() throws Exception {
        Outcome payment = new Outcome();
        PayController.getInstance().fetchPayConfig(activity(), "FUNCTION_HD_REPAIR", "FUNCTION_HD_UNPAID", "0", 2,
                "uploadStatusActivity", request("2", "3"), payment);
        Ui.await(() -> payment.result != null);
        assertEquals("fail 404", payment.result);
        assertNull(Ui.latestToast());
    }

    @Test
    public void anAlipayOrderTheSdkRejectsIsReportedAsAFailureAndAnsweredAsACancel() throws Exception {
        Outcome payment = new Outcome();
        PayList.PayListBean order = new Gson().fromJson("{\"payType\":\"2\",\"orderNo\":\"7\"}", PayList.PayListBean.class);
        PayController.getInstance().gotoPay(activity(), order, payment);
        Ui.await(() -> payment.result != null);
        assertEquals("cancel", payment.result);
        assertEquals("支付失败", Ui.latestToast());
        assertTrue(ShadowLog.getLogsForTag("FunctionReport").stream().anyMatch(log -> log.msg.contains("\"payStatus\":\"0\"")
                && log.msg.contains("\"orderNo\":\"7\"")));
    }
}
