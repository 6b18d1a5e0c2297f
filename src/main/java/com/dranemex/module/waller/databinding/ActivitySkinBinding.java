/*
 * Base binding for the activity_skin layout. It holds the four views that have ids as public final
 * fields, along with the bound SkinViewModel. The static inflate and bind overloads that take no
 * component fill in DataBindingUtil's default component and delegate to the ViewDataBinding
 * helpers with R.layout.activity_skin; the concrete subclass implements setModel.
 */
package com.dranemex.module.waller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.dranemex.module.waller.R;
import com.dranemex.module.waller.skin.SkinViewModel;
import com.dranemex.module.waller.widget.GalleryActionBar;
import com.dranemex.module.waller.widget.ScrollViewPager;

public abstract class ActivitySkinBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout homeTab;

  @NonNull
  public final GalleryActionBar titleBar;

  @NonNull
  public final View vTongZhiLan;

  @NonNull
  public final ScrollViewPager viewPager;

  /**
   * Written by the subclass's setModel, so getModel returns whatever was last set, possibly null.
   */
  @Bindable
  protected SkinViewModel mModel;

  /**
   * _localFieldCount is how many observable slots the subclass registers, 3 for the skin binding's
   * three fields.
   */
  protected ActivitySkinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout homeTab, GalleryActionBar titleBar, View vTongZhiLan, ScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeTab = homeTab;
    this.titleBar = titleBar;
    this.vTongZhiLan = vTongZhiLan;
    this.viewPager = viewPager;
  }

  public abstract void setModel(@Nullable SkinViewModel model);

  @Nullable
  public SkinViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivitySkinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySkinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_skin under root, attaching it only when attachToRoot is true, and returns
    // the binding made for that layout.
    return ViewDataBinding.<ActivitySkinBinding>inflateInternal(inflater, R.layout.activity_skin, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySkinBinding>inflateInternal(inflater, R.layout.activity_skin, null, false, component);
  }

  @Deprecated
  public static ActivitySkinBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from activity_skin instead of inflating a new one.
    return (ActivitySkinBinding)bind(component, view, R.layout.activity_skin);
  }
}
