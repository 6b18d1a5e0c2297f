// Stand-in for the Alipay wrapper's channel (billing is not rebuilt): no payment is ever taken. An order
// with no order string fails; any other is left unpaid, answered as a cancel.
package com.dranemex.alipay.pay;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.dranemex.easypay.PayStrategy;
import com.dranemex.easypay.callback.PayListener;

public class AliPayRequest implements PayStrategy<AliPayParams> {
    private static final String TAG = "AliPayRequest";
    private static final int ERROR_ORDER_INFO = 1;

    @Override
    public void pay(Activity activity, AliPayParams params, PayListener listener) {
        if (params == null || TextUtils.isEmpty(params.getOrderInfo())) {
            listener.onFail(ERROR_ORDER_INFO, "order info is empty");
            return;
        }
        Log.i(TAG, "no Alipay here, order left unpaid");
        listener.cancel();
    }
}
