package com.megofun.armscomponent.commonsdk.core;

/** The payment result PicRepairFragment subscribes to on the tag "vip_vipagreementpop_ok". */
public class PayResultEvent {
    public int result;
}
