// Stand-in for the cgfay widget module's TradeCountDownView (not served anywhere): shows the time left as
// mm:ss (hh:mm:ss from an hour up), ticking each second, and tells its listener each tick and the end.
package com.cgfay.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

public class TradeCountDownView extends AppCompatTextView {
    private CountDownTimer timer;
    private boolean countDowning;
    private OnOverTimerListener listener;

    public TradeCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts counting down from millis again, dropping any countdown already running.
     */
    public void startTimer(long millis) {
        stopTimer();
        countDowning = true;
        showTime(millis);
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                showTime(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                countDowning = false;
                showTime(0);
                if (listener != null) {
                    listener.onOverTimer();
                }
            }
        };
        timer.start();
    }

    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        countDowning = false;
    }

    public boolean isCountDowning() {
        return countDowning;
    }

    public void setOnOverTimerListener(OnOverTimerListener listener) {
        this.listener = listener;
    }

    private void showTime(long millis) {
        long seconds = (millis + 999) / 1000;
        String time = seconds >= 3600
                ? String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
                : String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
        setText(time);
        if (listener != null) {
            listener.onProgress(time);
        }
    }

    public interface OnOverTimerListener {
        void onOverTimer();

        default void onProgress(String time) {
        }
    }
}
