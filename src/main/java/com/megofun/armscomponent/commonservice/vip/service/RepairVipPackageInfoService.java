package com.megofun.armscomponent.commonservice.vip.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The HD-repair package offered by default, found at "/vip/service/RepairVipPackageInfoService". */
public interface RepairVipPackageInfoService extends IProvider {
    String currentPrice();

    /** Repairs the package gives. */
    int vipPkgNum();
}
