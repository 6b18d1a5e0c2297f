/*
 * A ViewPager whose swipe paging can be switched off with setTouch. With touch true, the default,
 * it behaves as a plain ViewPager.
 */
package com.dranemex.module.waller.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class ScrollViewPager extends ViewPager {

    //是否允许ViewPager滑动切换
    private boolean touch = true;


    public ScrollViewPager(@NonNull Context context) {
        super(context);
    }

    public ScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTouch(boolean touch){
        this.touch = touch;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (touch){
            return super.onInterceptTouchEvent(ev);
        }
        // Returning false from both overrides means the pager neither takes gestures from its
        // pages nor handles them itself. Swiping does nothing, while the pages still receive their
        // own touches and setCurrentItem still works.
        return false;

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (touch){
            return super.onTouchEvent(ev);
        }
        return false;

    }
}
