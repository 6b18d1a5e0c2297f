/*
 * Accessibility service that watches window events and shows or hides three overlay services:
 * VideoWindowService, WxWindowService and QqWindowService. On window state changes, it shows the
 * video overlay in two cases: the WX_PKG package shows a class containing "VideoActivity", or the
 * previous class held "VideoActivity" and the new one holds "FrameLayout"; otherwise it hides it.
 * On window state and content changes, it shows the WX or QQ overlay while that package is in
 * front and hides both for events without a package. For other ordinary packages it hides both
 * only on the second such event, tracked in count. lastClassName and lastPKG carry the previous
 * event across calls, so each is read before it is overwritten at the end of its block.
 */
package com.dranemex.module.waller.service;

import android.accessibilityservice.AccessibilityService;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityWindowInfo;

import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.AppUtils;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.Logger;

import java.util.List;

public class SkAccessibilityService extends AccessibilityService {
    private static final String TAG = SkAccessibilityService.class.getSimpleName();
    public static final String WX_PKG = "com.tencent.mm";
    public final static String QQ_PKG = "com.tencent.mobileqq";
    public static final String SYS_PKG = "com.android.systemui";
    /**
     * Counts events from other packages since the last QQ_PKG or WX_PKG event; reaching 2 hides
     * both overlays and resets it to 0.
     */
    int count = 0;
    /**
     * Package of the most recent event that had one; while it is still empty, the first events
     * never advance count.
     */
    private String lastPKG = "";
    /**
     * Holds the class name from the previous window state change. equalLastClassName reads it
     * before it is overwritten.
     */
    private String lastClassName = "";

