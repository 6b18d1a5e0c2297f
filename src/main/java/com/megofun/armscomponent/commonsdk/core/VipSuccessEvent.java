package com.megofun.armscomponent.commonsdk.core;

/** Posted with the tag "repair_vip_success_message" when a membership is bought; vipType says which. */
public class VipSuccessEvent {
    public static final String REPAIR_VIP = "repair_vip";
    public String vipType;
}
