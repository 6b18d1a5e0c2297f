package com.megofun.armscomponent.commonres.widget.indicator;

/** A tab title in a CommonNavigator: told when it is selected, and how far a page swipe has moved into or out of it. */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
