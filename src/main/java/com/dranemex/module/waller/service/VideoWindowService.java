/*
 * Started service that owns one full-screen overlay window holding a TextureVideoView. start
 * passes a video path and alpha as extras, stopping a running instance first. onStartCommand saves
 * both under "VIDEO_WINDOWS_PATH" and "VIDEO_WINDOWS_VALUE", applies the alpha to the window and
 * starts looping playback for paths containing ".mp4". changeAlpha and changeVisible broadcast
 * only while the service is running, and WindowServiceBroad applies them to the window parameters
 * or the video's visibility. onDestroy unregisters the receiver, releases the video and removes
 * the window. videoPath and alphaValue read back the saved settings.
 */
package com.dranemex.module.waller.service;

import static com.dranemex.module.waller.util.WallerConstants.ACTION_HIDE_WX_YUYIN_VIEW;
import static com.dranemex.module.waller.util.WallerConstants.ACTION_SET_SIN_WX_YUYIN_ALPHA;
import static com.dranemex.module.waller.util.WallerConstants.ACTION_SHOW_WX_YUYIN_VIEW;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.dranemex.module.waller.R;
import com.dranemex.module.waller.util.StatusBarUtils;
import com.dranemex.module.waller.widget.TextureVideoView;
import com.megofun.armscomponent.commonsdk.hiscommon.CommonApplication;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.AppUtils;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.Logger;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.PrefsUtil;

/**
 * Started service holding a full-screen, untouchable, translucent overlay that plays a looping
 * video. It is controlled by broadcasts on "com.dranemex.module.waller.service.videowindowervice" with
 * "action" ACTION_SET_SIN_WX_YUYIN_ALPHA to set alpha (float "ACTION_VALUE"),
 * ACTION_HIDE_WX_YUYIN_VIEW to hide the video and ACTION_SHOW_WX_YUYIN_VIEW to show it.
 */
public class VideoWindowService extends Service {
    private static final String TAG = WxWindowService.class.getSimpleName();
    private WindowManager wManager;
    private WindowManager.LayoutParams mParams;
    private View inflate;
    boolean flag = true;
    private WindowServiceBroad windowServiceBroad;
    /**
     * Guards the receiver so it is registered once per instance and unregistered only when it was
     * registered.
     */
    boolean isRegister = false;
    private TextureVideoView textureVideoView;
    /**
     * Last path and alpha taken from onStartCommand.
     */
    private String path;
    private float alpha;

    public static boolean isLive() {
        // Asks AppUtils whether a service with this class name is running, using the application
        // context.
        return AppUtils.isServiceRunning(VideoWindowService.class.getName(), CommonApplication.getContext());
    }

    public static void start(Context mContext, String path, float alpha) {
        Intent intent = new Intent();
        intent.setClass(mContext, VideoWindowService.class);
        // A running instance is stopped before the new start, so the new path and alpha come with
        // a fresh start.
        if (VideoWindowService.isLive()) {
            mContext.stopService(intent);
        }
        intent.putExtra("path", path);
        intent.putExtra("alpha", alpha);
        mContext.startService(intent);
    }

    public static void stop(Context mContext) {
        Intent intent = new Intent();
        intent.setClass(mContext, VideoWindowService.class);
        mContext.stopService(intent);
    }

    public static void changeAlpha(Context mContext, float value) {
        // When the service is not running nothing is sent, so the value is not saved either;
        // saving happens in the receiver.
        if (!isLive()) {
            return;
        }
        Intent intent = new Intent("com.dranemex.module.waller.service.videowindowervice");
        intent.putExtra("action", ACTION_SET_SIN_WX_YUYIN_ALPHA);
        intent.putExtra("ACTION_VALUE", value);
        mContext.sendBroadcast(intent);
    }

    public static void changeVisible(Context mContext, boolean isShow) {
        if (!isLive()) {
            return;
        }
        Intent intent = new Intent("com.dranemex.module.waller.service.videowindowervice");
        intent.putExtra("action", isShow ? ACTION_SHOW_WX_YUYIN_VIEW : ACTION_HIDE_WX_YUYIN_VIEW);
        mContext.sendBroadcast(intent);
    }

    public static String videoPath() {
        // "" until onStartCommand has saved a path.
        return PrefsUtil.getInstance().getString("VIDEO_WINDOWS_PATH", "");
    }

    public static float alphaValue() {
        // 0.3 until a value has been saved by onStartCommand or an alpha broadcast.
        return PrefsUtil.getInstance().getFloat("VIDEO_WINDOWS_VALUE", 0.3f);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is used only through start and stop.
        return null;
    }

