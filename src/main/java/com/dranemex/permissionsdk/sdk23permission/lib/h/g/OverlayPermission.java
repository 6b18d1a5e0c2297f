package com.dranemex.permissionsdk.sdk23permission.lib.h.g;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/** The settings screen where the user lets the app draw over other apps. */
public class OverlayPermission {
    public static void openSettings(int requestCode, Activity activity) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName()));
        activity.startActivityForResult(intent, requestCode);
    }
}
