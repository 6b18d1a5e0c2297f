// Stand-in for the ad library's AdHelper (ads are not rebuilt): showing an ad shows nothing and logs.
package com.agg.adlibrary.utils;

import android.content.Context;
import android.util.Log;

public class AdHelper {
    private static final String TAG = "AdHelper";

    public void showAd(Context context, int adType, String adCode) {
        Log.i(TAG, "no ad shown: type " + adType + ", code " + adCode);
    }

    public void destroy() {
    }
}
