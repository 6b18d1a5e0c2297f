/*
 * Declares the abstract data-binding type for the gallery action bar layout. It holds final
 * references to thirteen views of R.layout.gallery_action_bar_layout, assigned once by the
 * constructor that a concrete subclass calls. Static factories either inflate that layout or wrap
 * a view already inflated from it. Each overload without a component argument forwards to a
 * deprecated overload with DataBindingUtil's default component. That overload calls
 * ViewDataBinding with the layout id, which returns the matching binding instance.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranemex.module.waller.R;

public abstract class GalleryActionBarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout centerBg;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivNewRight;

  @NonNull
  public final ImageView ivRight;

  /**
   * The concrete binding fills this from slot 0 of its mapped views, which is the layout's root
   * view.
   */
  @NonNull
  public final RelativeLayout layout_2;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout rlRight;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNewRight;

  @NonNull
  public final TextView tvRight;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the concrete
   * binding passes 0. Each view argument is stored in its same-named field, so the subclass must
   * pass the views in exactly this order.
   */
  protected GalleryActionBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout centerBg, ImageView checkbox, ImageView ivCenter, ImageView ivLeft,
      ImageView ivNewRight, ImageView ivRight, RelativeLayout layout_2, TextView name,
      LinearLayout rlRight, TextView save, TextView tvContent, TextView tvNewRight,
      TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerBg = centerBg;
    this.checkbox = checkbox;
    this.ivCenter = ivCenter;
    this.ivLeft = ivLeft;
    this.ivNewRight = ivNewRight;
    this.ivRight = ivRight;
    this.layout_2 = layout_2;
    this.name = name;
    this.rlRight = rlRight;
    this.save = save;
    this.tvContent = tvContent;
    this.tvNewRight = tvNewRight;
    this.tvRight = tvRight;
  }

  @NonNull
  public static GalleryActionBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryActionBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, so the caller must
    // add getRoot() to a parent itself.
    return ViewDataBinding.<GalleryActionBarLayoutBinding>inflateInternal(inflater, R.layout.gallery_action_bar_layout, null, false, component);
  }

  @NonNull
  public static GalleryActionBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryActionBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root.
    return ViewDataBinding.<GalleryActionBarLayoutBinding>inflateInternal(inflater, R.layout.gallery_action_bar_layout, root, attachToRoot, component);
  }

  public static GalleryActionBarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryActionBarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from gallery_action_bar_layout, because the lookup
    // is keyed by that layout id.
    return (GalleryActionBarLayoutBinding)bind(component, view, R.layout.gallery_action_bar_layout);
  }
}
