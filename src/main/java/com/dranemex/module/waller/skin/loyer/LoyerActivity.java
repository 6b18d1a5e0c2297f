package com.dranemex.module.waller.skin.loyer;

import static com.dranemex.module.waller.util.WallerConstants.RECHARGE_WINDOWS_PATH;
import static com.dranemex.module.waller.util.WallerConstants.VIDEO_WINDOWS_VALUE;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ScreenUtils;
import com.dranemex.module.waller.R;
import com.dranemex.module.waller.util.StatusBarUtils;
import com.dranemex.module.waller.widget.TextureVideoView;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.PrefsUtil;

/**
 * Shows a looping video in a full-screen overlay window added through WindowManager, while this
 * activity's own window stays non-touchable and non-focusable, so input reaches whatever lies
 * beneath.
 */
public class LoyerActivity extends FragmentActivity {

    private WindowManager wManager;
    private View inflate;
    private WindowManager.LayoutParams mParams = new WindowManager.LayoutParams();

    private TextureVideoView textureVideoView;
    private ImageView imageView;

    @Override
    protected void onCreate(final @Nullable @org.jetbrains.annotations.Nullable Bundle bundle) {
        // Lets the activity show over the lock screen, wake the display and keep it on while it
        // runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.flags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        getWindow().setAttributes(lp);

        super.onCreate(bundle);

        wManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        this.mParams = layoutParams;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // From API 26, apps must use TYPE_APPLICATION_OVERLAY instead of TYPE_SYSTEM_ALERT. Either
        // type needs the draw-over-other-apps permission, or addView below throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Status and navigation bar heights are added so the overlay covers both bars, e.g. 2000 +
        // 80 + 120 = 2200 px.
        layoutParams.height = ScreenUtils.getScreenHeight() + StatusBarUtils.getStatusBarHeight(this) + StatusBarUtils.getNavigationBarHeight(this);
        layoutParams.gravity = Gravity.TOP;

        layoutParams.x = 0;
        layoutParams.y = 0;
        // Starting alpha only; setData replaces it with the alpha from the intent.
        layoutParams.alpha = 0.1F;
        layoutParams.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        inflate = LayoutInflater.from(this).inflate(R.layout.come_on_phone_layout, null);
        textureVideoView = inflate.findViewById(R.id.text_video);
        // The cast works only while text_video's parent in come_on_phone_layout is a
        // RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) textureVideoView.getLayoutParams();
        // A negative top margin of one status bar height shifts the video up by that amount.
        params.topMargin = -StatusBarUtils.getStatusBarHeight(this);
        textureVideoView.setLayoutParams(params);
        wManager.addView(inflate, mParams);

        setData(getIntent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // removeView throws if the view is not attached, so the parent is checked first.
        if (wManager != null && inflate != null && inflate.getParent() != null) {
            wManager.removeView(inflate);
        }

        if (textureVideoView != null) {
            textureVideoView.release(true);
        }
    }

    /**
     * Saves the path and alpha from the extras, even when the path is not played, then applies the
     * alpha and starts the video.
     */
    public void setData(Intent intent) {
        if (intent == null) {
            return;
        }

        if (intent.getExtras() != null) {
            //播放mp4
            String path = (String) intent.getExtras().get("path");
            // A missing "alpha" extra reads as 0.0f, which makes the overlay fully transparent.
            float alpha = intent.getExtras().getFloat("alpha");
            PrefsUtil.getInstance().putString(RECHARGE_WINDOWS_PATH, path);
            PrefsUtil.getInstance().putFloat(VIDEO_WINDOWS_VALUE, alpha);
            if (mParams != null && wManager != null) {
                mParams.alpha = alpha;
                // Valid only while inflate is attached, which onCreate does before calling
                // setData.
                wManager.updateViewLayout(inflate, mParams);
            }

            // Only paths containing ".mp4" are played; a null or empty path leaves the view as it
            // is.
            if (!TextUtils.isEmpty(path) && path.contains(".mp4")) {  //播放视频
                if (textureVideoView != null) {
                    // Playback is stopped before a new path is set on a view that is already
                    // playing.
                    if (textureVideoView.isPlaying()) {
                        textureVideoView.stopPlayback();
                    }

                    textureVideoView.setVideoPath(path);
                    textureVideoView.requestFocus();
                    textureVideoView.setOnPreparedListener(mediaPlayer -> {
                        mediaPlayer.start();
                        mediaPlayer.setLooping(true);
                        textureVideoView.setVolume(1.0f, 1.0f);//设置左右声道音量
                    });
                    // Returning false reports the error as not handled.
                    textureVideoView.setOnErrorListener((mp, what, extra) -> false);
                }
            }
        }
    }

    /**
     * Returning false means no touch is ever delivered to this activity's views.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
