/*
 * Covers the screen with an image in an overlay window that ignores touch and focus. onCreate
 * registers a broadcast receiver and adds the window with the image hidden. Each start passes an
 * image path and alpha, which onStartCommand applies to the image and window and then saves.
 * changeAlpha and changeVisible reach a running instance through broadcasts that carry an action
 * code, while alphaValue and qqPath read the saved settings without the service. onDestroy
 * unregisters the receiver and removes the window.
 */
package com.dranemex.module.waller.service;

import static com.dranemex.module.waller.util.WallerConstants.ACTION_HIDE_QQ_VIEW;
import static com.dranemex.module.waller.util.WallerConstants.ACTION_SET_SIN_QQ_ALPHA;
import static com.dranemex.module.waller.util.WallerConstants.ACTION_SHOW_QQ_VIEW;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.dranemex.module.waller.R;
import com.dranemex.module.waller.util.StatusBarUtils;
import com.megofun.armscomponent.commonsdk.hiscommon.CommonApplication;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.AppUtils;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.ImageLoaderUtils;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.PrefsUtil;

public class QqWindowService extends Service {

    private static final String TAG = QqWindowService.class.getSimpleName();
    private String path;
    private float alpha;
    boolean flag = true;
    /**
     * Guards receiver registration so that onCreate and onDestroy register and unregister it at
     * most once per instance.
     */
    boolean isRegister = false;

    /**
     * Creates the service on the first call; later calls only deliver a new path and alpha to
     * onStartCommand.
     */
    public static void start(Context context, String imgPath, float imgAlpha) {
        Intent intent = new Intent();
        intent.putExtra("path", imgPath);
        intent.putExtra("alpha", imgAlpha);
        intent.setClass(context, QqWindowService.class);
        context.startService(intent);
    }

