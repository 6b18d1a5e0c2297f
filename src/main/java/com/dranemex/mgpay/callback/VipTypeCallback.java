package com.dranemex.mgpay.callback;

import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean.VipTypeList;

import java.util.List;

/** The packages on sale, from the server or from the cache. */
public interface VipTypeCallback {
    void onSuccess(List<VipTypeList.VipTypeListBean> packages);

    void onFail();
}