    /**
     * 判断无障碍设置中是否已开启该服务
     */
    public static boolean isAccessibilitySettingsOn(Context mContext, Class<? extends AccessibilityService> cls) {
        int accessibilityEnabled = 0;
        // Built in the form stored in ENABLED_ACCESSIBILITY_SERVICES: the app package, a slash,
        // then this class's canonical name, compared ignoring case.
        final String service = mContext.getPackageName() + "/" + cls.getCanonicalName();
        try {
            // When the setting is missing, the exception is swallowed, accessibilityEnabled stays
            // 0 and the method returns false.
            accessibilityEnabled = Settings.Secure.getInt(
                    mContext.getApplicationContext().getContentResolver(),
                    Settings.Secure.ACCESSIBILITY_ENABLED);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        // The enabled-services setting lists entries separated by colons, so each entry is checked
        // on its own.
        TextUtils.SimpleStringSplitter mStringColonSplitter = new TextUtils.SimpleStringSplitter(':');

        if (accessibilityEnabled == 1) {
            String settingValue = Settings.Secure.getString(
                    mContext.getApplicationContext().getContentResolver(),
                    Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
            // A null list means no service is enabled, so the loop is skipped and false is
            // returned.
            if (settingValue != null) {
                mStringColonSplitter.setString(settingValue);
                while (mStringColonSplitter.hasNext()) {
                    String accessibilityService = mStringColonSplitter.next();

                    if (accessibilityService.equalsIgnoreCase(service)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }
    public static void startAccessi(Context mContext){
        Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
        // Needed because the caller's context may not be an Activity, and starting an activity
        // from such a context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }


    /**
     * Tests whether className contains the given text; despite the parameter name it is used with
     * a class fragment, e.g. "android.widget.FrameLayout" contains "FrameLayout" and gives true;
     * an empty className also gives true.
     */
    public boolean equalClassName(String pkgName, CharSequence className) {
        if (TextUtils.isEmpty(className)) {
            return true;
        }
        return className.toString().contains(pkgName);
    }

    /**
     * Unlike equalClassName, an empty stored class name gives false, so the first event can never
     * count as following "VideoActivity".
     */
    public boolean equalLastClassName(String pkgName) {
        if (TextUtils.isEmpty(lastClassName)) {
            return false;
        }
        return lastClassName.contains(pkgName);
    }

    /**
     * Returns the short form of the event's component, e.g. package "a.b" with class "a.b.Main"
     * gives "a.b/.Main", only when the package manager knows it as an activity; a view class makes
     * getActivityInfo throw and the method returns "".
     */
    public String getActivityName(AccessibilityEvent event, Context context) {
        ComponentName componentName = new ComponentName(
                /**包名*/event.getPackageName().toString(),
                /**获取页面全路径名*/event.getClassName().toString()
        );
        try {
            ActivityInfo activityInfo = context.getPackageManager().getActivityInfo(componentName, 0);
            if (activityInfo != null) {
                return componentName.flattenToShortString();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            Logger.exi(Logger.ljl, "SkAccessibilityService-getActivityName-155-", e.getMessage());
        }
        return "";
    }

    /**
     * 获取launch包名
     */
    public String getLauncherPackageName(Context context) {
        final Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        // Resolves the activity that handles the home intent; a result in the "android" package,
        // such as the system chooser, is reported as "".
        final ResolveInfo res = context.getPackageManager().resolveActivity(intent, 0);
        if (res.activityInfo == null) {
            return "";
        }
        if (res.activityInfo.packageName.equals("android")) {
            return "";
        } else {
            return res.activityInfo.packageName;
        }
    }

    //获取app所有的窗口
    @Override
    public List<AccessibilityWindowInfo> getWindows() {
        return super.getWindows();
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        final int eventType = event.getEventType();
        CharSequence packageName = event.getPackageName();
        /**当前在界面*/
        if (eventType == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
            /**判断是微信视频界面 显示视频悬浮框 不是视频悬浮框隐藏*/
            if (!TextUtils.isEmpty(event.getClassName()) && !TextUtils.isEmpty(event.getPackageName())) {
                // The top activity is only logged; it does not affect which overlays are shown.
                final Activity topActivity = AppUtils.getTopApp();
                Logger.exi(Logger.ljl, "SkAccessibilityService-onAccessibilityEvent-89-", event.getClassName().toString());
                Logger.exi(Logger.ljl, "SkAccessibilityService-onAccessibilityEvent-90-", topActivity != null ? topActivity.getComponentName() : "");
                // Entering a WX_PKG screen whose class contains "VideoActivity" shows the video
                // overlay directly.
                if (event.getPackageName().equals(WX_PKG) && event.getClassName().toString().contains("VideoActivity")) {
                    VideoWindowService.changeVisible(this, true);
                } else {
                    // Keeps the overlay only for a "FrameLayout" class right after a
                    // "VideoActivity" one; e.g. previous "x.VideoActivity" and now
                    // "android.widget.FrameLayout" gives true, while any other pair hides it.
                    boolean show = equalLastClassName("VideoActivity") && equalClassName("FrameLayout", event.getClassName());
                    VideoWindowService.changeVisible(this, show);
                }
            }

            // Updated after the decision above so that equalLastClassName compares against the
            // previous window, not the current one.
            if (!TextUtils.isEmpty(event.getClassName())) {
                lastClassName = event.getClassName().toString();
            }
        }
        Logger.exi(Logger.ljl, "SkAccessibilityService-onAccessibilityEvent-81-", "event", event.getPackageName());
        Logger.exi(Logger.ljl, "SkAccessibilityService-onAccessibilityEvent-81-", "event type", event.getEventType());
        Logger.exi(Logger.ljl, "SkAccessibilityService-onAccessibilityEvent-81-", "event input", AppUtils.getDefaultInputMethodPkgName(this));
        // An empty input-method package makes the next chain skip the hiding count entirely.
        final String pkg = AppUtils.getDefaultInputMethodPkgName(this);
        /**当前在界面*/
        if (eventType == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED || eventType == AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED) {
            /**没有包名的情况隐藏两个 */
            if (TextUtils.isEmpty(packageName)) {
                WxWindowService.changeVisible(this, false);
                QqWindowService.changeVisible(this, false);
            } else if (packageName.equals(QQ_PKG)) {/**qq界面隐藏微信界面 打开qq界面*/
                count = 0;
                WxWindowService.changeVisible(this, false);
                QqWindowService.changeVisible(this, true);
            } else if (packageName.equals(WX_PKG)) {/**微信界面隐藏qq界面 打开微信界面*/
                count = 0;
                WxWindowService.changeVisible(this, true);
                QqWindowService.changeVisible(this, false);
            } else if (packageName.equals(SYS_PKG) || TextUtils.isEmpty(lastPKG) || lastPKG.equals(SYS_PKG) || TextUtils.isEmpty(pkg) || packageName.equals(AppUtils.getDefaultInputMethodPkgName(this))) {

            } else {/**其他界面需要2次有变化之后再关闭悬浮框*/
                // Example: after a WX_PKG event count is 0; one event from another app makes it 1
                // and nothing changes; a second makes it 2, hides both overlays and resets it to
                // 0.
                count++;
                if (count >= 2) {
                    count = 0;
                    QqWindowService.changeVisible(this, false);
                    WxWindowService.changeVisible(this, false);
                }
            }
            // Stored last so the condition above always compares with the previous event's
            // package.
            if (!TextUtils.isEmpty(packageName)) {
                lastPKG = packageName.toString();
            }
        }
    }

    @Override
    public void onInterrupt() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void unbindService(ServiceConnection conn) {
        super.unbindService(conn);
    }




    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
        Logger.exi(Logger.ljl, "SkAccessibilityService-onRebind-118-", System.currentTimeMillis());
    }


    @Override
    protected void onServiceConnected() {
        super.onServiceConnected();
        android.util.Log.d(TAG, "EVENT connected" + System.currentTimeMillis());
    }
}
