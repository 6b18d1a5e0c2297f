package com.dranemex.mgpay.callback;

import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean.VipInfoList;

/** The answer to a member-info request. */
public interface VipInfoCallback {
    void onSuccess(VipInfoList vipInfoList);

    void onFail();
}
