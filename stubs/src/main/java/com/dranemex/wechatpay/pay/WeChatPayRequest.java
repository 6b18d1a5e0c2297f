// Stand-in for the WeChat pay wrapper's request (billing is not rebuilt): the server-signed order fields.
package com.dranemex.wechatpay.pay;

import android.text.TextUtils;

public class WeChatPayRequest {
    private String sign;
    private String partnerId;
    private String prepayId;
    private String nonceStr;
    private String timestamp;
    private String appId;
    private String packageValue;

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setPackage(String packageValue) {
        this.packageValue = packageValue;
    }

    boolean isComplete() {
        for (String field : new String[]{sign, partnerId, prepayId, nonceStr, timestamp, appId, packageValue}) {
            if (TextUtils.isEmpty(field)) {
                return false;
            }
        }
        return true;
    }
}
