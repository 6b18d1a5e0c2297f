package com.megofun.armscomponent.commonres.widget.indicator;

import android.graphics.RectF;

import java.util.List;

/** The mark drawn under the selected tab title of a CommonNavigator. */
public interface IPagerIndicator {
    /** Where each title lies in the tab strip, after every layout. */
    void onPositionDataProvide(List<RectF> titleBounds);

    void onPageScrolled(int position, float positionOffset);

    void onPageSelected(int position);
}
