/*
 * Keeps a full-screen, translucent overlay window above other apps that shows one image chosen by
 * path, with touches and focus passing through to whatever lies underneath. start() delivers the
 * path and alpha to onStartCommand, which saves both in PrefsUtil, applies the alpha and loads the
 * image; Android runs onCreate first, so the window is already attached by then. While the service
 * runs, changeAlpha and changeVisible broadcast to the receiver registered in onCreate, which
 * retunes the window alpha or toggles the image. stop() leads to onDestroy, which unregisters that
 * receiver and removes the window.
 */
package com.dranemex.module.waller.service;

import static com.dranemex.module.waller.util.WallerConstants.ACTION_HIDE_VIEW;
import static com.dranemex.module.waller.util.WallerConstants.ACTION_SET_SIN_ALPHA;
import static com.dranemex.module.waller.util.WallerConstants.ACTION_SHOW_VIEW;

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

public class WxWindowService extends Service {

    private static final String TAG = WxWindowService.class.getSimpleName();

    private WindowManager wManager;

    private ImageView imageView;

    /**
     * Built once in onCreate and reused: onStartCommand and the receiver change its alpha and push
     * it back with updateViewLayout.
     */
    private WindowManager.LayoutParams mParams;

    /**
     * Root of the overlay layout. It is the view added to and removed from the WindowManager, and
     * its getParent() tells onDestroy whether it is still attached.
     */
    private View inflate;


    public WxWindowService() {
    }

    boolean flag = true;
    private WindowServiceBroad windowServiceBroad;
    /**
     * Keeps the receiver from being registered twice, or unregistered when it was never
     * registered.
     */
    boolean isRegister = false;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {

        if(!isRegister){
            isRegister = true;
            // The receiver listens on the same action string that changeAlpha and changeVisible
            // broadcast, which is how those static helpers reach this instance.
            IntentFilter intentFilter =new IntentFilter("com.dranemex.module.waller.service.windowervice");
            windowServiceBroad = new WindowServiceBroad();
            this.registerReceiver(windowServiceBroad,intentFilter);
        }

        flag = true;
        wManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        mParams = new WindowManager.LayoutParams();
        mParams.format = PixelFormat.TRANSLUCENT;
        // NOT_TOUCHABLE and NOT_FOCUSABLE let every touch and key reach the apps below, so the
        // overlay never blocks use. LAYOUT_IN_SCREEN and LAYOUT_NO_LIMITS let the window extend
        // over the system bars.
        mParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        // From Android O on, overlays must use TYPE_APPLICATION_OVERLAY. Either type needs the
        // draw-over-other-apps permission before addView can succeed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            mParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        mParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        int screenHeight = ScreenUtils.getScreenHeight();
        // Status bar and navigation bar heights are added on top of the value from ScreenUtils.getScreenHeight(). For
        // example, 2000 + 80 + 120 gives a window 2200 px tall.
        mParams.height =  screenHeight+ StatusBarUtils.getStatusBarHeight(this)+ StatusBarUtils.getNavigationBarHeight(this);
        mParams.gravity = Gravity.TOP;
        mParams.x = 0;
        mParams.y = 0;
        // Starting alpha, kept until onStartCommand applies the requested value.
        mParams.alpha = 0.1f;
        mParams.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

        inflate = LayoutInflater.from(this).inflate(R.layout.view_widow_layout, null);
        imageView = inflate.findViewById(R.id.iv);


        imageView.setScaleType(ImageView.ScaleType.FIT_XY);


        // The cast requires the image's parent in view_widow_layout to be a RelativeLayout. The
        // negative top margin pulls the image up by the status bar height, for example 80 px above
        // the window top.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        lp.topMargin = -StatusBarUtils.getStatusBarHeight(this);
        imageView.setLayoutParams(lp);
        // The image stays hidden until an ACTION_SHOW_VIEW broadcast arrives.
        imageView.setVisibility(View.GONE);

        // Attaching the view here is what lets onStartCommand and the receiver later call
        // updateViewLayout on it.
        wManager.addView(inflate, mParams);

    }


    /**
     * Broadcasts a new window alpha, which the receiver also persists. It returns silently when
     * the service is not running, since no receiver would be registered.
     */
    public static void changeAlpha(Context context,float alpha) {
        if(!isLive()){
            return;
        }
        Intent intent = new Intent("com.dranemex.module.waller.service.windowervice");
        intent.putExtra("action", ACTION_SET_SIN_ALPHA);
        intent.putExtra("ACTION_VALUE", alpha);
        context.sendBroadcast(intent);
    }


