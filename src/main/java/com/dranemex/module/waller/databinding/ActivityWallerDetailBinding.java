/*
 * Exposes the views of the activity_waller_detail layout as public final fields, among them two
 * ScrollerWidget layouts, a PhoneWindowPreview and a ViewPager2, along with a bindable
 * WallerDetailViewModel slot. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the activity_waller_detail layout
 * id. The concrete binding returned stores the model when its setModel runs, since setModel is
 * abstract here.
 */
package com.dranemex.module.waller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cgfay.widget.PhoneWindowPreview;
import com.cgfay.widget.ScrollerWidget;
import com.dranemex.module.waller.R;
import com.dranemex.module.waller.waller.detail.WallerDetailViewModel;
import com.dranemex.module.waller.widget.MyRelativeLayout;
import com.megofun.armscomponent.commonres.widget.cornerview.DotAlternatelyView;

public abstract class ActivityWallerDetailBinding extends ViewDataBinding {
  @NonNull
  public final ScrollerWidget bottomLayout;

  @NonNull
  public final TextView hdTv;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivLoad;

  @NonNull
  public final ImageView ivLoad2;

  @NonNull
  public final PhoneWindowPreview phone;

  @NonNull
  public final DotAlternatelyView progress;

  @NonNull
  public final MyRelativeLayout relayout;

  @NonNull
  public final ScrollerWidget topLayout;

  @NonNull
  public final TextView tvDesk;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Null until setModel runs on the concrete binding; getModel only returns it.
   */
  @Bindable
  protected WallerDetailViewModel mModel;

  /**
   * The view arguments arrive in the same alphabetical order as the fields and are stored as
   * given. _localFieldCount goes to the base class, which sizes its observable-field tracking with
   * it.
   */
  protected ActivityWallerDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollerWidget bottomLayout, TextView hdTv, ImageView ivDownload,
      ImageView ivLoad, ImageView ivLoad2, PhoneWindowPreview phone, DotAlternatelyView progress,
      MyRelativeLayout relayout, ScrollerWidget topLayout, TextView tvDesk, TextView tvDownload,
      ViewPager2 viewpager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.hdTv = hdTv;
    this.ivDownload = ivDownload;
    this.ivLoad = ivLoad;
    this.ivLoad2 = ivLoad2;
    this.phone = phone;
    this.progress = progress;
    this.relayout = relayout;
    this.topLayout = topLayout;
    this.tvDesk = tvDesk;
    this.tvDownload = tvDownload;
    this.viewpager2 = viewpager2;
  }

  public abstract void setModel(@Nullable WallerDetailViewModel model);

  @Nullable
  public WallerDetailViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityWallerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent(), so every form ends
    // in one of the deprecated implementations below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWallerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the returned root is not attached, and the layout params on the layout's root
    // element are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWallerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ActivityWallerDetailBinding>inflateInternal(inflater, R.layout.activity_waller_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWallerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWallerDetailBinding>inflateInternal(inflater, R.layout.activity_waller_detail, null, false, component);
  }

  public static ActivityWallerDetailBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_waller_detail; the layout id is passed along so
    // ViewDataBinding.bind can build the matching binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWallerDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWallerDetailBinding)bind(component, view, R.layout.activity_waller_detail);
  }
}
