package com.megofun.armscomponent.commonservice.general.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The server's feature switches, found at "/vip/service/GeneralSwitchService". */
public interface GeneralSwitchService extends IProvider {
    /** Whether the home page offers photo recovery. */
    boolean isShow_PhotoRecovery_Switch();

    /** Whether membership offers are shown. */
    boolean isOpenVip();

    /** Whether the home page countdown ad may show. */
    boolean isOpen_CountDown_Cpad();
}
