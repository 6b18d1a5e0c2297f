/*
 * Shows one wallpaper entry per page of a ViewPager2 and sets the screen up for edge-to-edge
 * display. initParam reads the intent extras into the view model and asks it for the detail list
 * only when both ids are non-zero and a network is present. Otherwise it sets noNet. Callbacks
 * from MyRelativeLayout arbitrate touches: a vertical drag disables paging and forwards the motion
 * to binding.phone, and a horizontal scroll or release turns paging back on. LiveData observers
 * slide the top and bottom bars in and out and raise a Wi-Fi warning dialog whose confirm starts a
 * download.
 */
package com.dranemex.module.waller.waller.detail;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;

import com.dranemex.basemvvmlibrary.BaseActivity;
import com.dranemex.module.waller.BR;
import com.dranemex.module.waller.R;
import com.dranemex.module.waller.databinding.ActivityWallerDetailBinding;
import com.dranemex.module.waller.waller.controller.WallerController;
import com.dranemex.module.waller.waller.fragment.ScaleInTransformer2;
import com.dranemex.module.waller.widget.MyRelativeLayout;
import com.dranemex.module.waller.widget.WifiWarmDialog;
import com.megofun.armscomponent.commonsdk.hiscommon.CommonApplication;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.DisplayUtil;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.Logger;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.NetWorkUtils;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.immersionBar.ImmersionBar;
import com.open.umeng.push.UMengAgent;

import timber.log.Timber;

public class WallerDetailActivity extends BaseActivity<ActivityWallerDetailBinding, WallerDetailViewModel> implements MyRelativeLayout.OnRelativeLayoutListener {
    private RecyclerView recyclerView;
    /**
     * Extra distance added to the bar heights when sliding them, so the bars move fully past their
     * own size. These values are computed at field initialisation with the application context.
     */
    public int bottomValue = DisplayUtil.dp2sp(CommonApplication.getContext(), 20);
    public int topValue = DisplayUtil.dp2sp(CommonApplication.getContext(), 25);
    /**
     * Local toggle that chooses the slide direction; it flips on every isBottomHide event whatever
     * value the event carries.
     */
    public boolean isBottomHide;
    private String functionName;

    @Override
    public int initVariableId() {
        // Binding variable id through which the layout receives the view model.
        return BR.model;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        if (immersionBar != null) {
            // Clears any earlier immersion settings before the layout is inflated; onResume
            // applies them again.
            immersionBar.reset();
        }
        return R.layout.activity_waller_detail;
    }

    @Override
    public void verticalScroll(float y, float lastY, int downY, int moveY) {
        // 禁用viewpager的滑动事件
        binding.viewpager2.setUserInputEnabled(false);
        // The pager's inner RecyclerView stops nested scrolling too, so during a vertical drag
        // neither one takes the gesture.
        recyclerView.setNestedScrollingEnabled(false);
        // false marks the touch as still in progress; moveUp later sends the final values with
        // true.
        binding.phone.setTouch(y, lastY, false, downY, moveY);
    }

    @Override
    public void moveUp(MotionEvent event, boolean isVertical, int downY, int moveY) {
        // Paging is restored on every release, vertical or not.
        binding.viewpager2.setUserInputEnabled(true);
        Logger.exi(Logger.ljl, "WallerDetailActivity-moveUp-227-", "the vertical is", isVertical);
        // The touch is forwarded on release only when isVertical is true.
        if (isVertical) {
            binding.phone.setTouch(downY, moveY, true, 0, 0);
        }
    }


