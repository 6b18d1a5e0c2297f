package com.dranemex.module.waller.util;

import android.content.Context;

import com.agg.adlibrary.utils.e;
import com.alibaba.android.arouter.launcher.ARouter;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.Logger;

public class VideoAdJump {
    public static final String AD_CODE_KEY="adCode";
    public static final String TEMPLATE_ID_KEY="templateId";
    public static final String COME_FROM_KEY = "comeFrom";
    public static final String IS_LOOK_VIDEO = "IS_LOOK_VIDEO";

    public static void tableScreenJumpPage(Context context, String adCode, String templateId, com.megofun.armscomponent.commonservice.general.service.GeneralSwitchService generalSwitchService, com.megofun.armscomponent.commonservice.vip.service.RepairVipInfoService vpInfoService) {
        Logger.exi(Logger.ljl, "VideoAdJump-tableScreenJumpPage-47-", "load time", System.currentTimeMillis());
        e jumpUtils = new e();
        jumpUtils.a(context, adCode, templateId);
    }

    /**
     * Returns true only when the user is not VIP and the VIP page was opened. A null service takes
     * this path.
     */
    public static boolean jumpVip(Context context, String umengStr, com.megofun.armscomponent.commonservice.vip.service.RepairVipInfoService vpInfoService) {
        if (!Login.getInstance().isVip(vpInfoService)) {
            jumpNormalVip(context, umengStr);
            return true;
        }

        return false;
    }

    public static void closeVip(){

    }

    /**
     * Opens the VIP page through the router with fixed page extras, and with video ads turned off.
     */
    public static void jumpNormalVip(Context context, String umengStr) {
        ARouter.getInstance().build("/vip/EasypayVipForRepairActivity")
                .withString("uMengStr", umengStr)
                .withString("pageFunction", "FUNCTION_HEAD_WALLER")
                .withString("pageScene", "FUNCTIONINFOTYPE_HEAD_WALLER_TAB")
                .withString("pageStyle", "default")
                .withString("toType", "vip_pop_comefrome_myframe")
                .withBoolean("showVideoAds", false)
                .navigation(context);
    }
}
