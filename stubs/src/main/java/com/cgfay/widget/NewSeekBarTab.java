// Stand-in for the cgfay widget module's NewSeekBarTab (not served anywhere): a 0-100 slider that reports
// every change through onProgressChanged and the changes the user makes through realProgressChanged.
package com.cgfay.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

public class NewSeekBarTab extends AppCompatSeekBar {
    private OnNewSeeBarTabListener listener;

    public NewSeekBarTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(100);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) {
                    listener.onProgressChanged(progress);
                    if (fromUser) {
                        listener.realProgressChanged(progress);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void setOnNewSeeBarTabListener(OnNewSeeBarTabListener listener) {
        this.listener = listener;
    }

    public void setSeekBarProgress(int progress) {
        setProgress(progress);
    }

    public interface OnNewSeeBarTabListener {
        void onProgressChanged(int progress);

        void realProgressChanged(int realProgress);
    }
}