    @Override
    public void onCreate() {
        if (!isRegister) {
            isRegister = true;
            IntentFilter intentFilter = new IntentFilter("com.dranemex.module.waller.service.videowindowervice");
            this.windowServiceBroad = new WindowServiceBroad();
            registerReceiver(windowServiceBroad, intentFilter);
        }
        flag = true;
        wManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        mParams = new WindowManager.LayoutParams();
        // Translucent so the window's alpha lets the apps below show through.
        mParams.format = PixelFormat.TRANSLUCENT;
        // FLAG_NOT_TOUCHABLE passes every touch to the windows below, so the overlay never takes
        // input.
        mParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE            //不获取焦点
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE                  //不可以触摸
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL                //窗口以外的可点击
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS               //允许超出屏幕
                | WindowManager.LayoutParams.FLAG_FULLSCREEN                     //全屏
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS             //透明状态栏
        ;
        // From Android O overlays must use TYPE_APPLICATION_OVERLAY; either type needs the
        // draw-over-other-apps permission, without which addView fails.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            mParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        mParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(VideoWindowService.this);
        int navigationBarHeight = StatusBarUtils.getNavigationBarHeight(VideoWindowService.this);
        int screenHeight = ScreenUtils.getScreenHeight();
        // Adds the bar heights so the window also covers them, e.g. screen 2160 + status 72 +
        // navigation 126 gives 2358 pixels.
        mParams.height = screenHeight + statusBarHeight + navigationBarHeight;
        mParams.gravity = Gravity.TOP;
        mParams.x = 0;
        mParams.y = 0;
        // Starting value until onStartCommand applies the requested alpha, which runs after
        // onCreate.
        mParams.alpha = 0.1F;
        mParams.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        inflate = LayoutInflater.from(this).inflate(R.layout.come_on_phone_layout, null);
        textureVideoView = inflate.findViewById(R.id.text_video);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textureVideoView.getLayoutParams();
        // Pulls the video up by the status bar height, e.g. 72 gives a top margin of -72, matching
        // the window's extra height at the top.
        layoutParams.topMargin = -StatusBarUtils.getStatusBarHeight(VideoWindowService.this);
        textureVideoView.setLayoutParams(layoutParams);

        // The video stays hidden until an ACTION_SHOW_WX_YUYIN_VIEW broadcast arrives.
        textureVideoView.setVisibility(View.GONE);
        // Added here so the window exists before onStartCommand updates its layout and loads the
        // video.
        wManager.addView(inflate, mParams);
    }

    @Override
    public void onDestroy() {
        if (windowServiceBroad != null && isRegister) {
            unregisterReceiver(windowServiceBroad);
            isRegister = false;
        }
        if (textureVideoView != null) {
            textureVideoView.release(true);
        }
        // Removes the view only while it is still attached to a window.
        if (wManager != null && inflate.getParent() != null) {
            wManager.removeView(inflate);
        }
        super.onDestroy();
    }

    public class WindowServiceBroad extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            int actionCode = intent.getIntExtra("action", -1);
            // Defaults to 1.0 when the extra is absent; only ACTION_SET_SIN_WX_YUYIN_ALPHA uses it.
            float alpha = intent.getFloatExtra("ACTION_VALUE", 1.0f);
            switch (actionCode) {
                case ACTION_SET_SIN_WX_YUYIN_ALPHA:
                    // Saved so alphaValue reports the current setting.
                    PrefsUtil.getInstance().putFloat("VIDEO_WINDOWS_VALUE", alpha);
                    mParams.alpha = alpha;
                    // Changing mParams alone does not affect the shown window; updateViewLayout
                    // applies it.
                    wManager.updateViewLayout(inflate, mParams);
                    break;
                case ACTION_HIDE_WX_YUYIN_VIEW:
                    // Only the video view is hidden; the translucent window itself stays attached.
                    textureVideoView.setVisibility(View.GONE);
                    break;
                case ACTION_SHOW_WX_YUYIN_VIEW:
                    textureVideoView.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent can be null when the system restarts the sticky service; then nothing is
        // loaded or saved.
        if (intent != null && intent.getExtras() != null) {
            path = (String) intent.getExtras().get("path");
            // getFloat returns 0 when "alpha" is absent, and alpha 0 makes the whole window
            // invisible.
            alpha = intent.getExtras().getFloat("alpha");
            PrefsUtil.getInstance().putString("VIDEO_WINDOWS_PATH", path);
            PrefsUtil.getInstance().putFloat("VIDEO_WINDOWS_VALUE", alpha);
            if (mParams != null && wManager != null) {
                mParams.alpha = alpha;
                wManager.updateViewLayout(inflate, mParams);
            }
            if (!TextUtils.isEmpty(path) && path.contains(".mp4") && textureVideoView != null) {
                // A playing video is stopped before the new path is set.
                if (textureVideoView.isPlaying()) {
                    textureVideoView.stopPlayback();
                }
                textureVideoView.setVideoPath(path);
                textureVideoView.requestFocus();
                // Playback starts only once the player has prepared, and then loops.
                textureVideoView.setOnPreparedListener(mp -> {
                    mp.start();
                    mp.setLooping(true);
                });
                textureVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        Logger.exi(Logger.ljl, "VideoWindowService-onError-194-", "error", what, "extra", extra);
                        return false;
                    }
                });
            }
        }
        // START_STICKY_COMPATIBILITY asks the system to restart the service after its process is
        // killed, without guaranteeing that the intent is delivered again.
        return Service.START_STICKY_COMPATIBILITY;
    }
}
