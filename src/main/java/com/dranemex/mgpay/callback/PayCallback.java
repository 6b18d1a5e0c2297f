package com.dranemex.mgpay.callback;

/** The end of a payment. */
public interface PayCallback {
    void success();

    void cancel();

    void onFail(int code, String message);
}
