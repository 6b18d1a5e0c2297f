package com.megofun.armscomponent.commonservice.vip.service;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.megofun.armscomponent.commonservice.vip.bean.VipInfoData;

/** The user's membership, found at "/vip/service/VipInfoService". */
public interface VipInfoService extends IProvider {
    VipInfoData getVipInfo();

    boolean isVip();

    /** Whether ads are shown to this user. */
    boolean isAdVip();

    void startFreeService();
}
