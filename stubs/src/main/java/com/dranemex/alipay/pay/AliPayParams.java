// Stand-in for the Alipay wrapper's parameters (billing is not rebuilt): the server-signed order string.
package com.dranemex.alipay.pay;

public class AliPayParams {
    private String orderInfo;

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    String getOrderInfo() {
        return orderInfo;
    }
}
