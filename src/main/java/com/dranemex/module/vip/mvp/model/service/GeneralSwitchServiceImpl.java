package com.dranemex.module.vip.mvp.model.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.megofun.armscomponent.commonservice.general.service.GeneralSwitchService;

/**
 * Router-registered feature switches: membership offers are on, the photo-recovery entry keeps its plain
 * title and the countdown ad may show. None of them opens a paid feature; membership is decided by the vip
 * info services alone.
 */
@Route(path = "/vip/service/GeneralSwitchService")
public class GeneralSwitchServiceImpl implements GeneralSwitchService {

    @Override
    public void init(Context context) {
    }

    @Override
    public boolean isShow_PhotoRecovery_Switch() {
        return false;
    }

    @Override
    public boolean isOpenVip() {
        return true;
    }

    @Override
    public boolean isOpen_CountDown_Cpad() {
        return true;
    }
}
