package com.dranemex.module.waller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dranemex.module.waller.R;
import com.dranemex.module.waller.entity.WallerDetailEntity;
import com.dranemex.module.waller.waller.detail.WallerDetailViewModel;

/**
 * Base for the waller_detail_item_layout binding: the picture, the video with its thumbnail and
 * loading view, and the model and data variables.
 */
public abstract class WallerDetailItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivVideoThumb;
    @NonNull
    public final android.widget.ImageView photoView;
    @NonNull
    public final com.dranemex.module.waller.widget.TextureVideoView video;
    @NonNull
    public final android.view.View videoLoading;
    @Bindable
    protected WallerDetailViewModel mModel;
    @Bindable
    protected WallerDetailEntity mData;
    protected WallerDetailItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivVideoThumb
        , android.widget.ImageView photoView
        , com.dranemex.module.waller.widget.TextureVideoView video
        , android.view.View videoLoading
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivVideoThumb = ivVideoThumb;
        this.photoView = photoView;
        this.video = video;
        this.videoLoading = videoLoading;
    }
    public abstract void setModel(@Nullable WallerDetailViewModel Model);
    public abstract void setData(@Nullable WallerDetailEntity Data);
    @NonNull
    public static WallerDetailItemLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WallerDetailItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (WallerDetailItemLayoutBinding)bind(component, view, R.layout.waller_detail_item_layout);
    }
}
