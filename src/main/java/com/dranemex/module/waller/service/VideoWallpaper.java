/*
 * Live wallpaper service whose engine plays the video at sVideoPath on the wallpaper surface and
 * reacts to control broadcasts. setToWallPaper stores the path and listener in static fields and
 * saves the path under "MP4_PATH". If this service is already the active live wallpaper, it
 * broadcasts ACTION_SET_VIDEO so running engines reload; otherwise it opens the system
 * live-wallpaper picker with this service preselected. Each engine restores the saved path when
 * the static one is empty, loads the video once its surface exists, pauses and resumes with
 * visibility, and releases the player when the surface goes away.
 */
package com.dranemex.module.waller.service;

import static com.dranemex.module.waller.util.WallerConstants.ACTION_SET_VIDEO;
import static com.dranemex.module.waller.util.WallerConstants.ACTION_VOICE_NORMAL;
import static com.dranemex.module.waller.util.WallerConstants.ACTION_VOICE_SILENCE;

import android.app.WallpaperColors;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.service.wallpaper.WallpaperService;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import androidx.annotation.Nullable;

import com.jess.arms.integration.EventBusManager;
import com.dranemex.module.waller.entity.MessageEvent;
import com.dranemex.module.waller.waller.controller.WallerController;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.Logger;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.PrefsUtil;

import java.io.IOException;

/**
 * Live wallpaper that loops a muted video from sVideoPath. It is controlled by broadcasts on
 * "com.dranemex.module.waller.service.videowallpager" whose int extra "action" is
 * ACTION_VOICE_SILENCE to mute, ACTION_VOICE_NORMAL for full volume and ACTION_SET_VIDEO to reload
 * the video.
 */
public class VideoWallpaper extends WallpaperService {
    private static final String TAG = VideoWallpaper.class.getName();

    /**
     * Static so engines created by the system see the path set by setToWallPaper; onCreate
     * restores it from "MP4_PATH" when it is empty.
     */
    private static String sVideoPath;
    /**
     * True when setToWallPaper found this service already active; it is passed on to
     * setVideoWallerSuccess after a reload.
     */
    public static boolean isLive = false;
    /**
     * Told of failure by setVideo and of success after an ACTION_SET_VIDEO reload.
     */
    private static WallerController.OnWallerInterface mListener;

    /**
     * 静音
     */
    public static void setVoiceSilence(Context mContext) {
        // Only engines that have registered VideoVoiceControlReceiver act on this broadcast here;
        // with no engine running it has no effect.
        Intent intent = new Intent("com.dranemex.module.waller.service.videowallpager");
        intent.putExtra("action", ACTION_VOICE_SILENCE);
        mContext.sendBroadcast(intent);
    }

    public static void setVoiceNormal(Context mContext) {
        Intent intent = new Intent("com.dranemex.module.waller.service.videowallpager");
        intent.putExtra("action", ACTION_VOICE_NORMAL);
        mContext.sendBroadcast(intent);
    }

    private static void changeVideo(Context mContext) {
        Intent intent = new Intent("com.dranemex.module.waller.service.videowallpager");
        intent.putExtra("action", ACTION_SET_VIDEO);
        mContext.sendBroadcast(intent);
    }

    @Override
    public Engine onCreateEngine() {
        // Each engine registers its own receiver in onCreate, so every live engine reacts to a
        // control broadcast.
        return new VideoWallpagerEngine();
    }

