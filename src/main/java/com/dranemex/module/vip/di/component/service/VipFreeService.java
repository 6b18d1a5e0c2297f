package com.dranemex.module.vip.di.component.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.dranemex.mgpay.callback.VipInfoCallback;
import com.dranemex.mgpay.pay.PayController;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.HttpCommonDataUtil;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean.PayCommentBean;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean.VipInfoList;

/**
 * Started by the vip info services: fetches the member records again from the server (the general one
 * cached under "vipKeyInfo", the HD-repair one under "key_pic_repair_vip_msg"), so membership follows what
 * the server says, then stops. It grants nothing itself.
 */
public class VipFreeService extends Service {
    private int pending;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        pending += 2;
        VipInfoCallback done = new VipInfoCallback() {
            @Override
            public void onSuccess(VipInfoList vipInfoList) {
                answered();
            }

            @Override
            public void onFail() {
                answered();
            }
        };
        PayController.getInstance().requestVipMessage(this, memberRequest(null), done);
        PayController.getInstance().requestRepairVipMessage(this, memberRequest("2"), done);
        return START_NOT_STICKY;
    }

    private PayCommentBean memberRequest(String productType) {
        PayCommentBean bean = new PayCommentBean();
        HttpCommonDataUtil.getHttpCommentBean(bean);
        bean.setProductType(productType);
        return bean;
    }

    private void answered() {
        if (--pending == 0) {
            stopSelf();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
