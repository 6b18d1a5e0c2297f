package com.megofun.armscomponent.commonsdk.core;

/** Posted with the tag "vip_vipagreementpop_ok" when a payment ends. */
public class PayResultEvent {
    public int result;
}
