package com.megofun.armscomponent.commonservice.vip.bean;

public class VipPackageInfoData {
    private String presentPrice;
    private int useNum;

    public String getPresentPrice() {
        return presentPrice;
    }

    public void setPresentPrice(String presentPrice) {
        this.presentPrice = presentPrice;
    }

    public int getUseNum() {
        return useNum;
    }

    public void setUseNum(int useNum) {
        this.useNum = useNum;
    }
}
