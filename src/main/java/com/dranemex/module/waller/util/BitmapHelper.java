package com.dranemex.module.waller.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Bitmap helpers for the wallpaper setters: decode sizes, scaling, streams and files.
 */
public class BitmapHelper {

    /**
     * The largest power of two that keeps both sides of the decoded image at least as large as the
     * requested ones, e.g. 4000x3000 for 1080x1920 gives 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        int halfHeight = options.outHeight / 2;
        int halfWidth = options.outWidth / 2;
        while (reqWidth > 0 && reqHeight > 0 && halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    /** The bitmap as PNG bytes; the caller closes the stream. */
    public static InputStream bitmap2InputStream(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return new ByteArrayInputStream(out.toByteArray());
    }

    public static void recycler(Bitmap bitmap) {
        if (isNotEmpty(bitmap)) {
            bitmap.recycle();
        }
    }

    /** The image at path scaled to the given height, its width keeping the aspect ratio; null if it cannot be read. */
    public static Bitmap getCameraImageThumbnail(String path, int height) {
        Bitmap source = BitmapFactory.decodeFile(path);
        if (source == null || source.getHeight() == 0 || height <= 0) {
            return source;
        }
        int width = Math.max(1, Math.round(source.getWidth() * (height / (float) source.getHeight())));
        Bitmap scaled = Bitmap.createScaledBitmap(source, width, height, true);
        if (scaled != source) {
            source.recycle();
        }
        return scaled;
    }

    public static boolean isNotEmpty(Bitmap bitmap) {
        return bitmap != null && !bitmap.isRecycled();
    }

    /** The drawable drawn into a bitmap of its own size, or of the screen's size when it has none. */
    public static Bitmap getBitmapFromDrawable(Context context, Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : context.getResources().getDisplayMetrics().widthPixels;
        int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : context.getResources().getDisplayMetrics().heightPixels;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /** Saves the bitmap as a PNG in the app's files and returns its path, or "" when it cannot be written. */
    public static String savePic(Context context, Bitmap bitmap) {
        File file = new File(context.getFilesDir(), "live_wallpaper.png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