    /**
     * ACTION_SHOW_VIEW shows the image and ACTION_HIDE_VIEW hides it. Visibility is never
     * persisted.
     */
    public static void changeVisible(Context context, boolean isVisible) {
        if(!isLive()){
            return;
        }
        if(isVisible){
            Intent intent = new Intent("com.dranemex.module.waller.service.windowervice");
            intent.putExtra("action", ACTION_SHOW_VIEW);
            context.sendBroadcast(intent);

        }else {
            Intent intent = new Intent("com.dranemex.module.waller.service.windowervice");
            intent.putExtra("action", ACTION_HIDE_VIEW);
            context.sendBroadcast(intent);
        }
    }

    private String path;
    private float alpha;
    public class WindowServiceBroad extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing action reads as -1 and matches no case. A missing value falls back to 1.0,
            // and only the alpha case uses it.
            int action = intent.getIntExtra("action",-1);
            float value = intent.getFloatExtra("ACTION_VALUE",1.0f);
            switch (action){
                case ACTION_SET_SIN_ALPHA:
                    mParams.alpha = value;
                    wManager.updateViewLayout(inflate, mParams);
                    // Saving here keeps alphaValue() in step with the live window.
                    PrefsUtil.getInstance().putFloat("WX_WINDOWS_VALUE",value);
                    break;
                case ACTION_HIDE_VIEW:
                    imageView.setVisibility(View.GONE);
                    break;
                case ACTION_SHOW_VIEW:
                    imageView.setVisibility(View.VISIBLE);
                    break;

            }
        }
    }


    /**
     * Passes path and alpha as extras. If the service is already running, only onStartCommand runs
     * again, so the new image and alpha replace the old ones.
     */
    public static void start(Context context, String path, float alpha){
        Intent intent = new Intent();
        intent.putExtra("path",path);
        intent.putExtra("alpha",alpha);
        intent.setClass(context,WxWindowService.class);
        context.startService(intent);
    }

    public static  void stop(Context context) {
        Intent intent = new Intent();
        intent.setClass(context,WxWindowService.class);
        context.stopService(intent);
    }

    /**
     * Returns the last path saved by onStartCommand, or an empty string if none was saved.
     */
    public static String wxPath() {
        return PrefsUtil.getInstance().getString("WX_WINDOWS_PATH","");

    }

    /**
     * Returns the last alpha saved by onStartCommand or the receiver, or 0.3 if none was saved.
     */
    public static float alphaValue(){
        return PrefsUtil.getInstance().getFloat("WX_WINDOWS_VALUE",0.3f);
    }


    /**
     * Asks AppUtils whether a service with this class name is running, using the application
     * context.
     */
    public static boolean isLive() {
        return AppUtils.isServiceRunning(WxWindowService.class.getName(), CommonApplication.getContext());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or one without extras leaves the window at alpha 0.1 with no new image and
        // saves nothing.
        if(intent==null||intent.getExtras()==null){
            return START_STICKY_COMPATIBILITY;
        }
        path = (String) intent.getExtras().get("path");
        Log.d(TAG,"PATH IS"+path);
        // getFloat yields 0.0 when the extra is missing, which makes the window fully transparent.
        alpha = intent.getExtras().getFloat("alpha");
        PrefsUtil.getInstance().putString("WX_WINDOWS_PATH",path);
        PrefsUtil.getInstance().putFloat("WX_WINDOWS_VALUE",alpha);

        // Applies the new alpha to the window that onCreate already attached.
        if(mParams!= null&& wManager!=null){
            mParams.alpha = alpha;
            wManager.updateViewLayout(inflate, mParams);
        }


        // A null or empty path skips loading and leaves any earlier image in place.
        // public_ic_empty_picture is the placeholder passed to ImageLoaderUtils.
        if(!TextUtils.isEmpty(path)){
            ImageLoaderUtils.displayNormal(this,imageView,path, R.drawable.public_ic_empty_picture);
        }

        return START_STICKY_COMPATIBILITY;
    }

    @Override
    public void onDestroy() {
        if(windowServiceBroad!= null&& isRegister){
            this.unregisterReceiver(windowServiceBroad);
            isRegister = false;
        }
        // Removes the window only while it is still attached, so removeView never gets a detached
        // view.
        if(wManager!=null&&inflate.getParent()!=null){
            wManager.removeView(inflate);
        }

        super.onDestroy();
    }
}
