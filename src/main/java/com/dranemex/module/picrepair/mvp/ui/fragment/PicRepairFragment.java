/*
 * Home screen for photo repair. initView inflates the layout, finds the views and runs ARouter
 * injection. initData then sets up animations and the grid, asks the presenter for the function
 * list and the member record, and preloads three kinds of pay data. Member state arrives through
 * updateVipData, or on each resume from a copy cached in preferences, and applyVipInfo turns it
 * into the results entry and a date line. Lifecycle methods start and stop the voucher countdown,
 * the Lottie clips, the top-area animation and an ad. The EventBus registration made in initView
 * is released in onDestroy.
 */
package com.dranemex.module.picrepair.mvp.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.agg.adlibrary.utils.AdHelper;
import com.agg.adlibrary.utils.AdManager;
import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cgfay.widget.TradeCountDownView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.megofun.armscomponent.commonres.anim.AnimationHelper;
import com.megofun.armscomponent.commonres.anim.AnimationUtils;
import com.megofun.armscomponent.commonservice.general.service.GeneralSwitchService;
import com.megofun.armscomponent.commonservice.vip.service.RepairVipInfoService;
import com.dranemex.mgpay.pay.PayController;
import com.dranemex.module.picrepair.R;
import com.dranemex.module.picrepair.bean.UnPaidUploadTaskData;
import com.dranemex.module.picrepair.contract.view.PicRepairView;
import com.dranemex.module.picrepair.di.component.PicRepairComponent;
import com.dranemex.module.picrepair.mvp.presenter.PicRepairFragmentPresenter;
import com.dranemex.module.picrepair.mvp.ui.adapter.PicRepairRcvAdapter;
import com.megofun.armscomponent.commonsdk.core.PayResultEvent;
import com.megofun.armscomponent.commonsdk.core.VipSuccessEvent;
import com.megofun.armscomponent.commonsdk.hiscommon.CommonApplication;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.AppUtils;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.DateUtil;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.HttpCommonDataUtil;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.Logger;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.PrefsUtil;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean.PayCommentBean;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean.VipInfoList;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.immersionBar.ImmersionBar;
import com.open.umeng.push.UMengAgent;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Registering this path lets other modules obtain the fragment through ARouter without a
 * compile-time reference to the class.
 */
@Route(path = "/pricepair/PicRepairFragment")
public class PicRepairFragment extends BaseFragment<PicRepairFragmentPresenter> implements View.OnClickListener, PicRepairView {
    private View rootView;
    private ImageView payVipImage;
    private LottieAnimationView topAnimView;
    private LottieAnimationView repeatAnimView;
    /**
     * Becomes true once the looping clip has run all its repeats; until then onResume and onPause
     * leave that clip alone.
     */
    private boolean repeatAnimFinished;
    private ConstraintLayout topConstraintLayout;
    private ConstraintLayout voucherLayout;
    private TextView topBtn;
    private TradeCountDownView countDownView;
    private RelativeLayout topTitleVipLayout;
    private RelativeLayout resultRoot;
    private TextView titleView;
    private TextView vipDateText;
    @Inject
    PicRepairRcvAdapter adapter;
    /**
     * Refresh reasons passed to refreshVipInfo, matching the codes in its Javadoc. They are only
     * logged and forwarded to the presenter.
     */
    private int initRefreshType = 1;
    private int vipClickRefreshType = 4;
    private int successRefreshType = 5;
    private RecyclerView recyclerView;
    /**
     * One helper is kept for the fragment's whole life: onResume may show an ad through it, and
     * onPause destroys what it holds.
     */
    private AdHelper adHelper = new AdHelper();
    private AnimationHelper animationHelper;

