package com.megofun.armscomponent.commonsdk.hiscommon.commonutils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.megofun.armscomponent.commonsdk.hiscommon.CommonApplication;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean.VipTypeList;

import java.io.File;
import java.util.Locale;

public class AppUtils {
    /** Which of the maker's two photo apps this build is, told by its package name. */
    public static final int PACKAGE_FOR_PICMONKEY = 1;
    public static final int PACKAGE_FOR_PICLEMON = 2;
    private static final String KEY_ATTR_CHANNEL = "KEY_ATTR_CHANNEL";
    private static final long FAST_CLICK_INTERVAL = 500;
    private static long lastClickTime;

    public static int getCurrentPackageType() {
        String packageName = CommonApplication.getContext().getPackageName();
        if (packageName.contains("monkey")) {
            return PACKAGE_FOR_PICMONKEY;
        }
        return packageName.contains("lemon") ? PACKAGE_FOR_PICLEMON : 0;
    }

    /** True for a tap that comes within half a second of the previous one. */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClickTime < FAST_CLICK_INTERVAL;
        lastClickTime = now;
        return fast;
    }

    /** True when the cached HD-repair package list has a package marked selected, so there is one to offer. */
    public static boolean isRepairVipSelect() {
        VipTypeList list = PrefsUtil.getInstance().getObject("pic_repair_vipTypeList", VipTypeList.class);
        if (list == null || list.getData() == null) {
            return false;
        }
        for (VipTypeList.VipTypeListBean bean : list.getData()) {
            if ("1".equals(bean.getIsSelect())) {
                return true;
            }
        }
        return false;
    }

    /** The attribution channel saved from the package list, or null before one was saved. */
    public static String getAttrChannel() {
        return PrefsUtil.getInstance().getString(KEY_ATTR_CHANNEL, null);
    }

    public static void saveAttrChannel(String channel) {
        PrefsUtil.getInstance().putString(KEY_ATTR_CHANNEL, channel);
    }

    public static String getString(int resId) {
        return CommonApplication.getContext().getString(resId);
    }

    public static boolean existsFile(File file) {
        return file != null && file.isFile();
    }

    /** The file suffix of a download link with its dot, ".png" when the link names none, "" for no link. */
    public static String getSuffix(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        String lower = path.toLowerCase(Locale.US);
        if (lower.contains(".mp4")) {
            return ".mp4";
        } else if (lower.contains(".png")) {
            return ".png";
        } else if (lower.contains(".jpg") || lower.contains(".jpeg")) {
            return ".jpg";
        }
        return ".png";
    }

    public static boolean isServiceRunning(String className, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (info.service.getClassName().equals(className)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the app is exempt from battery optimisation, so its services keep running. */
    public static boolean isWhitePower(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return powerManager != null && powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    /** Asks the user to exempt the app from battery optimisation. */
    public static void startWhitePower(Activity activity, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        activity.startActivityForResult(intent, requestCode);
    }

    public static Activity getTopApp() {
        return ActivityUtils.getTopActivity();
    }

    /** The package of the keyboard the user has chosen. */
    public static String getDefaultInputMethodPkgName(Context context) {
        String inputMethod = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        if (TextUtils.isEmpty(inputMethod)) {
            return null;
        }
        int slash = inputMethod.indexOf('/');
        return slash < 0 ? inputMethod : inputMethod.substring(0, slash);
    }
}
