/*
 * Declares the binding contract for waller_content_item_layout. It exposes six views as public
 * fields for direct access and two bindable variables, a WallerListViewModel and a
 * WallerListEntity, whose setters a concrete subclass supplies. The short inflate and bind forms
 * add the default component from DataBindingUtil, and the deprecated forms delegate to
 * ViewDataBinding with this layout's resource id.
 */
package com.dranemex.module.waller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dranemex.module.waller.R;
import com.dranemex.module.waller.entity.WallerListEntity;
import com.dranemex.module.waller.waller.fragment.WallerListViewModel;

public abstract class WallerContentItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivContent;
    @NonNull
    public final android.widget.RelativeLayout ivLayout;
    @NonNull
    public final android.widget.ImageView ivPlayer;
    @NonNull
    public final android.widget.RelativeLayout layout_2;
    @NonNull
    public final android.view.View rippleView;
    @NonNull
    public final android.widget.TextView tvUser;
    /**
     * Subclass setters assign this field and mData; the getters below only return what was stored,
     * including null.
     */
    @Bindable
    protected WallerListViewModel mModel;
    @Bindable
    protected WallerListEntity mData;
    /**
     * The subclass passes the views in this parameter order, cast from its bindings array, and the
     * final fields keep them for the life of the binding.
     */
    protected WallerContentItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.imageview.ShapeableImageView ivContent
        , android.widget.RelativeLayout ivLayout
        , android.widget.ImageView ivPlayer
        , android.widget.RelativeLayout layout_2
        , android.view.View rippleView
        , android.widget.TextView tvUser
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivContent = ivContent;
        this.ivLayout = ivLayout;
        this.ivPlayer = ivPlayer;
        this.layout_2 = layout_2;
        this.rippleView = rippleView;
        this.tvUser = tvUser;
    }
    public abstract void setModel(@Nullable WallerListViewModel Model);
    @Nullable
    public WallerListViewModel getModel() {
        return mModel;
    }
    public abstract void setData(@Nullable WallerListEntity Data);
    @Nullable
    public WallerListEntity getData() {
        return mData;
    }
    @NonNull
    public static WallerContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the caller adds the
        // returned root view itself.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WallerContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WallerContentItemLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WallerContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WallerContentItemLayoutBinding>inflateInternal(inflater, R.layout.waller_content_item_layout, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static WallerContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, layout attributes on the item's root element are not turned into layout
        // parameters until the view is added to a container such as a list.
        return ViewDataBinding.<WallerContentItemLayoutBinding>inflateInternal(inflater, R.layout.waller_content_item_layout, null, false, component);
    }
    @Deprecated
    public static WallerContentItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view tree was inflated from waller_content_item_layout.
        return (WallerContentItemLayoutBinding)bind(component, view, R.layout.waller_content_item_layout);
    }
}
