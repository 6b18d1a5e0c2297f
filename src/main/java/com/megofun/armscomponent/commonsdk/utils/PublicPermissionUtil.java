package com.megofun.armscomponent.commonsdk.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.RomUtils;

/** Opens the settings where the user allows the app to start screens from the background, and a guide over them. */
public class PublicPermissionUtil {
    /** MIUI's own permission editor where it exists, else the app's details page. From an activity it starts for a result. */
    public static void toSetOpenInBackgroundPermission(Context context, int requestCode) {
        Intent intent = null;
        if (RomUtils.isXiaomi()) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", context.getPackageName());
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                intent = null;
            }
        }
        if (intent == null) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
        }
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /** Starts the guide after the delay, so that it lands over the settings screen opened just before. */
    public static void startGuideActivity(Context context, Intent intent, int delayMillis, boolean singleTop, boolean noAnimation) {
        if (singleTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        if (noAnimation) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        }
        new Handler(Looper.getMainLooper()).postDelayed(() -> context.startActivity(intent), delayMillis);
    }
}
