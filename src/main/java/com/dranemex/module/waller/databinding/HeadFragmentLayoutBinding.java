/*
 * Declares the abstract data-binding type for the head fragment layout. It exposes fourteen final
 * view references from R.layout.head_fragment_layout and one bindable HeadViewModel variable. The
 * constructor stores the views once, in parameter order. The model enters through the abstract
 * setModel, which a concrete subclass implements, and is read back from mModel by getModel. Static
 * factories inflate the layout or wrap an existing view through ViewDataBinding. Each overload
 * without a component argument fills in DataBindingUtil's default component.
 */
package com.dranemex.module.waller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.cgfay.widget.ScrollerWidget;
import com.google.android.material.imageview.ShapeableImageView;
import com.dranemex.module.waller.R;
import com.dranemex.module.waller.waller.head.HeadViewModel;

public abstract class HeadFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ScrollerWidget bottomLayout;

  @NonNull
  public final TextView hdTv;

  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ShapeableImageView ivHeadBottom;

  @NonNull
  public final ShapeableImageView ivHeadTop;

  @NonNull
  public final ImageView ivLoad;

  @NonNull
  public final ImageView ivWallerHeadBottom;

  @NonNull
  public final ImageView ivWallerHeadTop;

  @NonNull
  public final ConstraintLayout normal;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Marked bindable so that the binding's expressions can observe it. It stays null until a
   * subclass's setModel stores a value here.
   */
  @Bindable
  protected HeadViewModel mModel;

  /**
   * _localFieldCount comes from the concrete subclass. Each view argument is assigned to its
   * same-named field, so callers must keep this parameter order.
   */
  protected HeadFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, ScrollerWidget bottomLayout, TextView hdTv,
      RelativeLayout head, ImageView ivDownload, ShapeableImageView ivHeadBottom,
      ShapeableImageView ivHeadTop, ImageView ivLoad, ImageView ivWallerHeadBottom,
      ImageView ivWallerHeadTop, ConstraintLayout normal, RelativeLayout topLayout,
      TextView tvDownload, ViewPager2 viewpager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.bottomLayout = bottomLayout;
    this.hdTv = hdTv;
    this.head = head;
    this.ivDownload = ivDownload;
    this.ivHeadBottom = ivHeadBottom;
    this.ivHeadTop = ivHeadTop;
    this.ivLoad = ivLoad;
    this.ivWallerHeadBottom = ivWallerHeadBottom;
    this.ivWallerHeadTop = ivWallerHeadTop;
    this.normal = normal;
    this.topLayout = topLayout;
    this.tvDownload = tvDownload;
    this.viewpager2 = viewpager2;
  }

  /**
   * The concrete subclass implements this method. getModel reads mModel directly, so it sees the
   * new model only if that implementation writes the value into mModel.
   */
  public abstract void setModel(@Nullable HeadViewModel model);

  @Nullable
  public HeadViewModel getModel() {
    // This returns null when no model has been set, or when setModel was called with null.
    return mModel;
  }

  @NonNull
  public static HeadFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is left detached, so the caller
    // must add getRoot() to a view hierarchy.
    return ViewDataBinding.<HeadFragmentLayoutBinding>inflateInternal(inflater, R.layout.head_fragment_layout, null, false, component);
  }

  @NonNull
  public static HeadFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root.
    return ViewDataBinding.<HeadFragmentLayoutBinding>inflateInternal(inflater, R.layout.head_fragment_layout, root, attachToRoot, component);
  }

  public static HeadFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from head_fragment_layout, because the binding is
    // looked up by that layout id.
    return (HeadFragmentLayoutBinding)bind(component, view, R.layout.head_fragment_layout);
  }
}