    /**
     * Stores the flag as a boolean argument under "comeFrom". A null Boolean throws
     * NullPointerException when it is unboxed for putBoolean.
     */
    public static PicRepairFragment newInstance(Boolean comeFrom) {
        PicRepairFragment fragment = new PicRepairFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("comeFrom", comeFrom);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Set by ARouter.inject in initView and possibly null. Every use checks for null, so a missing
     * service reads as every switch being off.
     */
    @Autowired(name = "/vip/service/GeneralSwitchService")
    GeneralSwitchService generalSwitchService;

    @Autowired(name = "/vip/service/RepairVipInfoService")
    RepairVipInfoService repairVipInfoService;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Binds this fragment as the view of a new component and injects its @Inject members,
        // including the adapter used by setupRecyclerView.
        PicRepairComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Needs initView to have run first: the listeners and the grid set up below use views
        // found there, and generalSwitchService is injected there.
        UMengAgent.onEvent(CommonApplication.getAppContext(), "HDHome_show");
        //设置动画
        setupAnimationListeners();

        setupRecyclerView();

        //构建功能数据
        mPresenter.buildFunctionList(generalSwitchService != null && generalSwitchService.isShow_PhotoRecovery_Switch());

        //首先刷新网络获取VIP
        refreshVipInfo(initRefreshType);

        // Preloads pay data for product type 3, then type 2, then with no product type. Each
        // request gets a fresh bean and no callback.
        launchPayType3();
        launchPayType2();
        launchDefaultPay();
    }

    /**
     * 支付数据 - 未指定商品类型
     */
    private void launchDefaultPay() {
        // Leaves the product type unset and goes through requestPayInfo rather than
        // requestProductPayInfo, unlike the two typed variants.
        PayCommentBean payCommentBean = new PayCommentBean();
        HttpCommonDataUtil.getHttpCommentBean(payCommentBean);
        PayController.getInstance().requestPayInfo(getActivity(), payCommentBean, null);
    }

    /**
     * 支付数据 - 商品类型3
     */
    private void launchPayType3() {
        PayCommentBean payCommentBean = new PayCommentBean();
        HttpCommonDataUtil.getHttpCommentBean(payCommentBean);
        payCommentBean.setProductType("3");
        PayController.getInstance().requestProductPayInfo(getActivity(), payCommentBean, null);
    }

    /**
     * 支付数据 - 商品类型2
     */
    private void launchPayType2() {
        PayCommentBean payCommentBean = new PayCommentBean();
        HttpCommonDataUtil.getHttpCommentBean(payCommentBean);
        payCommentBean.setProductType("2");
        PayController.getInstance().requestProductPayInfo(getActivity(), payCommentBean, null);
    }

