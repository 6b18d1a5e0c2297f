/*
 * Declares typed handles for the views of the activity_skin_detail layout and the factory methods
 * that inflate or bind that layout through the data-binding library. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * variants. Those variants hand R.layout.activity_skin_detail to the library, which builds the
 * concrete subclass; its constructor fills the final view fields. The view model is set through
 * the abstract setModel and read back through getModel.
 */
package com.dranemex.module.waller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranemex.module.waller.R;
import com.dranemex.module.waller.skin.detail.SkinDetailViewModel;

public abstract class ActivitySkinDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout batteryLayout;

  @NonNull
  public final ImageView ivAccess;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final ImageView ivPower;

  @NonNull
  public final ImageView ivWaller;

  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final View vTongZhiLan;

  /**
   * Holds the view model last passed to setModel; the subclass writes it and schedules a rebind,
   * and getModel only reads it back.
   */
  @Bindable
  protected SkinDetailViewModel mModel;

  /**
   * Receives views the subclass has already found; _localFieldCount is how many observable slots
   * the subclass tracks.
   */
  protected ActivitySkinDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout batteryLayout, ImageView ivAccess, ImageView ivAlert, ImageView ivPower,
      ImageView ivWaller, LinearLayout layout_2, View vTongZhiLan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryLayout = batteryLayout;
    this.ivAccess = ivAccess;
    this.ivAlert = ivAlert;
    this.ivPower = ivPower;
    this.ivWaller = ivWaller;
    this.layout_2 = layout_2;
    this.vTongZhiLan = vTongZhiLan;
  }

  /**
   * Implemented by ActivitySkinDetailBindingImpl, which stores the model in mModel and marks every
   * model-derived view for update.
   */
  public abstract void setModel(@Nullable SkinDetailViewModel model);

  @Nullable
  public SkinDetailViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivitySkinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySkinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySkinDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySkinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library creates for it; root
    // and attachToRoot mean the same as for LayoutInflater.inflate.
    return ViewDataBinding.<ActivitySkinDetailBinding>inflateInternal(inflater, R.layout.activity_skin_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySkinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with a null parent and attachToRoot false, so the caller must add
    // the root view to a parent itself.
    return ViewDataBinding.<ActivitySkinDetailBinding>inflateInternal(inflater, R.layout.activity_skin_detail, null, false, component);
  }

  @Deprecated
  public static ActivitySkinDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySkinDetailBinding)bind(component, view, R.layout.activity_skin_detail);
  }
}
