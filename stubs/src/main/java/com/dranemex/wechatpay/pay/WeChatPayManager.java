// Stand-in for the WeChat pay wrapper's channel (billing is not rebuilt): no payment is ever taken. A
// request missing a field fails; any other is left unpaid, answered as a cancel.
package com.dranemex.wechatpay.pay;

import android.app.Activity;
import android.util.Log;

import com.dranemex.easypay.PayStrategy;
import com.dranemex.easypay.callback.PayListener;

public class WeChatPayManager implements PayStrategy<WeChatPayRequest> {
    private static final String TAG = "WeChatPayManager";
    private static final int ERROR_REQUEST = 1;
    private static final WeChatPayManager INSTANCE = new WeChatPayManager();

    public static WeChatPayManager getInstance() {
        return INSTANCE;
    }

    @Override
    public void pay(Activity activity, WeChatPayRequest request, PayListener listener) {
        if (request == null || !request.isComplete()) {
            listener.onFail(ERROR_REQUEST, "pay request is incomplete");
            return;
        }
        Log.i(TAG, "no WeChat here, order left unpaid");
        listener.cancel();
    }
}
