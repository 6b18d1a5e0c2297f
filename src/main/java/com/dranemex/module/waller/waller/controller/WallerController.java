/*
 * Sets the device wallpaper from an image file path and passes live wallpaper requests to the
 * service objects handed in. Still-image paths decode the file in two passes to a screen-sized
 * sample on an io thread, write it through WallpaperManager, and report back through
 * OnWallerInterface on the main thread. Below API N both paths fall back to setNormalWaller. On
 * ROMs that RomUtils flags, the lock path instead opens a system wallpaper activity with a URI
 * from getUriWithPath, and no callback is made.
 */
package com.dranemex.module.waller.waller.controller;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ScreenUtils;
import com.dranemex.basemvvmlibrary.AppManager;
import com.dranemex.module.waller.service.LiveWallpaperService;
import com.dranemex.module.waller.service.VideoWallpaper;
import com.dranemex.module.waller.util.BitmapHelper;
import com.dranemex.module.waller.waller.detail.WallerDetailActivity;
import com.megofun.armscomponent.commonsdk.hiscommon.CommonApplication;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.Logger;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.RomUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

@SuppressLint("CheckResult")
public class WallerController {
    /**
     * Passed to startActivityForResult in intent2SetWallPaper, so the activity's onActivityResult
     * can recognise the system wallpaper screen's result by this code.
     */
    public static final int REQUEST_CODE = 17;
    public static final int REQUEST_SERVICE_CODE = 34;
    /**
     * FileProvider authority used for the URI handed to other apps; it must match a provider
     * declared in the manifest, or getUriForFile throws.
     */
    public static final String APP_AUTHORITY = "com.lemon.photomaster.fileprovider";

    /**
     * A null callback makes this a no-op. Success or failure is reported on the main thread
     * through callBack, except on the ROM branch, which reports nothing.
     */
    public static void setLockWaller(String bitmapUrl, OnWallerInterface callBack) {
        if (callBack == null) {
            return;
        }
        int screenWidth = ScreenUtils.getScreenWidth();
        int screenHeight = ScreenUtils.getScreenHeight();
        if (RomUtils.isXiaomi()) {
            intent2SetWallPaper(bitmapUrl);
        } else {
            try {
                // Errors thrown while decoding or writing inside this block reach the throwable
                // handler below and become setWallerFail; the outer catch only covers errors
                // raised while building and subscribing the chain.
                Observable.create((ObservableOnSubscribe<Bitmap>) emitter -> {
                            Bitmap bitmap;
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // The first pass reads only the image size, so BitmapHelper can pick a
                            // sample size before any pixels are loaded. A sample size of 2, for
                            // example, turns a 4000x3000 file into a 2000x1500 bitmap.
                            options.inJustDecodeBounds = true;
                            BitmapFactory.decodeFile(bitmapUrl, options);
                            options.inSampleSize = BitmapHelper.calculateInSampleSize(options, screenWidth, screenHeight);
                            options.inJustDecodeBounds = false;
                            bitmap = BitmapFactory.decodeFile(bitmapUrl, options);
                            WallpaperManager wallpaperManager = WallpaperManager.getInstance(CommonApplication.getContext());
                            // setStream with a target flag exists only from API 24, so FLAG_LOCK
                            // can change the lock screen alone there.
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                                InputStream inputStream = BitmapHelper.bitmap2InputStream(bitmap);
                                wallpaperManager.setStream(inputStream, null, false, WallpaperManager.FLAG_LOCK);
                                inputStream.close();
                                emitter.onNext(bitmap);
                            } else {
                                // setNormalWaller reports to the callback itself, so this branch
                                // emits nothing.
                                setNormalWaller(bitmap, callBack);
                            }
                            BitmapHelper.recycler(bitmap);
                        }
                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(wallpaper -> {
                            callBack.setWallerSuccess();
                        }, throwable -> {
                            callBack.setWallerFail();
                        });
            } catch (Exception exception) {
                exception.printStackTrace();
                callBack.setWallerFail();
            }
        }

    }