    @Override
    public void initParam() {
        super.initParam();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            //全屏模式黑边
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        getWindow().setAttributes(lp);
        // Keeps three pages on each side of the current one bound, so their videos and images stay
        // loaded while swiping.
        binding.viewpager2.setOffscreenPageLimit(3);
        // ViewPager2 holds its pages in a RecyclerView as its first child; the cast relies on
        // that.
        recyclerView = (RecyclerView) binding.viewpager2.getChildAt(0);
        //设置ViewPager2动画
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        //设置页面间隔
        compositePageTransformer.addTransformer(new MarginPageTransformer(DisplayUtil.dip2px(CommonApplication.getContext(), 5)));
        //缩放效果
        compositePageTransformer.addTransformer(new ScaleInTransformer2(0.9f));
        binding.viewpager2.setPageTransformer(compositePageTransformer);
        // With clipping off, neighbouring pages can draw into the padding next to the current one.
        recyclerView.setClipToPadding(false);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Both ids default to 0, which later skips the request.
            int wallerId = bundle.getInt("WALLER_ID", 0);
            int wallerLabelId = bundle.getInt("WALLER_LABEL_ID", 0);
            //传过来的图片类型
            int selectPicType = bundle.getInt("WALLER_SELECT_PIC_TYPE", 1);
            //保存图片类型
            viewModel.wallerPicType.set(selectPicType);
            functionName = bundle.getString("FUNCTION_NAME", "");
            // A missing flag reads as false.
            viewModel.setShouldBackWallerList(bundle.getBoolean("WALLER_LIST"));
            viewModel.setFunctionName(functionName);
            Timber.tag(Logger.acan).d("WallerDetailActivity  initParam  wallerId : " + wallerId);
            Timber.tag(Logger.acan).d("WallerDetailActivity  initParam  wallerLabelId : " + wallerLabelId);
            if (wallerId != 0 && wallerLabelId != 0) {
                if (!NetWorkUtils.hasNetWork()) {
                    viewModel.noNet.set(true);
                } else {
                    // Uses the picture type stored just above, which defaults to 1 when the extra
                    // is absent.
                    viewModel.getDetailList(wallerId, wallerLabelId, viewModel.wallerPicType.get());
                }
            }
        }
        // The layout listener is registered last, after recyclerView is assigned, because the
        // touch callbacks use it.
        binding.relayout.setOnRelativeLayoutListener(this);
    }

    @Override
    public void initViewObservable() {
        viewModel.isBottomHide.observe(this, aBoolean -> {
            // 隐藏或者显示顶部图标与底部图标
            if (!isBottomHide) {
                // On the first event this branch runs; the else branch uses the same offsets
                // reversed, so successive events alternate between the two motions.
                binding.bottomLayout.startScroller(0, 0, 0, -(binding.bottomLayout.getHeight() + bottomValue));
                binding.topLayout.startScroller(0, 0, 0, binding.topLayout.getHeight() + topValue);
            } else {
                binding.bottomLayout.startScroller(0, 0, -(binding.bottomLayout.getHeight() + bottomValue), 0);
                binding.topLayout.startScroller(0, 0, binding.topLayout.getHeight() + topValue, 0);
            }
            isBottomHide = !isBottomHide;
        });
        // Each event builds a new dialog. Confirm records consent in isAgree4gDownload before
        // calling downloadToGallery, so the view model sees consent when the download begins;
        // cancel and dismiss do nothing.
        viewModel.showWifiDialog.observe(this, s -> new WifiWarmDialog(this).setOnWifiWarmDialogListener(new WifiWarmDialog.OnWifiWarmDialogListener() {
            @Override
            public void confirm() {
                viewModel.isAgree4gDownload = true;
                viewModel.downloadToGallery();
            }

            @Override
            public void cancel() {
            }

            @Override
            public void dismiss() {
            }
        }).setShow());

    }


    @Override
    public void onBackPressed() {
        // Back is handed to the view model instead of the default finish.
        viewModel.finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cleared for every result, whatever the request code.
        viewModel.setWallerIng.set(false);
        //壁纸设置回调
        if (requestCode == WallerController.REQUEST_CODE && resultCode == RESULT_CANCELED) {
            // This branch runs only for WallerController.REQUEST_CODE with RESULT_CANCELED, and
            // reports a success event and shows the success state.
            UMengAgent.onEvent(CommonApplication.getContext(), "wallpaper_succed_sp");
            viewModel.setWallerIng.set(false);
            viewModel.showSuccess(true, false);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on each resume, after initContentView reset it.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .fitsSystemWindows(false).init();


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    public void clickTime() {
    }

    @Override
    public void horizontalScroll() {
        // Undoes both locks set by verticalScroll.
        recyclerView.setNestedScrollingEnabled(true);
        binding.viewpager2.setUserInputEnabled(true);
    }

    public GestureDetector.SimpleOnGestureListener simpleOnGestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // postValue is safe from any thread; the isBottomHide observer then toggles the bars.
            viewModel.isBottomHide.postValue(true);
            return super.onSingleTapUp(e);
        }
    };
}
