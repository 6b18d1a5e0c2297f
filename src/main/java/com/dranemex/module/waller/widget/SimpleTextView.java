/*
 * A pager tab title that keeps its parent's scale transition and adds a typeface switch, bold
 * while its tab is selected and regular when deselected. onEnter and onLeave only delegate, so the
 * weight changes at the moment of selection rather than gradually during the swipe.
 */
package com.dranemex.module.waller.widget;

import android.content.Context;
import android.graphics.Typeface;

import com.megofun.armscomponent.commonres.widget.indicator.ScaleTransitionPagerTitleView;

public class SimpleTextView extends ScaleTransitionPagerTitleView {
    public SimpleTextView(Context context) {
        super(context);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        // Set after super, so this typeface is the one left in place whatever the parent did.
        setTypeface(Typeface.DEFAULT);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setTypeface(Typeface.DEFAULT_BOLD);
    }


}
