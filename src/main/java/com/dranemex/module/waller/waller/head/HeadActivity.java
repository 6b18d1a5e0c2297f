/*
 * Shows the head screen for one waller item. It reads the item and label ids from the launching
 * Intent's extras, hands them to HeadViewModel, then reacts to the model's LiveData. Each new
 * scrollPath is loaded into both the top and bottom image views. Each showWifiDialog emission
 * opens a WifiWarmDialog whose confirm sets viewModel.isAgree4gDownload and reruns whichever
 * download path isHeightQualityDownload selects.
 */
package com.dranemex.module.waller.waller.head;

import android.os.Bundle;

import com.dranemex.basemvvmlibrary.BaseActivity;
import com.dranemex.module.waller.BR;
import com.dranemex.module.waller.R;
import com.dranemex.module.waller.databinding.HeadFragmentLayoutBinding;
import com.dranemex.module.waller.widget.WifiWarmDialog;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.DisplayUtil;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.ImageLoaderUtils;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.immersionBar.BarHide;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.immersionBar.ImmersionBar;

public class HeadActivity extends BaseActivity<HeadFragmentLayoutBinding, HeadViewModel> {

    private int wallerId;
    private int wallerLabelId;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.head_fragment_layout;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Status bar is white with dark icons so its content stays readable on the white bar;
        // fitsSystemWindows(true) pads the content so it does not sit under the bar.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(com.agg.adlibrary.R.color.public_white)
                .statusBarDarkFont(true, 0.2f)
                .init();
        Bundle arguments = getIntent().getExtras();
        // With no extras, setId is never called and both fields stay 0, so the model receives no
        // ids from this screen.
        if (arguments != null) {
            // Bundle.getInt returns 0 for a missing key, so an Intent lacking either extra gives 0
            // for that id instead of failing.
            wallerId = arguments.getInt("WALLER_ID");
            wallerLabelId = arguments.getInt("WALLER_LABEL_ID");
            viewModel.setId(wallerId, wallerLabelId);
        }
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }

    @Override
    public void initViewObservable() {
        viewModel.scrollPath.observe(this, path -> {
            // Both views get the same path at a 36dp square, and the same rounded drawable is
            // passed as each of the last two arguments.
            ImageLoaderUtils.displayOverrideWH(this, path, binding.ivHeadTop, DisplayUtil.dip2px(this, 36), DisplayUtil.dip2px(this, 36), R.drawable.cm_corner_4_f4f4_shape, R.drawable.cm_corner_4_f4f4_shape);
            ImageLoaderUtils.displayOverrideWH(this, path, binding.ivHeadBottom,DisplayUtil.dip2px(this, 36), DisplayUtil.dip2px(this, 36), R.drawable.cm_corner_4_f4f4_shape, R.drawable.cm_corner_4_f4f4_shape);
        });
        // The emitted Boolean is never read: every emission, true or false, builds and shows a new
        // dialog.
        viewModel.showWifiDialog.observe(this, aBoolean -> {
            WifiWarmDialog dialog = new WifiWarmDialog(HeadActivity.this);
            dialog.setOnWifiWarmDialogListener(new WifiWarmDialog.OnWifiWarmDialogListener() {
                @Override
                public void confirm() {
                    // The flag is set before the download that waited runs again, so that call
                    // already sees it as true.
                    viewModel.isAgree4gDownload = true;
                    // isHeightQualityDownload picks which of the two download methods is called,
                    // so the retry uses the path the model has flagged.
                    if (viewModel.isHeightQualityDownload) {
                        viewModel.heightQualityDownload();
                    } else {
                        viewModel.downloadToGallery();
                    }
                }

                @Override
                public void dismiss() {
                    // On dismiss the bars are reconfigured: a transparent, hidden status bar and a
                    // black navigation bar replace the white status bar set in initParam.
                    ImmersionBar.with(HeadActivity.this)
                            .statusBarColor(R.color.public_color_transparent)
                            .navigationBarEnable(true)
                            .navigationBarColor(R.color.public_black)
                            .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                            .init();
                }

                // Cancel changes no model state and starts no download.
                @Override
                public void cancel() {

                }
            }).setShow();
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
