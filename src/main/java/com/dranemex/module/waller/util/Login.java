package com.dranemex.module.waller.util;

import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.Logger;
import com.megofun.armscomponent.commonservice.vip.service.RepairVipInfoService;

/**
 * 判断是否开通会员的类
 */
public class Login {
    public static final int LOGIN_TYPE_WEIXIN = 1;
    public static final int LOGIN_TYPE_WEIBO = 2;
    private static final Login login = new Login();

    public static Login getInstance() {
        return login;
    }

    public boolean isVip(RepairVipInfoService vpInfoService) {
        // A null service counts as not VIP. Both log lines stay safe because neither dereferences
        // the service.
        boolean isFlag = vpInfoService != null && vpInfoService.isVip();

        timber.log.Timber.tag(Logger.acan).d("Login  isVip 壁纸是否会员 vpInfoService : " + vpInfoService);
        timber.log.Timber.tag(Logger.acan).d("Login  isVip 壁纸是否会员 vpInfoService.isVip() : " + isFlag);

        return isFlag;
    }
}
