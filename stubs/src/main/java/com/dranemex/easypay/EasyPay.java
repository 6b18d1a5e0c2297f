// Stand-in for the EasyPay wrapper (billing is not rebuilt): hands the payment to its channel on the main
// looper, after pay returns, as the real asynchronous SDKs answer.
package com.dranemex.easypay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.dranemex.easypay.callback.PayListener;

public class EasyPay {

    public static <P> void pay(PayStrategy<P> strategy, Activity activity, P params, PayListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> strategy.pay(activity, params, listener));
    }
}
