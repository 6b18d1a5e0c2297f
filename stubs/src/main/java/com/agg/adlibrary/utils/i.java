// Stand-in for the ad library's permission helper, named i as its callers name it: c tells whether the
// app may draw over other apps.
package com.agg.adlibrary.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public class i {

    public static boolean c(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }
}
