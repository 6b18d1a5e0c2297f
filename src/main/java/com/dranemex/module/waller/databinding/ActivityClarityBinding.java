/*
 * Holds the views of the activity_clarity layout and its model variable of type ClarityViewModel.
 * Each view with an id becomes a final field, set once in the constructor. That is how the
 * activity reaches binding.video. A subclass implements setModel and stores the model in mModel,
 * which getModel returns. The static inflate and bind methods build an instance for this layout
 * through ViewDataBinding, and the overloads without a component pass the default one from
 * DataBindingUtil.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cgfay.widget.NewSeekBarTab;
import com.cgfay.widget.cardview.CardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.dranemex.module.waller.R;
import com.dranemex.module.waller.clarity.ClarityViewModel;
import com.dranemex.module.waller.widget.GalleryActionBar;
import com.dranemex.module.waller.widget.TextureVideoView;

/**
 * Every view field is marked non-null and is assigned only in the constructor, so these references
 * stay the same for the life of the binding.
 */
public abstract class ActivityClarityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final CardView cardVideo;

  @NonNull
  public final RelativeLayout clarityLayout;

  @NonNull
  public final ShapeableImageView ivContent;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final NewSeekBarTab loseFaceSeek;

  @NonNull
  public final ImageView not;

  @NonNull
  public final View qqSkin;

  @NonNull
  public final TextView setting;

  @NonNull
  public final TextView title;

  @NonNull
  public final GalleryActionBar titleBar;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextureVideoView video;

  @NonNull
  public final ShapeableImageView videoThump;

  @NonNull
  public final View wxSkin;

  @NonNull
  public final ImageView yes;

  /**
   * Null until setModel is called, so getModel can return null before that.
   */
  @Bindable
  protected ClarityViewModel mModel;

  protected ActivityClarityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomLayout, CardView cardVideo, RelativeLayout clarityLayout,
      ShapeableImageView ivContent, ShapeableImageView ivHead, NewSeekBarTab loseFaceSeek,
      ImageView not, View qqSkin, TextView setting, TextView title, GalleryActionBar titleBar,
      TextView titleName, TextureVideoView video, ShapeableImageView videoThump, View wxSkin,
      ImageView yes) {
    // The root view and the count of local observable fields go to ViewDataBinding. The views are
    // then stored in the order the constructor lists them.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.cardVideo = cardVideo;
    this.clarityLayout = clarityLayout;
    this.ivContent = ivContent;
    this.ivHead = ivHead;
    this.loseFaceSeek = loseFaceSeek;
    this.not = not;
    this.qqSkin = qqSkin;
    this.setting = setting;
    this.title = title;
    this.titleBar = titleBar;
    this.titleName = titleName;
    this.video = video;
    this.videoThump = videoThump;
    this.wxSkin = wxSkin;
    this.yes = yes;
  }

  /**
   * The concrete subclass stores the model here and refreshes the bound expressions that read from
   * it.
   */
  public abstract void setModel(@Nullable ClarityViewModel model);

  @Nullable
  public ClarityViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityClarityBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is null and attachToRoot is false, so the caller must attach the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClarityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent means the root gets no layout params from a parent.
    return ViewDataBinding.<ActivityClarityBinding>inflateInternal(inflater, R.layout.activity_clarity, null, false, component);
  }

  @NonNull
  public static ActivityClarityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and otherwise behaves like the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClarityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params to the root, and when attachToRoot is true the root is
    // also added to it, as LayoutInflater does.
    return ViewDataBinding.<ActivityClarityBinding>inflateInternal(inflater, R.layout.activity_clarity, root, attachToRoot, component);
  }

  public static ActivityClarityBinding bind(@NonNull View view) {
    // For a view already inflated from activity_clarity, binds its existing views instead of
    // inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClarityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_clarity, whose layout id is passed so the base
    // class returns the binding for that layout.
    return (ActivityClarityBinding)bind(component, view, R.layout.activity_clarity);
  }
}
