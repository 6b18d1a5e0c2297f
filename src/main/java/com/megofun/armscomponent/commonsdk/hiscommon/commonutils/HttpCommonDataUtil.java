package com.megofun.armscomponent.commonsdk.hiscommon.commonutils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.megofun.armscomponent.commonsdk.hiscommon.CommonApplication;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean.HttpCommentBean;

/** Fills the fields every request body carries: app, version, channel, device and system. */
public class HttpCommonDataUtil {
    public static void getHttpCommentBean(HttpCommentBean bean) {
        Context context = CommonApplication.getContext();
        bean.setPackageName(context.getPackageName());
        try {
            bean.setAppVersion(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            bean.setAppVersion(null);
        }
        bean.setChannel(AppUtils.getAttrChannel());
        bean.setDeviceId(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        bean.setSystemVersion(Build.VERSION.RELEASE);
        bean.setPhoneModel(Build.MODEL);
    }
}
