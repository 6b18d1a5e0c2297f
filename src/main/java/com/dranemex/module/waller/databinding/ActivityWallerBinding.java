/*
 * Exposes, as public final fields, the views of the activity_waller layout that other code reaches
 * directly, plus a bindable WallerViewModel slot. Instances come only from the static inflate and
 * bind methods. Each of them ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the activity_waller layout id, and the data-binding runtime builds the concrete subclass that
 * fills these fields. setModel is abstract, so storing the model and scheduling the view refresh
 * are left to the subclass.
 */
package com.dranemex.module.waller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranemex.module.waller.R;
import com.dranemex.module.waller.waller.WallerViewModel;
import com.dranemex.module.waller.widget.ScrollViewPager;
import com.megofun.armscomponent.commonres.widget.cornerview.DotAlternatelyView;
import com.megofun.armscomponent.commonres.widget.indicator.MagicIndicator;

public abstract class ActivityWallerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView dynamicWaller;

  @NonNull
  public final ImageView easypayDeletePicImg;

  @NonNull
  public final ImageView easypaySafeboxImg;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout magicIndicatorLayout;

  @NonNull
  public final DotAlternatelyView progress;

  @NonNull
  public final RelativeLayout qqSkinRlyt;

  @NonNull
  public final LinearLayout skinLlyt;

  @NonNull
  public final TextView staticWaller;

  @NonNull
  public final ScrollViewPager viewPager;

  @NonNull
  public final LinearLayout wallerTypeLlyt;

  @NonNull
  public final RelativeLayout wxSkinRlyt;

  /**
   * Read by getModel and written by setModel in ActivityWallerBindingImpl; it stays null until a
   * model is set.
   */
  @Bindable
  protected WallerViewModel mModel;

  /**
   * _localFieldCount is the number of observable fields the subclass may register for change
   * tracking. Each view argument is stored unchanged in the public field of the same name.
   */
  protected ActivityWallerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, TextView dynamicWaller,
      ImageView easypayDeletePicImg, ImageView easypaySafeboxImg,
      MagicIndicator magicIndicator, RelativeLayout magicIndicatorLayout,
      DotAlternatelyView progress, RelativeLayout qqSkinRlyt, LinearLayout skinLlyt,
      TextView staticWaller, ScrollViewPager viewPager, LinearLayout wallerTypeLlyt,
      RelativeLayout wxSkinRlyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.dynamicWaller = dynamicWaller;
    this.easypayDeletePicImg = easypayDeletePicImg;
    this.easypaySafeboxImg = easypaySafeboxImg;
    this.magicIndicator = magicIndicator;
    this.magicIndicatorLayout = magicIndicatorLayout;
    this.progress = progress;
    this.qqSkinRlyt = qqSkinRlyt;
    this.skinLlyt = skinLlyt;
    this.staticWaller = staticWaller;
    this.viewPager = viewPager;
    this.wallerTypeLlyt = wallerTypeLlyt;
    this.wxSkinRlyt = wxSkinRlyt;
  }

  public abstract void setModel(@Nullable WallerViewModel model);

  @Nullable
  public WallerViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityWallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this form behaves like the deprecated four-argument
    // overload called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWallerBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with no parent and attachToRoot false, so the caller
    // must add the returned root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot true the inflated
    // layout is added to root, otherwise root only supplies layout params.
    return ViewDataBinding.<ActivityWallerBinding>inflateInternal(inflater, R.layout.activity_waller, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWallerBinding>inflateInternal(inflater, R.layout.activity_waller, null, false, component);
  }

  public static ActivityWallerBinding bind(@NonNull View view) {
    // For a view already inflated from activity_waller; the layout id passed on tells
    // ViewDataBinding.bind which binding to build.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWallerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWallerBinding)bind(component, view, R.layout.activity_waller);
  }
}
