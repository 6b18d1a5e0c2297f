// Stand-in for the ad library's ad-jump helper, named e as its callers name it (ads are not rebuilt): the
// ad shows nothing and logs.
package com.agg.adlibrary.utils;

import android.content.Context;
import android.util.Log;

public class e {
    private static final String TAG = "AdJump";

    public void a(Context context, String adCode, String templateId) {
        Log.i(TAG, "no ad shown: code " + adCode + ", template " + templateId);
    }
}
