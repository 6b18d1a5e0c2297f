/*
 * Applies a video path or a bitmap as the live wallpaper. Both setters store the source in static
 * fields, which the calling instance shares with every engine the system creates. They then
 * broadcast a reload if this service is already the active live wallpaper, or else open the system
 * live-wallpaper screen for it. Each engine builds a WindowsView from those fields and redraws
 * through a Handler runnable on surface and visibility events. On the reload broadcast it
 * re-initialises the view and reports to the stored listener.
 */
package com.dranemex.module.waller.service;

import static com.dranemex.module.waller.util.WallerConstants.ACTION_SET_VIDEO;

import android.app.WallpaperColors;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import androidx.annotation.Nullable;

import com.jess.arms.integration.EventBusManager;
import com.dranemex.module.waller.entity.MessageEvent;
import com.dranemex.module.waller.waller.controller.WallerController;
import com.dranemex.module.waller.waller.controller.WindowsView;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.PrefsUtil;

public class LiveWallpaperService extends WallpaperService {

    /**
     * True when the last setter found this service already active; passed to the listener after a
     * reload.
     */
    public static boolean isLive;
    /**
     * A null or empty value makes engines use the bitmap, or the path saved under WALLER_PATH_KEY
     * when no usable bitmap is set.
     */
    private static String sVideoPath;
    public static Bitmap bitmap;
    /**
     * The last listener given to a setter; the engines' receivers report success to it after an
     * ACTION_SET_VIDEO reload.
     */
    private static WallerController.OnWallerInterface mListener;


    public void setToBitmapWallerPaper(Context context, Bitmap wallpaperBitmap, WallerController.OnWallerInterface listener) {
        mListener = listener;
        bitmap = wallpaperBitmap;
        // Clearing the path makes the bitmap win: with a live bitmap the engine keeps the path ""
        // and draws the bitmap, while a null or recycled bitmap makes it fall back to the saved
        // path.
        sVideoPath = "";
        WallpaperManager wpm = WallpaperManager.getInstance(context);
        WallpaperInfo wInfo = wpm.getWallpaperInfo();
        // The service-name string must match this class's fully qualified name, or every call
        // takes the chooser branch.
        if (wInfo != null && "com.dranemex.module.waller.service.LiveWallpaperService".equals(wInfo.getServiceName())) {
            isLive = true;
            changeVideo(context);
        } else {
            isLive = false;
            Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the system screen that
            // previews this component.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(context, LiveWallpaperService.class));
            context.startActivity(intent);
        }
    }


