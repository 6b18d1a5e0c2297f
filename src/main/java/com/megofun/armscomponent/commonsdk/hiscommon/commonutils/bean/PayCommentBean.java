package com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean;

/** Body of the membership requests: the common fields and the product ("2" HD repair, "3" fast repair, else recovery). */
public class PayCommentBean extends HttpCommentBean {
    private String productType;

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }
}
