// Stand-in for the EasyPay wrapper's payment channel (billing is not rebuilt): one channel, such as Alipay
// or WeChat, paying with its own kind of parameters.
package com.dranemex.easypay;

import android.app.Activity;

import com.dranemex.easypay.callback.PayListener;

public interface PayStrategy<P> {
    void pay(Activity activity, P params, PayListener listener);
}