    /**
     * Same flow as the bitmap setter, but the static bitmap keeps whatever value it had. The path is
     * also saved under WALLER_PATH_KEY, which engines fall back to.
     */
    public void setToWallPaper(Context context, String videoPath, WallerController.OnWallerInterface listener) {
        sVideoPath = videoPath;
        // Saved so that an engine created in a new process, where the static fields start empty,
        // can still find the video.
        PrefsUtil.getInstance().putString("WALLER_PATH_KEY", videoPath);
        mListener = listener;
        WallpaperManager wpm = WallpaperManager.getInstance(context);
        WallpaperInfo wInfo = wpm.getWallpaperInfo();
        if (wInfo != null && "com.dranemex.module.waller.service.LiveWallpaperService".equals(wInfo.getServiceName())) {
            isLive = true;
            changeVideo(context);
        } else {
            isLive = false;
            Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(context, LiveWallpaperService.class));
            context.startActivity(intent);
        }
    }


    /**
     * ACTION_SET_VIDEO is the only action code LiveWallControlReceiver handles. Only engines whose
     * onCreate registered the receiver get this broadcast.
     */
    private static void changeVideo(Context context) {
        // The action string must match the IntentFilter in LiveWallpaperEngine.onCreate; a running
        // engine then reloads from the static fields, which the setter has already updated.
        Intent intent = new Intent("com.dranemex.module.waller.service.videowallpager");
        intent.putExtra("action", ACTION_SET_VIDEO);
        context.sendBroadcast(intent);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Engine onCreateEngine() {
        // A new engine is built per call, and each registers its own receiver, so one broadcast
        // reloads every engine still alive.
        return new LiveWallpaperEngine();
    }

    private class LiveWallpaperEngine extends Engine {

        private final WindowsView liveWallpaperView;
        private final Handler handler;
        private final SurfaceHolder surfaceHolder;
        private boolean isRegister;
        private Runnable viewRunnable;
        private LiveWallControlReceiver liveWallControlReceiver;

        public LiveWallpaperEngine() {
            surfaceHolder = getSurfaceHolder();
            // Path fallback: an empty path with no usable bitmap loads the saved path, for example
            // after setToWallPaper ran in an earlier process; a set bitmap keeps the empty path.
            if (LiveWallpaperService.sVideoPath == null || TextUtils.isEmpty(LiveWallpaperService.sVideoPath)) {
                if (bitmap == null || bitmap.isRecycled()) {
                    LiveWallpaperService.sVideoPath = PrefsUtil.getInstance().getString("WALLER_PATH_KEY", "");
                }
            }
            liveWallpaperView = new WindowsView(getBaseContext(),LiveWallpaperService.sVideoPath);
            liveWallpaperView.initView();
            liveWallpaperView.setCurrentBitmap(bitmap);
            handler = new Handler();
            initRunnable();
            handler.post(viewRunnable);
            setOffsetNotificationsEnabled(true);
        }

        private void initRunnable() {
            // Kept in a field so that removeCallbacks can cancel exactly this engine's pending
            // posts.
            viewRunnable = () -> drawView();
        }

        @Nullable
        @Override
        public WallpaperColors onComputeColors() {
            // Posts the SET_WALLER_SUCCESS event each time the system asks this engine for its
            // colors, then returns the default result.
            EventBusManager.getInstance().post(new MessageEvent("SET_WALLER_SUCCESS"),"SET_WALLER_SUCCESS");
            return super.onComputeColors();
        }

        private void drawView() {
            if (liveWallpaperView != null) {
                // Cancels queued copies first, so a direct call and a pending post do not draw
                // twice.
                handler.removeCallbacks(viewRunnable);
                // The size comes from the view itself, not from the surface size given to
                // onSurfaceChanged, and the format is always RGBA_8888.
                liveWallpaperView.surfaceChanged(surfaceHolder,PixelFormat.RGBA_8888,liveWallpaperView.getWidth(),liveWallpaperView.getHeight());
            }
        }

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            if (!isRegister) {
                isRegister = true;
                IntentFilter intentFilter = new IntentFilter("com.dranemex.module.waller.service.videowallpager");
                intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                liveWallControlReceiver = new LiveWallControlReceiver();
                registerReceiver(liveWallControlReceiver, intentFilter);
            }
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered; the catch keeps teardown from crashing.
            try {
                if (liveWallControlReceiver != null && isRegister) {
                    unregisterReceiver(liveWallControlReceiver);
                    isRegister = false;
                }
                if (handler != null) {
                    handler.removeCallbacks(viewRunnable);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            drawView();
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            drawView();
            if (liveWallpaperView != null) {
                liveWallpaperView.surfaceCreated(holder);
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            // Pending draws are dropped before the surface goes away, so the runnable does not
            // target a destroyed surface.
            if (handler != null) {
                handler.removeCallbacks(viewRunnable);
            }
            if (liveWallpaperView != null) {
                liveWallpaperView.surfaceDestroyed(holder);
            }
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            if (handler != null) {
                // Becoming visible queues a redraw, and hiding cancels any queued one.
                if (visible) {
                    handler.post(viewRunnable);
                } else {
                    handler.removeCallbacks(viewRunnable);
                }
            }
        }

        class LiveWallControlReceiver extends BroadcastReceiver {

            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action != null) {
                    if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                    }
                }
                // Read for every broadcast, including connectivity changes; an intent without this
                // int extra yields -1 and matches no case.
                int actionCode = intent.getIntExtra("action", -1);
                switch (actionCode) {
                    case ACTION_SET_VIDEO:
                        // Same fallback as the constructor, run again because a setter may have
                        // changed the static fields since this engine was built.
                        if (LiveWallpaperService.sVideoPath == null || TextUtils.isEmpty(LiveWallpaperService.sVideoPath)) {
                            if (bitmap == null || bitmap.isRecycled()) {
                                LiveWallpaperService.sVideoPath = PrefsUtil.getInstance().getString("WALLER_PATH_KEY", "");
                            }
                        }
                        liveWallpaperView.setPath(LiveWallpaperService.sVideoPath);
                        liveWallpaperView.initView();
                        liveWallpaperView.setCurrentBitmap(bitmap);
                        drawView();
                        if (mListener != null) {
                            // Reports whether the setter found the service already active; the
                            // listener is static, so it is the one from the latest setter call.
                            mListener.setVideoWallerSuccess(isLive);
                        }
                        break;
                }
            }
        }
    }

}
