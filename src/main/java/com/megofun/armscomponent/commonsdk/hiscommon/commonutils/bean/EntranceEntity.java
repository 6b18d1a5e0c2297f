package com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean;

import java.io.Serializable;

/** What a skin page hands to the next: the picture or video path and the skin type (0 WeChat, 1 QQ, 3 call show). */
public class EntranceEntity implements Serializable {
    private String path;
    private String borderPath;
    private int bannerType;

    public String getPath() {
        return path;
    }

    public EntranceEntity setPath(String path) {
        this.path = path;
        return this;
    }

    public String getBorderPath() {
        return borderPath;
    }

    public int getBannerType() {
        return bannerType;
    }

    public EntranceEntity setBannerType(int bannerType) {
        this.bannerType = bannerType;
        return this;
    }
}
