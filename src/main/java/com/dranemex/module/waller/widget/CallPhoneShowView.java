/*
 * Shows a video in a full-screen system overlay window, attached and detached through the
 * WindowManager. The constructor runs initView once. initView builds the window parameters and
 * inflates the layout detached, so the overlay window holds the inflated view rather than this
 * RelativeLayout. show attaches that view and hide releases the video and removes the same view.
 * The mShown flag keeps the add and remove calls paired, so a second show or a hide before any
 * show does nothing.
 */
package com.dranemex.module.waller.widget;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.dranemex.module.waller.R;
import com.dranemex.module.waller.util.StatusBarUtils;

public class CallPhoneShowView extends RelativeLayout {
    private WindowManager wManager;
    private WindowManager.LayoutParams mParams;
    private View inflate;
    private boolean mShown;
    private TextureVideoView textureVideoView;
    private OnCallPhoneShowListener listener;

    public CallPhoneShowView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        wManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mParams = new WindowManager.LayoutParams();
        mParams.format = PixelFormat.TRANSLUCENT;
        // Not-touchable and not-focusable let touches and key input pass to the windows
        // underneath, so the overlay never blocks the screen beneath it.
        mParams.flags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // From Android O, app overlays must use TYPE_APPLICATION_OVERLAY, and older releases use
        // TYPE_SYSTEM_ALERT; both need the draw-over-other-apps permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }else {
            mParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }

        mParams.width = LayoutParams.MATCH_PARENT;
        // Adds both bar heights to the screen height so the window reaches past the usable area,
        // e.g. 2200 + 80 + 130 = 2410 pixels.
        mParams.height = ScreenUtils.getScreenHeight() + StatusBarUtils.getStatusBarHeight(context) + StatusBarUtils.getNavigationBarHeight(context);
        mParams.gravity = Gravity.TOP;
        mParams.x = 0;
        mParams.y = 0;
        // The whole window is drawn at 10% opacity on top of its contents.
        mParams.alpha = 0.1f;
        mParams.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        inflate = LayoutInflater.from(context).inflate(R.layout.come_on_phone_layout, null);
        textureVideoView = inflate.findViewById(R.id.text_video);
        LayoutParams textVideoParams = (LayoutParams) textureVideoView.getLayoutParams();
        // The negative top margin lifts the video by the status bar height, so it starts at the
        // physical top of the screen instead of below the bar.
        textVideoParams.topMargin = - StatusBarUtils.getStatusBarHeight(context);
        textureVideoView.setLayoutParams(textVideoParams);

    }


    public void hide() {
        // Runs only while shown; releasing the video before removing the view stops playback
        // together with the window.
        if (mShown && null != wManager && null != inflate && null != mParams && textureVideoView != null) {
            textureVideoView.release(true);
            wManager.removeView(inflate);
            mShown = false;
        }
    }


    public void setOnCallPhoneShowListener(OnCallPhoneShowListener listener) {
        this.listener = listener;
    }


    public void show(String imgUrl) {
        if (!mShown && null != wManager && null != inflate && null != mParams && textureVideoView != null) {
            // Only a non-empty path containing ".mp4" is handed to the video view; otherwise the
            // overlay is still added with whatever the video view already holds.
            if (!TextUtils.isEmpty(imgUrl) && imgUrl.contains(".mp4")) {
                textureVideoView.setVideoPath(imgUrl);
            }
            wManager.addView(inflate, mParams);
            // Set only after addView returns, so an exception from addView leaves the view marked
            // as not shown.
            mShown = true;
        }

    }


    public interface OnCallPhoneShowListener {
        void onGetPhone();
        void onEndPhone();
    }

}
