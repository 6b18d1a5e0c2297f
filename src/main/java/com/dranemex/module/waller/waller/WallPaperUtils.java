/*
 * Reads wallpaper state through the system WallpaperManager: one helper returns the current
 * wallpaper as a bitmap, and the other reports whether this app's live wallpaper is the active
 * one. Both are stateless static helpers that catch every Throwable and fall back to a fixed
 * result.
 */
package com.dranemex.module.waller.waller;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;

import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.RomUtils;

public class WallPaperUtils {

  public static final int REQUEST_CODE_SET_WALLPAPER = 1500;

  /**
   * 获取系统壁纸bitmap
   */
  public static Bitmap getSystemWallpaper(Context context) {
    try {
      WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
      // The cast assumes a bitmap-backed drawable. A failed cast or a null drawable lands in the
      // catch, and the method returns null.
      BitmapDrawable wallpaperDrawable = (BitmapDrawable) wallpaperManager.getDrawable();
      return wallpaperDrawable.getBitmap();
    } catch (Throwable e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * 判断当前动态壁纸是否为自己的
   */
  public static boolean isLiveWallpaperRunning(Context context) {
    try {
      // Only Huawei and Vivo devices on API 24 or later are really checked. Any other device, or a
      // lower API level, skips to the return of true.
      if (RomUtils.isHuawei() || RomUtils.isVivo()
      ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
          WallpaperManager wm = WallpaperManager.getInstance(context);
          WallpaperInfo wallpaperInfo = wm.getWallpaperInfo();
          // A null WallpaperInfo means no live wallpaper is set, so a static wallpaper counts as
          // not ours.
          if (wallpaperInfo != null) {
            String packageName = wallpaperInfo.getPackageName();
            String appPackageName = context.getApplicationContext().getPackageName();
            return packageName.equals(appPackageName);
          } else {
            return false;
          }
        }

      }
      return true;
    } catch (Throwable e) {
      e.printStackTrace();
    }
    return false;
  }


}
