package com.megofun.armscomponent.commonres.widget.indicator;

import android.content.Context;

/** Supplies a CommonNavigator with its tab titles and the indicator under them. */
public abstract class CommonNavigatorAdapter {
    public abstract int getCount();

    public abstract IPagerIndicator getIndicator(Context context);

    public abstract IPagerTitleView getTitleView(Context context, int index);
}
