package com.dranemex.module.vip.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.dranemex.mgpay.callback.PayCallback;
import com.dranemex.mgpay.callback.VipInfoCallback;
import com.dranemex.mgpay.pay.PayController;
import com.dranemex.module.vip.R;
import com.dranemex.module.vip.di.component.DaggerEasypayVipSecondComponent;
import com.dranemex.module.vip.mvp.contract.EasypayVipSecondView;
import com.dranemex.module.vip.mvp.presenter.EasypayVipSecondPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.megofun.armscomponent.commonsdk.core.VipSuccessEvent;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.HttpCommonDataUtil;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.Logger;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean.PayCommentBean;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean.PayList;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean.VipInfoList;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean.VipTypeList;

import java.util.List;

import timber.log.Timber;

/**
 * The HD-repair member purchase page: the user's membership, the packages on sale (the cached list when
 * the server fails), and payment of the picked package by WeChat or Alipay through PayController. The
 * extras name the page that opened it, for the payment reports. After a paid order it fetches the member
 * record again and tells the other modules.
 */
@Route(path = "/vip/EasypayVipForRepairActivity")
public class EasypayVipForRepairActivity extends BaseActivity<EasypayVipSecondPresenter> implements EasypayVipSecondView {
    /** Every gate in the app reads the HD-repair membership. */
    private static final String PRODUCT_TYPE = "2";
    private static final int OPEN_REQUEST = 1;

    private String uMengStr;
    private String pageFunction;
    private String pageScene;
    private String userVip = "0";
    private TextView memberInfoView;
    private RadioGroup packageGroup;

    private final PayCallback payCallback = new PayCallback() {
        @Override
        public void success() {
            PayController.getInstance().requestRepairVipMessage(EasypayVipForRepairActivity.this, newRequest(), new VipInfoCallback() {
                @Override
                public void onSuccess(VipInfoList vipInfoList) {
                    VipSuccessEvent event = new VipSuccessEvent();
                    event.vipType = VipSuccessEvent.REPAIR_VIP;
                    EventBusManager.getInstance().post(event, "repair_vip_success_message");
                    finish();
                }

                @Override
                public void onFail() {
                }
            });
        }

        @Override
        public void cancel() {
            Timber.tag(Logger.hbq).d("vip pay cancelled");
        }

        @Override
        public void onFail(int code, String message) {
            Timber.tag(Logger.hbq).d("vip pay failed " + code + " " + message);
            ToastUtils.showShort("支付失败");
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEasypayVipSecondComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.vip_easypay_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        uMengStr = getIntent().getStringExtra("uMengStr");
        pageFunction = getIntent().getStringExtra("pageFunction");
        pageScene = getIntent().getStringExtra("pageScene");
        memberInfoView = findViewById(R.id.vip_member_info);
        packageGroup = findViewById(R.id.vip_package_group);
        findViewById(R.id.vip_pay_wechat).setOnClickListener(view -> pay("1"));
        findViewById(R.id.vip_pay_alipay).setOnClickListener(view -> pay("2"));
        mPresenter.requestVipMsg(newRequest(), OPEN_REQUEST);
        mPresenter.requestVipPackageInfo(newRequest());
    }

    private PayCommentBean newRequest() {
        PayCommentBean bean = new PayCommentBean();
        HttpCommonDataUtil.getHttpCommentBean(bean);
        bean.setProductType(PRODUCT_TYPE);
        return bean;
    }

    /** Orders the picked package (the server's default when none is shown) and pays it by the chosen way. */
    private void pay(String payType) {
        PayCommentBean bean = newRequest();
        bean.setPayType(payType);
        RadioButton picked = packageGroup.findViewById(packageGroup.getCheckedRadioButtonId());
        if (picked != null) {
            bean.setVipProductId(((VipTypeList.VipTypeListBean) picked.getTag()).getId());
        }
        PayController.getInstance().fetchPayConfig(this, pageFunction, pageScene, userVip,
                Integer.parseInt(PRODUCT_TYPE), uMengStr, bean, payCallback);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void gotoPay(PayList.PayListBean payListBean, String umengString) {
        PayController.getInstance().gotoPay(this, payListBean, payCallback);
    }

    @Override
    public void showVipMsg(VipInfoList.VipInfoListBean vipInfo, int requestFromType) {
        userVip = vipInfo.getVip();
        if ("1".equals(userVip)) {
            memberInfoView.setText(getString(R.string.vip_member_until, vipInfo.getVipTime(), vipInfo.getVipNum()));
        } else if ("2".equals(userVip)) {
            memberInfoView.setText(R.string.vip_member_expired);
        } else {
            memberInfoView.setText(R.string.vip_member_none);
        }
    }

    @Override
    public void showVipTypeList(List<VipTypeList.VipTypeListBean> packages) {
        packageGroup.removeAllViews();
        for (VipTypeList.VipTypeListBean vipPackage : packages) {
            RadioButton button = new RadioButton(this);
            button.setId(View.generateViewId());
            button.setTag(vipPackage);
            button.setText(getString(R.string.vip_package_text, vipPackage.getName(), vipPackage.getPresentPrice()));
            packageGroup.addView(button);
            if ("1".equals(vipPackage.getIsSelect())) {
                packageGroup.check(button.getId());
            }
        }
    }
}
