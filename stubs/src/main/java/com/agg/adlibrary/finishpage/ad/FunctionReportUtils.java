// Stand-in for the ad library's FunctionReportUtils (the ad library and its report server are not
// rebuilt): each report is written to the log, as JSON, instead of being sent.
package com.agg.adlibrary.finishpage.ad;

import android.util.Log;

import com.agg.adlibrary.finishpage.ad.bean.FunctionReportInfo;
import com.google.gson.Gson;

public class FunctionReportUtils {
    private static final String TAG = "FunctionReport";
    private static final FunctionReportUtils INSTANCE = new FunctionReportUtils();
    private final Gson gson = new Gson();

    public static FunctionReportUtils getInstance() {
        return INSTANCE;
    }

    public void reportFunctionRequest(FunctionReportInfo info) {
        Log.i(TAG, gson.toJson(info));
    }
}
