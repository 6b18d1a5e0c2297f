package com.megofun.armscomponent.commonservice.vip.service;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.megofun.armscomponent.commonservice.vip.bean.VipInfoData;

/** The user's HD-repair membership, found at "/vip/service/RepairVipInfoService". */
public interface RepairVipInfoService extends IProvider {
    VipInfoData getVipInfo();

    /** Repairs left. */
    int getVipResidueNum();

    boolean isNonVip();

    boolean isVip();
}
