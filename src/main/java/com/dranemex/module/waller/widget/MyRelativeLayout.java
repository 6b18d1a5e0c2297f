/*
 * Watches touch gestures on their way to child views and reports them to a listener as vertical
 * scroll, horizontal scroll or release. It never takes the gesture for itself. DOWN records the
 * start in view-local coordinates to judge direction, and in raw screen coordinates to track the
 * last position. MOVE compares the distance moved on each axis since DOWN to pick a direction. UP
 * reports the final direction with the DOWN and latest local y. All gesture state lives in fields
 * that DOWN resets.
 */
package com.dranemex.module.waller.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.Logger;

import org.jetbrains.annotations.NotNull;

public class MyRelativeLayout extends RelativeLayout {
    private OnRelativeLayoutListener relativeLayoutListener;

    private float mOffsetX, mOffsetY;
    private int mLastX, mLastY;
    private float mLastPosX;
    private float mLastPosY;
    private boolean isMoving;
    private int downY, moveY;
    private boolean isVer;

    public MyRelativeLayout(@NonNull @NotNull Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        // getAction keeps pointer-index bits, so secondary-pointer events fall to default and are
        // ignored.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastPosX = event.getX();
                mLastPosY = event.getY();
                downY = (int) event.getY();
                mLastX = (int) event.getRawX();
                mLastY = (int) event.getRawY();
                // A new gesture starts clean, whether the last one ended with UP or CANCEL.
                mOffsetX = mOffsetY = 0;
                moveY = downY;
                isMoving = false;
                break;
            case MotionEvent.ACTION_MOVE:

                moveY = (int) event.getY();


                float xPos = event.getX();
                float yPos = event.getY();
                // Offsets are measured from the DOWN point, which MOVE never updates. Example:
                // DOWN at (100,200) and MOVE to (110,260) give 10 and 60, so the move counts as
                // vertical.
                mOffsetX = Math.abs(xPos - mLastPosX);
                mOffsetY = Math.abs(yPos - mLastPosY);
                Logger.exi(Logger.ljl, "MyRelativeLayout-onInterceptTouchEvent-68-", "y1",y, "y3", moveY);
                if (null != relativeLayoutListener) {
                    // A strict less-than makes ties, including zero movement, count as horizontal.
                    if (mOffsetX < mOffsetY) {
                        // y and mLastY are raw screen values, while downY and moveY are local to
                        // this view.
                        relativeLayoutListener.verticalScroll(y, mLastY, downY, moveY);

                    } else {
                        // Fires only on the first MOVE of a gesture. If that first MOVE is
                        // vertical, horizontalScroll is never sent for the gesture.
                        if (!isMoving)
                            relativeLayoutListener.horizontalScroll();
                    }
                }

                // Updated after the listener call, so verticalScroll receives the previous raw y
                // as lastY.
                mLastX = x;
                mLastY = y;
                isMoving = true;
                break;
            case MotionEvent.ACTION_UP:
                if (null != relativeLayoutListener) {
                        Logger.exi(Logger.ljl, "MyRelativeLayout-onInterceptTouchEvent-91-", "mOffsetx", mOffsetX);
                    Logger.exi(Logger.ljl, "MyRelativeLayout-onInterceptTouchEvent-91-", "mOffsetY", mOffsetY);
                    // An UP with no MOVE reports zero offsets and the DOWN y as moveY.
                    relativeLayoutListener.moveUp(event, mOffsetX < mOffsetY, downY, moveY);
                }
                isMoving = false;
                break;
            default:

                break;
        }

        // Returns ViewGroup's own decision, so this class adds no interception and children keep
        // receiving the events.
        return super.onInterceptTouchEvent(event);
    }


    public void setOnRelativeLayoutListener(OnRelativeLayoutListener relativeLayoutListener) {
        this.relativeLayoutListener = relativeLayoutListener;
    }

    public MyRelativeLayout(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRelativeLayout(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public interface OnRelativeLayoutListener {
        /**
         * 垂直滑动
         *
         * @param y        y轴
         * @param lastY    上一个y轴
         * @param downY    down的y
         * @param moveY    move的y
         */
        void verticalScroll(float y, float lastY, int downY, int moveY);

        void moveUp(MotionEvent event, boolean isVertical, int downY, int moveY);

        void horizontalScroll(); //横滑

        void clickTime();
    }

}
