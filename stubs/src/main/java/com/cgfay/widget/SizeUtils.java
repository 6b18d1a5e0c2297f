// Stand-in for the cgfay widget module's SizeUtils (not served anywhere): dp to pixels.
package com.cgfay.widget;

import android.content.Context;

public class SizeUtils {

    public static int dp2px(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
