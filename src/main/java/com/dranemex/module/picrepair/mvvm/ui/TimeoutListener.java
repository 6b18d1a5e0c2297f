/*
 * A single shared, stateless countdown listener whose timeout callback does nothing and whose
 * progress callback hands the text straight to the interface's default onProgress.
 */
package com.dranemex.module.picrepair.mvvm.ui;

import com.cgfay.widget.TradeCountDownView;

public final class TimeoutListener
    implements TradeCountDownView.OnOverTimerListener {
    public static final TimeoutListener INSTANCE = new TimeoutListener();

    private TimeoutListener() {
    }

    // Nothing happens when the countdown runs out
    @Override
    public final void onOverTimer() {
    }

    @Override
    public void onProgress(String string) {
        TradeCountDownView.OnOverTimerListener.super.onProgress(string);
    }
}
