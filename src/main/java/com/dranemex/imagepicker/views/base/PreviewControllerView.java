/*
 * Base layout for the picker's preview screen. Subclasses bind the selection config, expose the
 * complete button, update items and react to image taps. createPreviewView builds one page per
 * media item: a zoomable CropImageView with an 80dp play icon centred over it, shown only for
 * videos. Tapping a video opens an external viewer through ACTION_VIEW, while tapping an image
 * calls the subclass's onImageClick.
 */
package com.dranemex.imagepicker.views.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dranemex.imagepicker.R;
import com.dranemex.imagepicker.bean.ImageItem;
import com.dranemex.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.dranemex.imagepicker.data.PickerCallback;
import com.dranemex.imagepicker.helper.PreviewHelper;
import com.dranemex.imagepicker.presenter.IPickerPresenter;
import com.dranemex.imagepicker.utils.PickerFileProvider;
import com.dranemex.imagepicker.utils.DensityUtils;
import com.dranemex.imagepicker.widget.cropimage.CropImageView;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.Logger;

import java.io.File;
import java.util.ArrayList;

public abstract class PreviewControllerView extends PBaseLayout {
    public PreviewControllerView(Context context) {
        super(context);
    }

    public PreviewControllerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PreviewControllerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void bindConfig(BaseSelectConfig config, IPickerPresenter baseCompress, PickerCallback callback, ArrayList<ImageItem> initSelects);

    public abstract View getCompleteView();

    public abstract void updateItem(int index, ImageItem item, int maxCount);

    public abstract void onCompleteClick();

    /**
     * 预览界面点击图片时处理函数
     */
    public abstract void onImageClick();

    /**
     * 预览集合执行创建函数
     *
     * @param fragment       Fragment
     * @param imageItem      媒体信息
     * @param presenter      presenter
     * @return View
     */
    public View createPreviewView(final Fragment fragment, final ImageItem imageItem, IPickerPresenter presenter) {

        // A null item still gets a blank View, so the caller always receives a page; this one
        // takes the fragment's context rather than this view's.
        if (imageItem == null) {
            return new View(fragment.getContext());
        }

        RelativeLayout relativeLayout = new RelativeLayout(getContext());
        // The image view works as a viewer: FIT_CENTER, bounce on, zoom up to 7.0 times, and the
        // rect and touch lines off, with initView called in the middle of these setters.
        final CropImageView imageView = new CropImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setBounceEnable(true);
        imageView.initView();
        imageView.setShowImageRectLine(false);
        imageView.setCanShowTouchLine(false);
        imageView.setMaxScale(7.0f);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        imageView.setLayoutParams(layoutParams);
        relativeLayout.setLayoutParams(layoutParams);
        relativeLayout.addView(imageView);

        // The play icon is added to every page and only its visibility depends on the item, so
        // switching the item's type needs no change to the layout.
        ImageView playImage = new ImageView(getContext());

        Drawable drawable = getResources().getDrawable(R.mipmap.picker_icon_video);
        playImage.setImageDrawable(drawable);

        RelativeLayout.LayoutParams playParam = new RelativeLayout.LayoutParams(
                DensityUtils.dpToPx(getContext(), 80.0f),
                DensityUtils.dpToPx(getContext(), 80.0f)
        );;
        playImage.setLayoutParams(playParam);
        // Adding the rule after setLayoutParams still takes effect because the same playParam
        // object is passed to addView below.
        playParam.addRule(RelativeLayout.CENTER_IN_PARENT);
        relativeLayout.addView(playImage, playParam);

        if(imageItem.isVideo()){
            playImage.setVisibility(VISIBLE);
        }else{
            playImage.setVisibility(GONE);
        }

        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageItem.isVideo()) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // NEW_TASK lets startActivity work from whatever context this view holds, and
                    // the read grant lets the outside player open a content URI.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Uri uri = imageItem.getUri();
                    timber.log.Timber.tag(Logger.acan).d("PreviewControllerView  onClick imageItem.getUri()  : " + imageItem.getUri());
                    timber.log.Timber.tag(Logger.acan).d("PreviewControllerView  onClick uri  : " + uri);
                    // An item with no Uri gets one built from its file path through
                    // PickerFileProvider; the cast requires this view's context to be an Activity.
                    if (uri == null) {
                        uri = PickerFileProvider.getFileUri((Activity) getContext(), new File(imageItem.path));
                    }
                    intent.setDataAndType(uri, "video/*");
                    getContext().startActivity(intent);
                } else {
                    onImageClick();
                }
            }
        });

        // 绑定预览图片

        PreviewHelper.bindPreview(false, imageView, presenter, imageItem);

        // The RelativeLayout, not the image view, is the page, since it holds the image and the
        // play icon together.
        return relativeLayout;
    }
}
