package com.dranemex.module.vip.di.component.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.dranemex.mgpay.pay.PayController;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.HttpCommonDataUtil;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean.PayCommentBean;

/**
 * Started by the vip info services: fetches the member records again from the server (the general one
 * cached under "vipKeyInfo", the HD-repair one under "key_pic_repair_vip_msg"), so membership follows what
 * the server says, and stops once both are asked for. It grants nothing itself.
 */
public class VipFreeService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PayController.getInstance().requestVipMessage(this, memberRequest(null), null);
        PayController.getInstance().requestRepairVipMessage(this, memberRequest("2"), null);
        stopSelf();
        return START_NOT_STICKY;
    }

    private PayCommentBean memberRequest(String productType) {
        PayCommentBean bean = new PayCommentBean();
        HttpCommonDataUtil.getHttpCommentBean(bean);
        bean.setProductType(productType);
        return bean;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
