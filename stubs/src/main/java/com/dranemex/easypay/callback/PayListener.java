// Stand-in for the EasyPay wrapper's PayListener (billing is not rebuilt): how a payment ends.
package com.dranemex.easypay.callback;

public interface PayListener {
    void onFail(int error, String result);

    void cancel();

    void success();
}
