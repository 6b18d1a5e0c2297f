package com.megofun.armscomponent.commonres.widget.indicator;

import android.content.Context;

/** Supplies a CommonNavigator with its tab titles and the indicator under them. */
public abstract class b_2 {
    public abstract int getCount();

    public abstract e getIndicator(Context context);

    public abstract g getTitleView(Context context, int index);
}
