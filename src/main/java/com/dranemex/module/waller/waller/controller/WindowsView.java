/*
 * Decodes the picture at sVideoPath, sampled down toward the screen size, keeps it in a shared
 * LruCache and paints it onto whatever SurfaceHolder surfaceChanged is given. The constructor
 * builds a one-entry list, the cache and the paint. initView or loadNextWallpaperBitmap must then
 * run so that mNextBitmap holds a picture, because drawSurfaceView returns without drawing while
 * it is null or recycled. Each surfaceChanged clears hasDrawSurfaceView and draws once, either
 * stretching a tall picture over the canvas or centring a thumbnail, and surfaceDestroyed recycles
 * every cached bitmap.
 */
package com.dranemex.module.waller.waller.controller;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.LruCache;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.blankj.utilcode.util.ScreenUtils;
import com.dranemex.module.waller.util.BitmapHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WindowsView extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Full-screen decode made by initView, which recycles the previous one before replacing it.
     */
    private Bitmap mBitmap;
    private Paint mPaint;
    /**
     * The picture drawSurfaceView paints. It is set by loadNextWallpaperBitmap or
     * setCurrentBitmap, and replaced by the thumbnail in the shorter-picture branch.
     */
    private Bitmap mNextBitmap;
    /**
     * Position in mWallpaperList of the entry loadNextWallpaperBitmap reads next; it wraps back to
     * 0 after the last entry.
     */
    private int index;
    /**
     * True once a frame has been posted; it blocks further draws until surfaceChanged clears it.
     */
    private boolean hasDrawSurfaceView;
    /**
     * Starts with one entry and grows by one on each setPath; every entry uses the same key, so
     * they all share one cache slot.
     */
    private final List<WallpaperModel> mWallpaperList = new ArrayList<>();
    private final int screenWidth;
    private final int screenHeight;

    /**
     * Static, so every instance shares it, and each constructor replaces it with a new empty
     * cache.
     */
    public static LruCache<String, Bitmap> mMemoryCache;
    private String sVideoPath;
    private final Context context;

    public WindowsView(Context context, String videoPath) {
        super(context);
        this.context = context;
        index = 0;
        sVideoPath = videoPath;
        initWallpaperList();
        initCacheConfig();
        initPaintConfig();
        screenWidth = ScreenUtils.getScreenWidth();
        screenHeight = ScreenUtils.getScreenHeight();

    }

    private void initCacheConfig() {
        // Budget is one eighth of the heap limit, in bytes: a 256 MB limit gives a 33,554,432-byte
        // cache.
        final int memClass = (int) Runtime.getRuntime().maxMemory();
        final int cacheSize = memClass / 8;
        mMemoryCache = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                // Entries are weighed by pixel bytes, not counted. A 1080x1920 ARGB_8888 bitmap
                // has 4320 row bytes, so 4320*1920 = 8,294,400 bytes, and about four fit in the 32
                // MB example.
                return value.getRowBytes() * value.getHeight();
            }
        };
    }

    private void initPaintConfig() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(5);
    }

    private void initWallpaperList() {
        mWallpaperList.add(new WallpaperModel("livewallpaper1", sVideoPath));
    }

    /**
     * Draws into the holder at most once per surfaceChanged; later calls return early until
     * hasDrawSurfaceView is reset.
     */
    public void drawSurfaceView(SurfaceHolder holder) {
        // Nothing to draw, or this surface change was already drawn.
        if (mNextBitmap == null || mNextBitmap.isRecycled() || hasDrawSurfaceView)
            return;
        Canvas canvas = holder.lockCanvas();
        // lockCanvas gives null when the surface is not ready; the flag stays false, so a later
        // call can still draw.
        if (canvas == null)
            return;
        // A picture taller than the canvas is scaled into the full canvas rectangle on both axes,
        // so its aspect ratio is not kept.
        if (mNextBitmap.getHeight() > canvas.getHeight()) {
            Rect dst = new Rect();
            dst.top = 0;
            dst.left = 0;
            dst.bottom = canvas.getHeight();
            dst.right = canvas.getWidth();
            canvas.drawBitmap(mNextBitmap, null, dst, mPaint);
            holder.unlockCanvasAndPost(canvas);
        } else {
            // Otherwise a thumbnail is taken at canvas height and centred horizontally. With width
            // 1440 on a 1080 canvas, dx = 180 and dst spans -180..1260, cropping 180 px on each
            // side; a narrower one gets a negative dx and an even margin on each side.
            mNextBitmap = BitmapHelper.getCameraImageThumbnail(sVideoPath, canvas.getHeight());
            // Integer truncation drops half pixels: a difference of 1 gives 0.5 and then 0.
            int dx = ((int) ((mNextBitmap.getWidth() - canvas.getWidth()) / (float) 2));
            Rect dst = new Rect();
            dst.left = -dx;
            dst.top = 0;
            dst.bottom = mNextBitmap.getHeight();
            dst.right = mNextBitmap.getWidth() - dx;
            canvas.drawBitmap(mNextBitmap, null, dst, mPaint);
            holder.unlockCanvasAndPost(canvas);
        }
        // Set only after a frame was posted in either branch.
        hasDrawSurfaceView = true;

    }

    public void initView() {
        // Refreshes mNextBitmap, the cache and index before the extra full-screen decode below.
        loadNextWallpaperBitmap();
        if (mBitmap != null && !mBitmap.isRecycled()) {
            mBitmap.recycle();
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The bounds-only pass fills outWidth and outHeight without allocating pixels, so the
        // sample size can be chosen before the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(sVideoPath, options);
        options.inSampleSize = BitmapHelper.calculateInSampleSize(options, screenWidth, screenHeight);
        options.inJustDecodeBounds = false;
        mBitmap = BitmapFactory.decodeFile(sVideoPath, options);
    }

    public void loadNextWallpaperBitmap() {
        // Reads the entry at index but decodes from the current sVideoPath, so every entry yields
        // the picture of the latest path.
        WallpaperModel wallpaperModel = mWallpaperList.get(index);
        if (wallpaperModel != null) {
            Bitmap bitmap = mMemoryCache.get(wallpaperModel.getWallpaperKey());
            // The cached picture is dropped and decoded again from the current path.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
                bitmap = null;
            }
            if (bitmap == null) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(sVideoPath, options);
                options.inSampleSize = BitmapHelper.calculateInSampleSize(options, screenWidth, screenHeight);
                options.inJustDecodeBounds = false;
                bitmap = BitmapFactory.decodeFile(sVideoPath, options);
                if (bitmap != null) {
                    // put under the shared key replaces the old entry and may evict others to stay
                    // within the byte budget.
                    mMemoryCache.put(wallpaperModel.getWallpaperKey(), bitmap);
                }
            }
            if (bitmap != null) {
                // A failed decode leaves the previous mNextBitmap in place.
                mNextBitmap = bitmap;
            }
        }

        index++;
        // Wraps, e.g. with two entries index runs 0, 1, 0, 1.
        index = index >= mWallpaperList.size() ? 0 : index;
    }


    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Unregisters this view from the holder once that surface exists, so its later change and
        // destroy events no longer reach these callbacks.
        holder.removeCallback(this);
    }

    /**
     * Draws the current picture into the given holder, which may be another surface's (a wallpaper
     * engine's); the size arguments are not used, the canvas gives the size.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        hasDrawSurfaceView = false;
        drawSurfaceView(holder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Releases the cached pictures, including the one mNextBitmap may still point to, so a
        // draw afterwards returns early on the recycled check.
        releaseBitmap();
    }

    public void releaseBitmap() {
        try {
            if (mMemoryCache != null && mMemoryCache.size() > 0) {
                // The snapshot is taken first because evictAll empties the cache, and the bitmaps
                // are recycled only after they leave it.
                Map<String, Bitmap> map = mMemoryCache.snapshot();
                mMemoryCache.evictAll();
                if (map != null && map.size() > 0) {
                    for (Map.Entry<String, Bitmap> entry : map.entrySet()) {
                        if (entry != null && entry.getValue() != null && !entry.getValue().isRecycled())
                            entry.getValue().recycle();
                    }
                    map.clear();
                }
            }
        } catch (Throwable throwable) {
            // Any failure while recycling is printed and swallowed, so surfaceDestroyed never
            // throws from here.
            throwable.printStackTrace();
        }
    }

    /** A picture to draw instead of the one decoded from the path; null or recycled keeps the path's. */
    public void setCurrentBitmap(Bitmap bitmap) {
        if (BitmapHelper.isNotEmpty(bitmap)) {
            mNextBitmap = bitmap;
        }
    }

    public void setPath(String path) {
        sVideoPath = path;
        // Appends rather than replaces, so the list grows with each call.
        mWallpaperList.add(new WallpaperModel("livewallpaper1", sVideoPath));
    }
}
