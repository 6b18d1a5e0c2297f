package com.megofun.armscomponent.commonservice.common.constants;

/** Preference keys of the membership state. */
public class VipPrefsKeys {
    /** Boolean: the user is a member, whatever the cached member record says. */
    public static final String KEY_IS_VIP = "KEY_IS_VIP";
    /** Int: how ads appear to this user, copied from the member record. */
    public static final String KEY_ADVERT_APPEAR_TYPE = "KEY_ADVERT_APPEAR_TYPE";
}
