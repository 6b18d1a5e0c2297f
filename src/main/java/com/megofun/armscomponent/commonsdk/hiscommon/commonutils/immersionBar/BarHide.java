package com.megofun.armscomponent.commonsdk.hiscommon.commonutils.immersionBar;

/** Which system bar ImmersionBar.hideBar hides. */
public enum BarHide {
    FLAG_HIDE_STATUS_BAR
}
