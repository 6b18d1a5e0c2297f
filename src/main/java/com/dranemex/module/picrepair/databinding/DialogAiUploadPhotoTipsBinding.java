package com.dranemex.module.picrepair.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cgfay.widget.TradeCountDownView;
import com.dranemex.module.picrepair.mvvm.model.PicEnhanceViewModel;

/**
 * Base for the upload status binding (R.layout.dialog_ai_upload_photo_tips). The views
 * UploadStatusActivity works with are named for their part on the page; the comment on each gives
 * its id in the layout.
 */
public abstract class DialogAiUploadPhotoTipsBinding extends ViewDataBinding {
  /** aiProgressCircle: the upload animation. */
  @NonNull
  public final LottieAnimationView uploadAnimView;

  /** btnAction: unlock, shown once uploaded. */
  @NonNull
  public final TextView unlockButton;

  @NonNull
  public final ConstraintLayout clPhotoAiRoot;

  /** clPr: the animation and the wait hint, shown while uploading. */
  @NonNull
  public final ConstraintLayout uploadingView;

  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineRight;

  @NonNull
  public final ImageView picRepeatAnimation;

  @NonNull
  public final RelativeLayout publicToolbarBack;

  @NonNull
  public final ImageView publicToolbarImgBack;

  /** show_results: the price of the repair. */
  @NonNull
  public final ConstraintLayout priceLayout;

  /** tvLeftText: the text before the countdown. */
  @NonNull
  public final TextView countDownTipView;

  /** tv_pay_time_task: how long the uploaded photo is kept. */
  @NonNull
  public final TradeCountDownView countDownView;

  @NonNull
  public final TextView tvPicNumText;

  /** tvPricText */
  @NonNull
  public final TextView priceText;

  /** tvRightText: the text after the countdown. */
  @NonNull
  public final TextView uploadedTipView;

  /** tvUploadProcessText: uploading, then uploaded. */
  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView tvWaitTimeask;

  @NonNull
  public final TextView tvWhySelectText;

  /** why_select_msg_ly: why to become a member. */
  @NonNull
  public final ConstraintLayout vipTipView;

  @Bindable
  protected PicEnhanceViewModel viewModel;

  protected DialogAiUploadPhotoTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView aiProgressCircle, TextView btnAction, ConstraintLayout clPhotoAiRoot, ConstraintLayout clPr,
      View lineLeft, View lineRight, ImageView picRepeatAnimation, RelativeLayout publicToolbarBack,
      ImageView publicToolbarImgBack, ConstraintLayout showResults, TextView tvLeftText, TradeCountDownView tvPayTimeTask,
      TextView tvPicNumText, TextView tvPricText, TextView tvRightText, TextView tvUploadProcessText,
      TextView tvWaitTimeask, TextView tvWhySelectText, ConstraintLayout whySelectMsgLy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.uploadAnimView = aiProgressCircle;
    this.unlockButton = btnAction;
    this.clPhotoAiRoot = clPhotoAiRoot;
    this.uploadingView = clPr;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.picRepeatAnimation = picRepeatAnimation;
    this.publicToolbarBack = publicToolbarBack;
    this.publicToolbarImgBack = publicToolbarImgBack;
    this.priceLayout = showResults;
    this.countDownTipView = tvLeftText;
    this.countDownView = tvPayTimeTask;
    this.tvPicNumText = tvPicNumText;
    this.priceText = tvPricText;
    this.uploadedTipView = tvRightText;
    this.statusText = tvUploadProcessText;
    this.tvWaitTimeask = tvWaitTimeask;
    this.tvWhySelectText = tvWhySelectText;
    this.vipTipView = whySelectMsgLy;
  }
}
