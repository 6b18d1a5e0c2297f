// Stand-in for the ad library's FunctionReportInfo (the ad library is not rebuilt): the fields of one
// function or payment report, over the common request fields.
package com.agg.adlibrary.finishpage.ad.bean;

import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean.HttpCommentBean;

public class FunctionReportInfo extends HttpCommentBean {
    private String pageFunction;
    private String pageScene;
    private String pageStyle;
    private String pageCode;
    private String userVip;
    private String behavior;
    private int productType;
    private String payStatus;
    private String failReason;
    private String orderNo;

    public void setPageFunction(String pageFunction) {
        this.pageFunction = pageFunction;
    }

    public void setPageScene(String pageScene) {
        this.pageScene = pageScene;
    }

    public void setPageStyle(String pageStyle) {
        this.pageStyle = pageStyle;
    }

    public void setPageCode(String pageCode) {
        this.pageCode = pageCode;
    }

    public void setUserVip(String userVip) {
        this.userVip = userVip;
    }

    public void setBehavior(String behavior) {
        this.behavior = behavior;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
