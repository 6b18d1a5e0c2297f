/*
 * Presenter for a VIP purchase screen that asks its model for payment info and VIP data and passes
 * the results to its view. Both request methods build the same RxJava chain. The model call runs
 * on an io thread, and showLoading runs on the main thread when the chain is subscribed. Results
 * arrive on the main thread, and the subscription is bound to the view's lifecycle. A success
 * reaches the view only when the response code is the string "200" and data is present. A failure
 * hides the loading indicator, logs the error and shows a short toast reporting payment failure.
 */
package com.dranemex.module.vip.mvp.presenter;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dranemex.module.vip.contract.model.EasypayPreferentialContract;
import com.dranemex.module.vip.mvp.contract.EasypayPreferentialView;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.Logger;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean.PayCommentBean;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean.PayList;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean.VipInfoList;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean.VipTypeList;

import timber.log.Timber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

@ActivityScope
public class EasypayPreferentialPresenter extends BasePresenter<EasypayPreferentialContract, EasypayPreferentialView> {
    List<VipTypeList.VipTypeListBean> mDatas = new ArrayList<>();

    @Inject
    public EasypayPreferentialPresenter(EasypayPreferentialContract model, EasypayPreferentialView rootView) {
        super(model, rootView);
    }

    /**
     * umengString is not sent to the model; it is handed back unchanged to gotoPay together with
     * the pay data.
     */
    public void requestPayData(PayCommentBean payCommentBean, String umengString) {
        mModel.getPayInfoList(payCommentBean)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PayList>(RxErrorHandler.builder().with(mRootView.getActivity()).responseErrorListener(new ResponseErrorListener() {
                    @Override
                    public void handleResponseError(Context context, Throwable t) {
                        mRootView.hideLoading();
                        Timber.tag(Logger.hbq).d("EasypayVipPresenter  handleResponseError   : " + t.getMessage());
                        ToastUtils.showShort("支付失败");
                    }
                }).build()) {
                    @Override
                    public void onNext(PayList payList) {
                        mRootView.hideLoading();
                        Timber.tag(Logger.hbq).d("EasypayVipPresenter  onNext   : ");
                        // A null response or null code is skipped. A code such as "404", or null
                        // data, only dismisses the indicator above and does nothing else.
                        if (payList != null && payList.getCode() != null) {
                            if ("200".equals(payList.getCode()) && payList.getData() != null) {
                                mRootView.gotoPay(payList.getData(), umengString);
                            }
                        }
                    }
                });

    }

    /**
     * This uses the same chain as requestPayData, except that RetryWithDelay(2, 2) resubscribes a
     * failed request up to twice, two seconds apart, before the error listener runs.
     */
    public void requestVipData(PayCommentBean payCommentBean) {
        Timber.tag(Logger.hbq).d("requestVipData   : ");
        mModel.getVipDataList(payCommentBean)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<VipInfoList>(RxErrorHandler.builder().with(mRootView.getActivity()).responseErrorListener(new ResponseErrorListener() {
                    @Override
                    public void handleResponseError(Context context, Throwable t) {
                        mRootView.hideLoading();
                        Timber.tag(Logger.hbq).d("requestVipData  handleResponseError   : " + t.toString());
                        ToastUtils.showShort("支付失败");
                    }
                }).build()) {
                    @Override
                    public void onNext(VipInfoList vipInfoList) {
                        // hideLoading runs before any check, so the indicator is dismissed whether
                        // or not the data is used.
                        mRootView.hideLoading();
                        if (vipInfoList != null && vipInfoList.getData() != null && vipInfoList.getCode().equals("200")) {
                            mRootView.updateVipData(vipInfoList.getData());
                        }
                    }
                });
    }

}
