/*
 * Shows a picked photo being submitted for repair, then the uploaded state with a price and an
 * unlock button that opens a VIP route. On setup it injects routed values, reports a show event,
 * starts the button and upload animations, submits the image through the view model and wires the
 * listeners. The uploaded state is drawn by whichever callback runs later: the end of the upload
 * animation or the arrival of task data. animationEnded and unpaidTaskData carry that shared state
 * between the two callbacks. Back presses are ignored until the animation ends, and the unlock
 * click passes functionName to the opened page.
 */
package com.dranemex.module.picrepair.mvvm.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dranemex.basemvvmlibrary.BaseActivity;
import com.dranemex.module.picrepair.BR;
import com.dranemex.module.picrepair.R;
import com.dranemex.module.picrepair.bean.UnPaidUploadTaskData;
import com.dranemex.module.picrepair.databinding.DialogAiUploadPhotoTipsBinding;
import com.dranemex.module.picrepair.mvvm.model.PicEnhanceViewModel;
import com.megofun.armscomponent.commonres.anim.AnimationHelper;
import com.megofun.armscomponent.commonsdk.hiscommon.CommonApplication;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.Logger;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.immersionBar.ImmersionBar;
import com.megofun.armscomponent.commonservice.vip.service.RepairVipPackageInfoService;
import com.open.umeng.push.UMengAgent;

import timber.log.Timber;

