// Stand-in for the cgfay widget module's ScrollerWidget (not served anywhere): a layout whose content
// scrolls smoothly from one scroll position to another, so a bar can slide out of its bounds and back.
package com.cgfay.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.Scroller;

public class ScrollerWidget extends LinearLayout {
    private static final int DURATION = 300;
    private final Scroller scroller;

    public ScrollerWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
    }

    /**
     * Scrolls the content from (fromX, fromY) to (toX, toY). A negative y moves the content down.
     */
    public void startScroller(int fromX, int toX, int fromY, int toY) {
        scroller.forceFinished(true);
        scroller.startScroll(fromX, fromY, toX - fromX, toY - fromY, DURATION);
        scrollTo(fromX, fromY);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }
}
