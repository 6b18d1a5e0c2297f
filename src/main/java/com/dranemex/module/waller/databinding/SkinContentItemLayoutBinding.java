/*
 * Declares the views and the bindable data and model variables for the skin content item layout,
 * and leaves setData and setModel to a concrete subclass that applies them. Every inflate and bind
 * factory passes R.layout.skin_content_item_layout to ViewDataBinding, so the layout and this type
 * stay paired. The shorter forms supply DataBindingUtil's default component.
 */
package com.dranemex.module.waller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dranemex.module.waller.R;
import com.dranemex.module.waller.entity.WallerListEntity;
import com.dranemex.module.waller.skin.fragment.SkinFragmentViewModel;

/**
 * The subclass constructor finds the views and passes them in; they do not change afterward.
 */
public abstract class SkinContentItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ShapeableImageView ivContent;

  @NonNull
  public final RelativeLayout ivLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final View qqSkin;

  @NonNull
  public final View rippleView;

  @NonNull
  public final View wxSkin;

  /**
   * Only the subclass setters write these holders, so getData and getModel return null until a
   * value has been set.
   */
  @Bindable
  protected WallerListEntity mData;

  @Bindable
  protected SkinFragmentViewModel mModel;

  protected SkinContentItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomLayout, ShapeableImageView ivContent, RelativeLayout ivLayout,
      TextView name, View qqSkin, View rippleView, View wxSkin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.ivContent = ivContent;
    this.ivLayout = ivLayout;
    this.name = name;
    this.qqSkin = qqSkin;
    this.rippleView = rippleView;
    this.wxSkin = wxSkin;
  }

  /**
   * Implementations store the value and refresh the bound views; null is accepted.
   */
  public abstract void setData(@Nullable WallerListEntity data);

  public abstract void setModel(@Nullable SkinFragmentViewModel model);

  @Nullable
  public WallerListEntity getData() {
    return mData;
  }

  @Nullable
  public SkinFragmentViewModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot true, the inflated view is added to root.
   */
  @NonNull
  public static SkinContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SkinContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static SkinContentItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SkinContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SkinContentItemLayoutBinding>inflateInternal(inflater, R.layout.skin_content_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SkinContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent container and does not attach the result.
    return ViewDataBinding.<SkinContentItemLayoutBinding>inflateInternal(inflater, R.layout.skin_content_item_layout, null, false, component);
  }

  @Deprecated
  public static SkinContentItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SkinContentItemLayoutBinding)bind(component, view, R.layout.skin_content_item_layout);
  }
}
