package com.megofun.armscomponent.commonservice.vip.bean;

/** A user's membership as the vip services hand it out (vip: "0" not a member, "1" member, "2" expired). */
public class VipInfoData {
    private String id;
    private String vip;
    private String avatar;
    private String vipTime;
    private String nickName;
    private int advertIsAppear;
    private int advertAppearType;
    private int vipNum;

    public void setId(String id) {
        this.id = id;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setVipTime(String vipTime) {
        this.vipTime = vipTime;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getAdvertIsAppear() {
        return advertIsAppear;
    }

    public void setAdvertIsAppear(int advertIsAppear) {
        this.advertIsAppear = advertIsAppear;
    }

    public int getAdvertAppearType() {
        return advertAppearType;
    }

    public void setAdvertAppearType(int advertAppearType) {
        this.advertAppearType = advertAppearType;
    }

    public int getVipNum() {
        return vipNum;
    }

    public void setVipNum(int vipNum) {
        this.vipNum = vipNum;
    }
}
