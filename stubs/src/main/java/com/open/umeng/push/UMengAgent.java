// Stand-in for the UMeng analytics wrapper (the UMeng SDK is not rebuilt): each event is written to the log
// instead of being sent.
package com.open.umeng.push;

import android.content.Context;
import android.util.Log;

public class UMengAgent {
    private static final String TAG = "UMengAgent";

    public static void onEvent(Context context, String event) {
        Log.i(TAG, event);
    }

    public static void onEventOneKeyCount(Context context, String event, String key, String value) {
        Log.i(TAG, event + " " + key + "=" + value);
    }
}
