package com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean;

/**
 * Body of the membership requests: the common fields and the product ("2" HD repair, "3" fast repair, else
 * recovery); an order also names how it is paid ("1" WeChat, "2" Alipay) and the package bought.
 */
public class PayCommentBean extends HttpCommentBean {
    private String productType;
    private String payType;
    private String vipProductId;

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setVipProductId(String vipProductId) {
        this.vipProductId = vipProductId;
    }
}