@Route(path = "/pricepair/UploadStatusActivity")
public class UploadStatusActivity
    extends BaseActivity<DialogAiUploadPhotoTipsBinding, PicEnhanceViewModel>
{
    /**
     * Source key from the launching Intent, filled only when inject runs. It picks the analytics
     * event and, for the show event, functionName.
     */
    @Autowired(name = "accelerate_repair_func_from")
    String repairFuncFrom;
    /**
     * Path of the image to submit. A null or empty value skips submission entirely.
     */
    @Autowired(name = "ImageItem_path")
    String imagePath;

    /**
     * Supplies the price and package count drawn in the uploaded state. When it is null,
     * showUploadedState uses defaults.
     */
    @Autowired(name= "/vip/service/RepairVipPackageInfoService")
    RepairVipPackageInfoService vipService;


    /**
     * Animates the unlock button. It is created in initViews and stopped in onPause.
     */
    private AnimationHelper loadingHelper;
    /**
     * Set once the upload animation finishes. setUnpaidTask reads it to decide whether to draw
     * immediately.
     */
    private boolean animationEnded =false;
    /**
     * Latest task data from the view model, drawn by onAnimationEnd if it arrived first.
     */
    private UnPaidUploadTaskData unpaidTaskData = null;
    /**
     * Read by onBackPressed. It is false from initViews until the upload animation ends.
     */
    private boolean backAllowed = true;
    /**
     * Sent as pageFunction on unlock. The show branch of reportUnpaidEvent may overwrite it.
     */
    private String functionName = "FUNCTION_HD_REPAIR";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.pic_upload_status_black).statusBarDarkFont(false, 0.2f).init();
        return R.layout.dialog_ai_upload_photo_tips;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        Timber.tag(Logger.zhp).d("initViewObservable-------");
        // Injection must come first, because reportUnpaidEvent and initViews read repairFuncFrom,
        // imagePath and vipService.
        ARouter.getInstance().inject(this);

        // true selects the show event, which also fixes functionName for later unlock clicks.
        reportUnpaidEvent(repairFuncFrom,true);
        initViews();
    }

    private void initViews(){
        Timber.tag(Logger.zhp).d("UnPaidUploadTaskData--init-");
        loadingHelper = new AnimationHelper();
        loadingHelper.startAnimation(binding.unlockButton);
        binding.uploadAnimView.playAnimation();
        // Back navigation stays blocked until the upload animation has finished
        backAllowed = false;
        // The task data comes back through the view model, and bindListeners registers the
        // observer for it just after this call.
        submitImageProcess();
        bindListeners();
    }
    /**
     * Stores the data. Data that arrives after the upload animation has ended draws the uploaded
     * state here; earlier data is drawn from onAnimationEnd.
     */
    private void setUnpaidTask(UnPaidUploadTaskData data) {
        unpaidTaskData = data;
        if (animationEnded) {
            showUploadedState(data);
        }
    }
    private void onUnlockClick(View v) {
        reportUnpaidEvent(repairFuncFrom,false);
        ARouter.getInstance().build("/vip/EasypayVipForRepairActivity").withString("uMengStr", "uploadStatusActivity")
                .withString("pageFunction", functionName)
                .withString("toType", "vip_pop_comefraom_hd_repair")
                .withBoolean("showVideoAds", false)
                .withString("pageScene", "FUNCTION_HD_UNPAID")
                .withString("pageStyle", "default").navigation(this);
        // Stopping here leaves the countdown idle while the other page is open. onResume starts it
        // again on return.
        binding.countDownView.stopTimer();
    }


    private void bindListeners() {

        binding.uploadAnimView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animationEnded = true;
                backAllowed = true;
                // The task data may not have arrived when the animation ends. In that case
                // setUnpaidTask shows the uploaded state when it comes.
                if (unpaidTaskData != null) {
                    showUploadedState(unpaidTaskData);
                }
            }
        });
        viewModel.getUnpaidTaskData().observe(this, data -> {
            setUnpaidTask(data);
        });

        // The shared no-op listener is used, so the countdown reaching zero changes nothing on
        // this screen.
        binding.countDownView.setOnOverTimerListener(TimeoutListener.INSTANCE);
        binding.unlockButton.setOnClickListener(v -> {
            onUnlockClick(v);
        });
    }


    /**
     * Maps the source extra to an analytics event id. For the show event it also picks
     * functionName. An unmatched source leaves event empty and keeps the current functionName,
     * which starts as FUNCTION_HD_REPAIR.
     */
    private void reportUnpaidEvent(String repairFuncFrom, boolean isShow) {
        String event = "";
        if (isShow){
            switch (repairFuncFrom){
                case "from_pic_blur_repair":
                    event = "blurryimage_unpaid_show";
                    functionName = "FUNCTION_HD_BLURRYIMAGE";
                    break;
                case "from_pic_miss_repair":
                    event = "DamagedPhotos_unpaid_show";
                    functionName = "FUNCTION_HD_DAMAGEDPHOTOS";
                    break;
                case "from_pic_face_repair":
                    event = "face_unpaid_show";
                    functionName = "FUNCTION_HD_FACE";
                    break;
                case "from_pic_old_repair":
                    event = "OldPhoto_unpaid_show";
                    functionName = "FUNCTION_HD_OLDPHOTO";
                    break;
                case "from_pic_small_repair":
                    event = "thumbnail_unpaid_show";
                    functionName = "FUNCTION_HD_THUMBNAIL";
                    break;
                case "from_pic_one_key_repair":
                    event = "HDRepair_unpaid_show";
                    functionName = "FUNCTION_HD_REPAIR";
                    break;
            }
        }else {
            // Click events only choose the event id. functionName keeps whatever the show call
            // set.
            switch (repairFuncFrom){
                case "from_pic_blur_repair":
                    event = "blurryimage_unpaid_click";
                    break;
                case "from_pic_miss_repair":
                    event = "DamagedPhotos_unpaid_click";
                    break;
                case "from_pic_face_repair":
                    event = "face_unpaid_click";
                    break;
                case "from_pic_old_repair":
                    event = "OldPhoto_unpaid_click";
                    break;
                case "from_pic_small_repair":
                    event = "thumbnail_unpaid_click";
                    break;
                case "from_pic_one_key_repair":
                    event = "HDRepair_unpaid_click";
                    break;
            }
        }
        UMengAgent.onEvent(CommonApplication.getContext(),event);
    }

    @Override
    public void onBackPressed() {
        // While backAllowed is false the press is swallowed, so the screen cannot be left during
        // the upload animation.
        if (backAllowed) {
            super.onBackPressed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.countDownView.stopTimer();
        if (loadingHelper != null)loadingHelper.stopAnimation();
    }

    @Override
    protected void onResume() {
        // Starts a 20-minute countdown (20 × 60 × 1000 = 1,200,000 ms) on every resume, before
        // super.onResume.
        binding.countDownView.startTimer(20 * 60 * 1000);
        super.onResume();
    }

    /**
     * Builds text such as "39元/1张". The price part "39元" covers [0, 3) and is bold at the 39dp
     * dimension. The count part "/1张" covers [3, 6) at the 20sp dimension.
     */
    private void setPriceText(TextView textView, String price, int count) {
        String priceStr = price + "元";
        String countStr = "/" + count + "张";
        SpannableString spanned = new SpannableString(priceStr + countStr);
        float textSize = textView.getContext().getResources().getDimension(R.dimen.public_mar_or_padding_39dp);
        float countSize = textView.getContext().getResources().getDimension(R.dimen.public_font_20sp);
        spanned.setSpan(new AbsoluteSizeSpan((int) textSize), 0, priceStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanned.setSpan(new StyleSpan(Typeface.BOLD), 0, priceStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanned.setSpan(new AbsoluteSizeSpan((int) countSize), priceStr.length(), priceStr.length() + countStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spanned);
    }

    private void submitImageProcess() {
        Timber.tag(Logger.zhp).d("submitImageProcess---"+imagePath);
        // Nothing is submitted without a path, so no task data arrives from this call and the
        // uploaded state is never drawn.
        if (imagePath != null && !imagePath.isEmpty()) {
            viewModel.submitImage(imagePath,repairFuncFrom);
        }
    }


    /**
     * Swaps the uploading view for the unlock controls, restarts the 20-minute countdown and
     * writes the price line from vipService.
     */
    private void showUploadedState(UnPaidUploadTaskData data) {
        binding.uploadingView.setVisibility(View.GONE);
        binding.unlockButton.setVisibility(View.VISIBLE);
        binding.statusText.setText(R.string.uploaded_task_msg);
        binding.countDownView.setVisibility(View.VISIBLE);
        binding.countDownView.startTimer(20 * 60 * 1000);
        binding.countDownTipView.setVisibility(View.VISIBLE);
        binding.priceLayout.setVisibility(View.VISIBLE);
        binding.vipTipView.setVisibility(View.VISIBLE);
        binding.uploadedTipView.setVisibility(View.VISIBLE);
        // "39" is kept when vipService is null or its currentPrice is null or empty.
        String price = "39";
        if (null != vipService &&
                null!= vipService.currentPrice() &&
                !vipService.currentPrice().isEmpty()){
            price = vipService.currentPrice();
        }
        // The count stays 1 unless vipService reports a positive package number.
        int count = 1;
        if (null != vipService &&
                vipService.vipPkgNum()>0){
            count = vipService.vipPkgNum();
        }
        setPriceText(binding.priceText, price, count);
    }
}