    /**
     * Returns false only for an empty path or a thrown exception; a null service skips the call
     * and still returns true. The callback goes to the service, which reports through it.
     */
    public static boolean setLiveWaller(String path, VideoWallpaper liveWallpaperService, OnWallerInterface callBack) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        try {
            if (liveWallpaperService != null) {
                liveWallpaperService.setToWallPaper(CommonApplication.getContext(), path, callBack);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            return false;
        }
        return true;
    }


    /**
     * Unlike setLiveWaller, a null service here returns false before anything is called.
     */
    public static boolean setLiveBitmap(LiveWallpaperService liveWallpaperService, String url, OnWallerInterface callBack) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (liveWallpaperService == null) {
            return false;
        }
        try {
            liveWallpaperService.setToWallPaper(CommonApplication.getContext(), url, callBack);
        } catch (Exception exception) {
            exception.printStackTrace();
            return false;
        }
        return true;
    }


    /**
     * A null callback makes this a no-op. The chain sets the home-screen wallpaper and gives up
     * with setWallerFail if the source emits nothing for 15 seconds.
     */
    public static void setLauncherWaller(String bitmapUrl, OnWallerInterface callBack) {
        if (callBack == null) {
            return;
        }
        int screenWidth = ScreenUtils.getScreenWidth();
        int screenHeight = ScreenUtils.getScreenHeight();
        try {
            Observable.create((ObservableOnSubscribe<Bitmap>) emitter -> {
                        Bitmap bitmap;
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(bitmapUrl, options);
                        options.inSampleSize = BitmapHelper.calculateInSampleSize(options, screenWidth, screenHeight);
                        options.inJustDecodeBounds = false;
                        bitmap = BitmapFactory.decodeFile(bitmapUrl, options);

                        // FLAG_SYSTEM targets only the home screen; the rect passed to setStream
                        // covers the whole bitmap, so no cropping is asked for.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                            if (bitmap.getHeight() <= screenHeight) {
                                // A decoded bitmap no taller than the screen is loaded again from
                                // the file through BitmapHelper.getCameraImageThumbnail, with
                                // screenHeight as the target.
                                bitmap = BitmapHelper.getCameraImageThumbnail(bitmapUrl,  screenHeight);
                                int paddingLeft = (int) (Math.abs(bitmap.getWidth() - screenWidth) / 2f);
                                Logger.exi(Logger.ljl, "WallerController-setLauncherWaller-165-", "bitmap", BitmapHelper.isNotEmpty(bitmap));
                                Rect rect = new Rect();
                                rect.left = -paddingLeft;
                                rect.top = 0;
                                rect.bottom = bitmap.getHeight();
                                rect.right = bitmap.getWidth() - paddingLeft;
                                InputStream inputStream = BitmapHelper.bitmap2InputStream(bitmap);
                                WallpaperManager wallpaperManager = WallpaperManager.getInstance(CommonApplication.getContext());
                                wallpaperManager.setStream(inputStream, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), false, WallpaperManager.FLAG_SYSTEM);
                                inputStream.close();
                            } else {
                                InputStream inputStream = BitmapHelper.bitmap2InputStream(bitmap);
                                WallpaperManager wallpaperManager = WallpaperManager.getInstance(CommonApplication.getContext());
                                wallpaperManager.setStream(inputStream, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), false, WallpaperManager.FLAG_SYSTEM);
                                inputStream.close();
                            }
                            // The emitted bitmap is recycled in the success handler after the
                            // wallpaper has been written.
                            emitter.onNext(bitmap);
                        } else {
                            setNormalWaller(bitmap, callBack);
                            // setNormalWaller has reported; completing stops the timeout below.
                            emitter.onComplete();
                        }
                    }
            ).subscribeOn(Schedulers.io()).timeout(15, TimeUnit.SECONDS, new Observable<Bitmap>() {
                // The fallback never signals its observer, so on timeout the subscriber's handlers
                // do not run; the failure reaches callBack only through this method.
                @Override
                protected void subscribeActual(@NonNull Observer<? super Bitmap> observer) {
                    // The timeout fires on its scheduler's thread; the callers' UI is on the main one.
                    AndroidSchedulers.mainThread().scheduleDirect(callBack::setWallerFail);
                }
            }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(wallpaper -> {
                        // Runs on the main thread after the io thread has finished with the
                        // bitmap, so recycling here cannot race the write.
                        BitmapHelper.recycler(wallpaper);
                        callBack.setWallerSuccess();
                    }, throwable -> {
                        callBack.setWallerFail();
                    });
        } catch (Exception exception) {
            exception.printStackTrace();
            callBack.setWallerFail();
        }
    }

    /**
     * The bitmap is recycled in finally whether or not setBitmap succeeds, so callers must not use
     * it afterwards. Only IOException becomes setWallerFail; any other exception is thrown on
     * after recycling.
     */
    public static void setNormalWaller(Bitmap bitmap, OnWallerInterface callBack) {
        if (callBack == null) {
            return;
        }
        try {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(CommonApplication.getContext());
            wallpaperManager.setBitmap(bitmap);
            callBack.setWallerSuccess();
        } catch (IOException exception) {
            exception.printStackTrace();
            callBack.setWallerFail();
        } finally {
            BitmapHelper.recycler(bitmap);
        }
    }


    /**
     * Returns null when WallpaperManager has no drawable; otherwise BitmapHelper turns the
     * drawable into a bitmap.
     */
    public static Bitmap getCurrentSystemWaller(Context context) {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
        Drawable drawable = wallpaperManager.getDrawable();
        if (drawable != null) {
            return BitmapHelper.getBitmapFromDrawable(context, drawable);
        }
        return null;
    }

    /**
     * Result callback shared by the setters above and by the live wallpaper services they call.
     */
    public interface OnWallerInterface {
        void setWallerSuccess();

        void setWallerFail();

        void setVideoWallerSuccess(boolean isSuccess);
    }

    /**
     * Finds the open WallerDetailActivity through AppManager and launches a ROM-specific wallpaper
     * screen from it. On a ROM that neither check matches, nothing happens.
     */
    public static void intent2SetWallPaper(String imageUrl) {
        Activity activity = AppManager.getAppManager().getActivity(WallerDetailActivity.class);
        Uri uri = getUriWithPath(activity, imageUrl, APP_AUTHORITY);
        //判断华为状态
        if (RomUtils.isHuawei()) {
            Intent intent;
            try {
                ComponentName component = new ComponentName("com.android.gallery3d", "com.android.gallery3d.app.Wallpaper");
                intent = new Intent(Intent.ACTION_VIEW);
                // The read grant lets the receiving app open the content URI built from the
                // private file path.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uri, "image/*");
                intent.putExtra("mimeType", "image/*");
                intent.setComponent(component);
                // An explicit component throws if that app is missing; the catch then sets the
                // wallpaper directly on the calling thread.
                activity.startActivity(intent);
            } catch (Exception exception) {
                exception.printStackTrace();
                try {
                    int screenWidth = ScreenUtils.getScreenWidth();
                    int screenHeight = ScreenUtils.getScreenHeight();
                    // This fallback uses the same two-pass, screen-sized decode as setLockWaller,
                    // but only an IOException is caught.
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(imageUrl, options);
                    options.inSampleSize = BitmapHelper.calculateInSampleSize(options, screenWidth, screenHeight);
                    options.inJustDecodeBounds = false;
                    Bitmap bitmap = BitmapFactory.decodeFile(imageUrl, options);
                    WallpaperManager wallpaperManager = WallpaperManager.getInstance(activity.getApplicationContext());
                    wallpaperManager.setBitmap(bitmap);
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                }
            }
        } else if (RomUtils.isXiaomi()) {
            //判断miUi状态
            Intent intent;
            try {
                ComponentName component = new ComponentName("com.android.thememanager", "com.android.thememanager.activity.WallpaperDetailActivity");
                intent = new Intent("miui.intent.action.START_WALLPAPER_DETAIL");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uri, "image/*");
                intent.putExtra("mimeType", "image/*");
                intent.setComponent(component);
                // Started for a result so the system screen's outcome returns to the activity
                // under REQUEST_CODE.
                activity.startActivityForResult(intent, REQUEST_CODE);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }


    public static Uri getUriWithPath(Context context, String filePath, String authority) {
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context.getApplicationContext(), authority, new File(filePath));
        } else {
            uri = Uri.fromFile(new File(filePath));
        }
        return uri;
    }
}