    public static void stop(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, QqWindowService.class);
        context.stopService(intent);
    }


    private WindowManager wManager;
    private View inflate;
    private WindowServiceBroad windowServiceBroad;
    private ImageView imageView;
    private WindowManager.LayoutParams mParams;

    /**
     * Asks AppUtils whether a service with this class name is running, so callers skip broadcasts
     * that no receiver would handle.
     */
    public static boolean isLive() {
        String className = QqWindowService.class.getName();
        return AppUtils.isServiceRunning(className, CommonApplication.getContext());
    }

    public static void changeAlpha(Context context, float alpha) {
        // When the service is not running the call does nothing, and the alpha is not saved
        // either.
        if (!isLive()) return;
        Intent intent = new Intent("com.dranemex.module.waller.service.qqwindowervice");
        intent.putExtra("action", ACTION_SET_SIN_QQ_ALPHA);
        intent.putExtra("ACTION_VALUE", alpha);
        context.sendBroadcast(intent);
    }

    public static void changeVisible(Context context, boolean visible) {
        if (!isLive()) return;
        Intent intent = new Intent("com.dranemex.module.waller.service.qqwindowervice");
        intent.putExtra("action", visible ? ACTION_SHOW_QQ_VIEW : ACTION_HIDE_QQ_VIEW);
        context.sendBroadcast(intent);
    }

    @Override
    public void onCreate() {
        if (!isRegister) {
            isRegister = true;
            IntentFilter intentFilter = new IntentFilter("com.dranemex.module.waller.service.qqwindowervice");
            windowServiceBroad = new WindowServiceBroad();
            registerReceiver(windowServiceBroad, intentFilter);
        }
        flag = true;
        wManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        mParams = new WindowManager.LayoutParams();
        mParams.format = PixelFormat.TRANSLUCENT;
        // The window is neither focusable nor touchable, so input goes to the apps beneath, and
        // the layout flags let it extend past the screen insets.
        mParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        // API 26 and later require TYPE_APPLICATION_OVERLAY for app overlays; both types need the
        // draw-over-other-apps permission for addView to succeed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            mParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }

        // Full width. The height below adds both bars to the screen height, so a 2000 px screen
        // with a 60 px status bar and a 120 px navigation bar gives a 2180 px window.
        mParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // cover the whole screen including status bar and navigation bar
        mParams.height = ScreenUtils.getScreenHeight() + StatusBarUtils.getStatusBarHeight(this) + StatusBarUtils.getNavigationBarHeight(this);
        mParams.gravity = Gravity.TOP;
        mParams.x = 0;
        mParams.y = 0;
        // Faint until the first onStartCommand replaces it with the requested alpha.
        mParams.alpha = 0.1f;
        mParams.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        inflate = LayoutInflater.from(this).inflate(R.layout.view_widow_layout, null);
        imageView = inflate.findViewById(R.id.iv);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        // A negative top margin shifts the image up by the status bar height, pulling it to the
        // very top of the window.
        layoutParams.topMargin = -StatusBarUtils.getStatusBarHeight(this);
        imageView.setLayoutParams(layoutParams);
        // Stays hidden until an ACTION_SHOW_QQ_VIEW broadcast shows it.
        imageView.setVisibility(View.GONE);
        // Added at creation, so updateViewLayout in onStartCommand and in the receiver targets the
        // view attached here.
        wManager.addView(inflate, mParams);
    }

    public class WindowServiceBroad extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing action yields -1, which matches no case.
            int actionCode = intent.getIntExtra("action", -1);
            // A missing value defaults to 1, fully opaque. Only ACTION_SET_SIN_QQ_ALPHA reads it.
            float value = intent.getFloatExtra("ACTION_VALUE", 1f);
            switch (actionCode) {

                case ACTION_SET_SIN_QQ_ALPHA://透明度
                    // Window alpha applies to the whole overlay, and saving it makes alphaValue
                    // return the latest value.
                    mParams.alpha = value;
                    wManager.updateViewLayout(inflate, mParams);
                    PrefsUtil.getInstance().putFloat("QQ_WINDOWS_VALUE", value);
                    break;
                case ACTION_HIDE_QQ_VIEW://隐藏
                    // Only the image's visibility changes; the window itself stays attached.
                    imageView.setVisibility(View.GONE);
                    break;
                case ACTION_SHOW_QQ_VIEW://显示
                    imageView.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }


    @Override
    public void onDestroy() {
        if (windowServiceBroad != null && isRegister) {
            unregisterReceiver(windowServiceBroad);
            isRegister = false;
        }
        if (wManager != null) {
            // removeView is called only for a view that is still attached to a window.
            if (inflate.getParent() != null) {
                wManager.removeView(inflate);
            }
        }
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // A null intent, as after a sticky restart, leaves path and alpha unchanged; intents
            // from start always carry both extras.
            path = (String) intent.getExtras().get("path");
            // getFloat returns 0 when the extra is absent, which makes the window fully
            // transparent.
            alpha = intent.getExtras().getFloat("alpha");
            Log.d(TAG, "PATH IS" + path);
            PrefsUtil.getInstance().putString("QQ_WINDOWS_PATH", path);
            PrefsUtil.getInstance().putFloat("QQ_WINDOWS_VALUE", alpha);

            if (mParams != null && wManager != null) {
                mParams.alpha = alpha;
                wManager.updateViewLayout(inflate, mParams);
            }
            // An empty path keeps the current image; ImageLoaderUtils is given a placeholder
            // drawable.
            if (!TextUtils.isEmpty(path)) {
                ImageLoaderUtils.displayNormal(this, imageView, path, R.drawable.public_ic_empty_picture);
            }
        }
        // START_STICKY_COMPATIBILITY asks for a restart after the process is killed, without
        // promising that onStartCommand runs again.
        return START_STICKY_COMPATIBILITY;
    }

    public static float alphaValue() {
        // Defaults to 0.3 when no alpha has been saved.
        return PrefsUtil.getInstance().getFloat("QQ_WINDOWS_VALUE", 0.3f);
    }

    public static String qqPath() {
        return PrefsUtil.getInstance().getString("QQ_WINDOWS_PATH", "");
    }

}