    private void setupAnimationListeners() {
        // When the intro clip ends, it is hidden and the looping clip is shown. With a repeat
        // count of 3, the loop plays four times in all before its own end listener fires.
        topAnimView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                repeatAnimView.setVisibility(View.VISIBLE);
                //顶部动画结束后换成循环动画
                topAnimView.setVisibility(View.GONE);
                repeatAnimView.setRepeatCount(3);
                AnimationUtils.playAnimation(getActivity(), repeatAnimView, "pic_repair_repeat_animation.json");
                super.onAnimationEnd(animation);
            }
        });

        repeatAnimView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Marks the loop as done so that later resumes replay it and pauses pause it.
                repeatAnimFinished = true;
                super.onAnimationEnd(animation);
            }
        });
    }

    private void setupRecyclerView() {
        // Two-column grid backed by the adapter that setupFragmentComponent injected.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.pic_repair_fragment, container, false);
        // Must come before setTipShown below, which reads generalSwitchService. Running it later
        // would make that switch read as off.
        ARouter.getInstance().inject(this);

        //注册该类实例到EventBus
        EventBusManager.getInstance().register(this);

        animationHelper = new AnimationHelper();
        //是否需要显示vip
        mPresenter.setTipShown(generalSwitchService != null && generalSwitchService.isOpenVip());

        voucherLayout = rootView.findViewById(R.id.voucher_layout);
        payVipImage = rootView.findViewById(R.id.home_pay_vip);
        countDownView = rootView.findViewById(R.id.trade_countdown_view);

        topAnimView = rootView.findViewById(R.id.pic_repair_main_top_img);
        repeatAnimView = rootView.findViewById(R.id.pic_repeat_animation);
        // The intro clip, the loop clip, the top area and the top button all lead into the same
        // repair branch of onClick.
        topAnimView.setOnClickListener(this);
        repeatAnimView.setOnClickListener(this);

        topConstraintLayout = rootView.findViewById(R.id.pic_repair_main_top_constraintLayout);
        topConstraintLayout.setOnClickListener(this);

        topTitleVipLayout = rootView.findViewById(R.id.pic_repair_top_title_vip_linearLayout);
        titleView = rootView.findViewById(R.id.pic_repair_top_title);
        if (AppUtils.getCurrentPackageType() == AppUtils.PACKAGE_FOR_PICMONKEY) {
            titleView.setText(R.string.public_app_name);
        } else if (AppUtils.getCurrentPackageType() == AppUtils.PACKAGE_FOR_PICLEMON) {
            titleView.setText(R.string.public_app_name);
        }

        topBtn = rootView.findViewById(R.id.pic_repair_main_top_btn);
        topBtn.setOnClickListener(this);
        topTitleVipLayout.setOnClickListener(this);
        //如果vip弹窗不显示则 不显示VIP信息
        if (!mPresenter.isTipShown()) {
            topTitleVipLayout.setVisibility(View.GONE);
        }

        resultRoot = rootView.findViewById(R.id.photo_repair_result_root);
        vipDateText = rootView.findViewById(R.id.vip_datetime_tv);
        // applyVipInfo shows or hides this entry; a click on it opens the results screen.
        resultRoot.setOnClickListener(this);

        recyclerView = rootView.findViewById(R.id.pic_repair_main_recyclerview);

        return rootView;
    }

    /**
     * 刷新会员信息
     * 1：初始化刷新
     * 4：点击vip入口刷新
     * 5：vip成功回调刷新
     */
    private void refreshVipInfo(int refreshType) {
        Timber.tag(Logger.acan).i("PicRepairFragment  refreshVipinfo 刷新会员信息  : " + refreshType);
        PayCommentBean payCommentBean = new PayCommentBean();
        // Member info is always queried with product type 2, whatever the refresh reason.
        payCommentBean.setProductType("2");
        HttpCommonDataUtil.getHttpCommentBean(payCommentBean);
        mPresenter.fetchVipInfo(payCommentBean, refreshType);
    }

    @Override
    public void updateVipData(VipInfoList.VipInfoListBean vipInfo, int refreshType) {
        // Every refresh type is applied the same way; the type is not used past the log line.
        if (vipInfo != null) {
            Timber.tag(Logger.acan).i("PicRepairFragment  updateVipData getVip  : " + vipInfo.getVip() + " getVipNum : "
                    + vipInfo.getVipNum() + " getVipTime " + vipInfo.getVipTime());
        }
        // A null record reaches applyVipInfo, which then leaves the screen as it was.
        applyVipInfo(vipInfo);
    }

    /**
     * Vip code "1" shows the results entry depending on the pref, stores vipNum and shows the
     * end date. "2" does the same without the date. Any other code hides the results entry and
     * stores code "0". getVip() must be non-null.
     */
    private void applyVipInfo(VipInfoList.VipInfoListBean vipInfo) {
        if (vipInfo != null) {
            if (vipInfo.getVip().equals("1")) {
                //只有当sp值KEY_HAS_PICPAIR_RESULT_DATA=true的时候才显示结果入口
                resultRoot.setVisibility(!PrefsUtil.getInstance().getBoolean("KEY_HAS_PICPAIR_RESULT_DATA") ? View.GONE : View.VISIBLE);
                // Stored before the text below reads it back through getVipNum().
                mPresenter.setVipNum(vipInfo.getVipNum());
                String vipDate = vipInfo.getVipTime();
                // An empty end time skips the date line, so it keeps its previous text and
                // visibility.
                if (!TextUtils.isEmpty(vipDate)) {
                    try {
                        // Parses the full timestamp and formats only its day part for display. A
                        // parse failure is printed and leaves the date line unchanged. If the
                        // parser yields null, unboxing in new Date throws and lands in the same
                        // catch.
                        Long date = DateUtil.getStringToDate(vipDate, "yyyy-MM-dd HH:mm:ss");
                        SimpleDateFormat mDate = new SimpleDateFormat("yyyy-MM-dd");
                        String dateTime = mDate.format(new Date(date));
                        vipDateText.setVisibility(View.VISIBLE);
                        vipDateText.setText("-" + "截止" + dateTime + ",剩余" + mPresenter.getVipNum() + "次修复" + "-");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                mPresenter.setCurrentCode("1");
            } else {
                vipDateText.setVisibility(View.GONE);
                if (vipInfo.getVip().equals("2")) {
                    //只有当sp值KEY_HAS_PICPAIR_RESULT_DATA=true的时候才显示结果入口
                    resultRoot.setVisibility(!PrefsUtil.getInstance().getBoolean("KEY_HAS_PICPAIR_RESULT_DATA") ? View.GONE : View.VISIBLE);
                    mPresenter.setCurrentCode("2");
                } else {
                    resultRoot.setVisibility(View.GONE);
                    mPresenter.setCurrentCode("0");
                }
            }
        }
    }

    /**
     * Runs on every resume. It restarts the countdown at 1200 × 1000 = 1,200,000 ms (20 minutes),
     * decides whether the voucher shows, and rebinds the click and timeout handlers.
     */
    private void updateUnpaidTaskView() {
        //未支付待完成的上传任务数据
        UnPaidUploadTaskData unPaidUploadTaskData = PrefsUtil.getInstance().getObject("KEY_HAS_PICPAIR_UPLOAD_DATA", UnPaidUploadTaskData.class);
        Timber.tag("devuser").d("UnPaidUploadTaskData----" + unPaidUploadTaskData);

        //显示倒计时
        countDownView.startTimer(1200 * 1000L);
        // The voucher shows only when an unpaid upload task is stored, the timer is running, the
        // member tip is enabled, and the repair service exists and reports a non-member.
        if (unPaidUploadTaskData != null && countDownView.isCountDowning() && mPresenter.isTipShown() && repairVipInfoService != null && !repairVipInfoService.isVip()) {
            UMengAgent.onEvent(CommonApplication.getAppContext(), "HDHome_unpaid_show");

            voucherLayout.setVisibility(View.VISIBLE);
        } else {
            voucherLayout.setVisibility(View.GONE);
        }

        //点击跳转落地页
        voucherLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delegates to the pay image's listener, so both entries share one navigation path
                // and the same timer stop.
                payVipImage.performClick();
            }
        });

        // setOnClickListener replaces the listener set on the previous resume rather than adding a
        // second one.
        payVipImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/vip/EasypayVipForRepairActivity")
                        .withString("uMengStr", "PicRepairPage")
                        .withString("pageFunction", "FUNCTION_HD_HOME_UNPAID")
                        .withString("toType", "vip_pop_comefraom_hd_repair")
                        .withBoolean("showVideoAds", false)
                        .withString("pageScene", "HIGH_DEFINITION_RECOVERY")
                        .withString("pageStyle", "default")
                        .navigation(getActivity());
                // Stopping the timer after navigation means the voucher stays as it is until the
                // next resume restarts the countdown.
                countDownView.stopTimer();
                UMengAgent.onEvent(CommonApplication.getAppContext(), "HDHome_unpaid_click");
            }
        });

        //设置结束监听器
        countDownView.setOnOverTimerListener(new TradeCountDownView.OnOverTimerListener() {
            @Override
            public void onOverTimer() {
                // When the countdown runs out, the voucher is hidden until the next resume starts
                // a new countdown.
                countDownView.stopTimer();
                voucherLayout.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Delivered on the main thread for events posted with this tag. Only the repair member type
     * triggers a refresh, using the success type 5.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "repair_vip_success_message")
    public void onVipSuccessEvent(VipSuccessEvent vipSuccessEvent) {
        if (vipSuccessEvent != null) {
            if (VipSuccessEvent.REPAIR_VIP.equals(vipSuccessEvent.vipType)) {
                refreshVipInfo(successRefreshType);
            }
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "vip_vipagreementpop_ok")
    public void onPayResultEvent(PayResultEvent payResultEvent) {
        int payResult = payResultEvent.result;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Crown entry: it starts a member refresh with type 4 and opens the member page right
        // away, without waiting for the refresh.
        if (id == R.id.pic_repair_top_title_vip_linearLayout) {
            //点击时刷新VIP信息
            refreshVipInfo(vipClickRefreshType);
            ARouter.getInstance().build("/vip/EasypayVipForRepairActivity")
                    .withString("uMengStr", "PicRepairPage")
                    .withString("pageFunction", "FUNCTION_CROWN_ICON")
                    .withString("toType", "vip_pop_comefraom_hd_repair")
                    .withBoolean("showVideoAds", false)
                    .withString("pageScene", "HIGH_DEFINITION_RECOVERY")
                    .withString("pageStyle", "default")
                    .navigation(getActivity());
        } else if (id == R.id.photo_repair_result_root) {
            //跳转修复结果界面
            UMengAgent.onEvent(CommonApplication.getAppContext(), "HDHome_Click_Recovery_Results_new");
            // Opens the repair results screen with no extras.
            ARouter.getInstance().build("/pricepair/PicEnhanceResultActivity").navigation(getActivity());
        } else if (id == R.id.pic_repair_main_top_btn || id == R.id.pic_repair_main_top_constraintLayout || id == R.id.pic_repair_main_top_img || id == R.id.pic_repeat_animation) {//立即修复
            //防止快速点击导致重复跳转的问题
            if (AppUtils.isFastClick())
                return;
            // Opens the crop screen with the presenter's HD repair type. The fast-click guard
            // above drops quick repeat taps, so the page is not opened twice.
            mPresenter.navigateToPage("/imgeditor/CropImagViewActivity", mPresenter.hdRepairType,
                    "Cutout", "from_pic_one_key_repair", "FUNCTION_HD_REPAIR");

            UMengAgent.onEvent(CommonApplication.getAppContext(), "HDHome_Click_HDRepair");
            UMengAgent.onEvent(CommonApplication.getAppContext(), "HDHome_Click_HDRepair6");
        }
    }


    @Override
    public void onResume() {

        ImmersionBar.with(getActivity())
                .fitsSystemWindows(true)
                //设置状态栏颜色
                .statusBarColor(R.color.public_color_eb8628)
                //状态栏深色字体
                .statusBarDarkFont(true, 0.2f)
                //执行该方法
                .init();

        //未支付待完成的上传任务数据
        updateUnpaidTaskView();

        // Only replays the loop after its first run has finished; before that, the intro clip's
        // end listener starts it.
        if (repeatAnimFinished) {
            AnimationUtils.playAnimation(getActivity(), repeatAnimView, "pic_repair_repeat_animation.json");
        }
        //显示首页倒计时广告
        if (AppUtils.isRepairVipSelect() && generalSwitchService != null && generalSwitchService.isOpen_CountDown_Cpad() &&
                (AdManager.getInstance().getAdConfig("home_countdown_ad_code", true) == null
                        || AdManager.getInstance().isAdExpired("home_countdown_ad_code"))) {
            // Shown only when the repair member option is selected, the countdown ad switch is on,
            // and there is no cached config for this ad code or it has expired.
            adHelper.showAd(getContext(), 10, "home_countdown_ad_code");
        }

        //刷新页面本地显示的VIP信息
        applyVipInfo(PrefsUtil.getInstance().getObject("key_pic_repair_vip_msg", VipInfoList.VipInfoListBean.class));
        // The cached record applied above puts the last known state on screen first. When the
        // presenter flags loading, a fresh type-5 member fetch and a default pay request run, and
        // the flag is cleared so the next resume skips them.
        if (mPresenter.isLoading()) {
            refreshVipInfo(successRefreshType);
            launchDefaultPay();
            mPresenter.setLoading(false);
        }

        //开始顶部动画
        animationHelper.startAnimation(topConstraintLayout);
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping here means the next resume starts the countdown again from its full length.
        countDownView.stopTimer();
        if (repeatAnimFinished) {
            AnimationUtils.pauseAnimation(getActivity(), repeatAnimView, "pic_repair_repeat_animation.json");
        }
        //停止顶部动画
        animationHelper.stopAnimation();

        // Releases the ad on every pause; the next onResume may show a new one through the same
        // helper.
        adHelper.destroy();
    }

    @Override
    public void onDestroy() {
        // Clears both clips, then unregisters the instance registered in initView so the bus stops
        // delivering events to this destroyed fragment.
        topAnimView.clearAnimation();
        repeatAnimView.clearAnimation();
        EventBusManager.getInstance().unregister(this);
        super.onDestroy();
    }

}
