package com.megofun.armscomponent.commonsdk.hiscommon.commonutils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;


/** Loads images from links, files and content uris into image views through Glide. */
public class ImageLoaderUtils {
    public static void displayNormal(Context context, ImageView imageView, String url, int placeholder) {
        load(context, url, imageView, new RequestOptions().placeholder(placeholder).error(placeholder));
    }

    /** Decodes at the given size and crops to fill the view. */
    public static void displaySetWH(Context context, String url, ImageView imageView, int width, int height, int placeholder, int error) {
        load(context, url, imageView, new RequestOptions().override(width, height).centerCrop()
                .placeholder(placeholder).error(error));
    }

    /** Decodes at the given size. */
    public static void displayOverrideWH(Context context, String url, ImageView imageView, int width, int height, int placeholder, int error) {
        load(context, url, imageView, new RequestOptions().override(width, height).placeholder(placeholder).error(error));
    }

    /** A file path or link, shown without the cross-fade. */
    public static void displayFileNoAnim2(ImageView imageView, String path, Context context) {
        load(context, path, imageView, new RequestOptions().dontAnimate());
    }

    private static void load(Context context, Object model, ImageView imageView, RequestOptions options) {
        Glide.with(context).load(model).apply(options).into(imageView);
    }
}
