package com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean;

/** Body of the feature-switch request: the common fields only. */
public class SwitchBean extends HttpCommentBean {
}