    /**
     * An empty path is still assigned to sVideoPath but is not saved, so the previously saved path
     * remains for later engines.
     */
    public void setToWallPaper(Context mContext, String path, final WallerController.OnWallerInterface listener) {
        mListener = listener;
        sVideoPath = path;
        if (!TextUtils.isEmpty(sVideoPath)) {
            PrefsUtil.getInstance().putString("MP4_PATH", sVideoPath);
        }
        WallpaperInfo wallpaperInfo = WallpaperManager.getInstance(mContext).getWallpaperInfo();
        // Compares the active wallpaper's service class with this class to decide between
        // reloading in place and asking the user to pick it.
        if (wallpaperInfo != null && VideoWallpaper.class.getName().equals(wallpaperInfo.getServiceName())) {
            isLive = true;
            changeVideo(mContext);
        } else {
            /**当前壁纸不是本服务，跳转到系统动态壁纸设置*/
            isLive = false;
            // The extra preselects this component in the system picker; the new-task flag allows
            // starting it from a non-Activity context.
            Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    new ComponentName(mContext, VideoWallpaper.class));
            mContext.startActivity(intent);
        }
    }

    class VideoWallpagerEngine extends Engine {
        private MediaPlayer mMediaPlayer;
        private BroadcastReceiver mVideoVoiceControlReceiver;

        /** False when the video could not be loaded, which the listener has been told. */
        private boolean setVideo() {
            // Paths without ".mp4" are skipped and the method returns true without touching the
            // player.
            if (sVideoPath.contains(".mp4")) {
                PrefsUtil.getInstance().putString("MP4_PATH", sVideoPath);
                if (mMediaPlayer == null) {
                    mMediaPlayer = new MediaPlayer();
                }
                try {
                    // reset returns a reused player to its idle state, which setDataSource
                    // requires before loading another file.
                    mMediaPlayer.reset();
                    mMediaPlayer.setDataSource(sVideoPath);
                    mMediaPlayer.setSurface(getSurfaceHolder().getSurface());
                    mMediaPlayer.setLooping(true);
                    // Every load starts muted, even after an earlier ACTION_VOICE_NORMAL
                    // broadcast.
                    mMediaPlayer.setVolume(0, 0);
                    // prepare is synchronous, so it blocks the calling thread (the main thread
                    // when called from the receiver) until the file is ready.
                    mMediaPlayer.prepare();
                    mMediaPlayer.start();
                } catch (IOException e) {
                    e.printStackTrace();
                    if (mListener != null) {
                        mListener.setWallerFail();
                    }
                    return false;
                }
            }
            return true;
        }

        @Nullable
        @Override
        public WallpaperColors onComputeColors() {
            // Posts "SET_WALLER_SUCCESS" on the event bus each time the system asks this engine
            // for colors, then returns the default colors.
            EventBusManager.getInstance().post(new MessageEvent("SET_WALLER_SUCCESS"), "SET_WALLER_SUCCESS");
            return super.onComputeColors();
        }

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            if (TextUtils.isEmpty(sVideoPath)) {
                sVideoPath = PrefsUtil.getInstance().getString("MP4_PATH", sVideoPath);
            }
            IntentFilter intentFilter = new IntentFilter("com.dranemex.module.waller.service.videowallpager");
            // Connectivity broadcasts carry no "action" int, so for them actionCode is -1.
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            mVideoVoiceControlReceiver = new VideoVoiceControlReceiver();
            registerReceiver(mVideoVoiceControlReceiver, intentFilter);
        }

        @Override
        public void onDestroy() {
            // Unregisters the receiver from onCreate; engines are destroyed one by one, so each
            // removes only its own.
            unregisterReceiver(mVideoVoiceControlReceiver);
            super.onDestroy();
        }


        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
        }

        @Override
        public void onSurfaceCreated(final SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            // Without a path no player is created, and onVisibilityChanged then does nothing.
            if (TextUtils.isEmpty(sVideoPath)) {
                Logger.exi(Logger.ljl, "VideoWallpagerEngine-onSurfaceCreated-119-", "the svideo path is");
                return;
            }
            // A fresh player per surface; setVideo finds it non-null, resets it and loads the
            // file.
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setSurface(holder.getSurface());
            setVideo();
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            if (mMediaPlayer != null) {
                // Nulled after release so later visibility changes skip it and setVideo creates a
                // new one.
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (mMediaPlayer != null) {
                if (visible) {
                    mMediaPlayer.start();
                } else {
                    mMediaPlayer.pause();
                }
            }
        }

        class VideoVoiceControlReceiver extends BroadcastReceiver {

            @Override
            public void onReceive(Context context, Intent intent) {
                final String action = intent.getAction();
                if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                }
                // A missing extra gives -1, which is then matched against the three action codes.
                int actionCode = intent.getIntExtra("action", -1);
                switch (actionCode) {
                    case ACTION_VOICE_SILENCE:
                        if (mMediaPlayer != null) {
                            mMediaPlayer.setVolume(0, 0);
                        }
                        break;
                    case ACTION_VOICE_NORMAL:
                        if (mMediaPlayer != null) {
                            mMediaPlayer.setVolume(1, 1);
                        }
                        break;
                    case ACTION_SET_VIDEO:
                        // Success is reported only when setVideo returns true; failures were
                        // already reported inside it.
                        if (setVideo() && mListener != null) {
                            mListener.setVideoWallerSuccess(isLive);
                        }
                        break;
                }

            }
        }
    }

}
