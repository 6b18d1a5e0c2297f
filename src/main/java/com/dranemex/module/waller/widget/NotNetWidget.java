/*
 * Shows the not_net_layout placeholder and forwards taps on its refresh text to an optional
 * callback. Only the constructors that take an AttributeSet inflate the layout and attach the
 * handler. The one-argument constructor leaves the view empty.
 */
package com.dranemex.module.waller.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dranemex.module.waller.R;

public class NotNetWidget extends RelativeLayout {

    private OnRefreshNetWork onRefreshNetWork;
    public NotNetWidget(Context context) {
        super(context);
    }

    public NotNetWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NotNetWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        View inflate = LayoutInflater.from(context).inflate(R.layout.not_net_layout, this, true);
        TextView tvRefresh = inflate.findViewById(R.id.refresh);
        // The callback is read at tap time, so it may be set after inflation; with none set a tap
        // does nothing.
        tvRefresh.setOnClickListener(view -> {
            if (onRefreshNetWork!=null){
                onRefreshNetWork.refreshNotNet();
            }

        });
    }

    public void setOnRefreshNetWork(OnRefreshNetWork onRefreshNetWork) {
        this.onRefreshNetWork = onRefreshNetWork;
    }
    public interface OnRefreshNetWork{
        void refreshNotNet();
    }
}
