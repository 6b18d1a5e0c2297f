// Stand-in for the cgfay widget module's CardView (not served anywhere): hands on to androidx's CardView.
package com.cgfay.widget.cardview;

import android.content.Context;
import android.util.AttributeSet;

public class CardView extends androidx.cardview.widget.CardView {

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
