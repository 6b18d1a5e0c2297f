package com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean;

import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.JsonUtils;

/** Answer to an order: code "200" and the order to pay, by WeChat (payType "1") or Alipay ("2"). */
public class PayList {
    private String code;
    private PayListBean data;

    public String getCode() {
        return code;
    }

    public PayListBean getData() {
        return data;
    }

    @Override
    public String toString() {
        return JsonUtils.toJson(this);
    }

    public static class PayListBean {
        private String payType;
        private String orderNo;
        /** The signed Alipay order string. */
        private String aliPay;
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getPayType() {
            return payType;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getAliPay() {
            return aliPay;
        }

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
