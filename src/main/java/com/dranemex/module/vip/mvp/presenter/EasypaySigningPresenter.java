/*
 * Presenter for a signing screen that requests payment info, VIP data and the list of VIP types
 * through its model and forwards each result to its view. All three methods share one RxJava
 * pattern. The model call runs on an io thread, showLoading is called on the main thread at
 * subscription, results arrive on the main thread, and disposal is bound to the view's lifecycle.
 * Failures go through RxErrorHandler to a listener for each call, and each listener hides the
 * loading indicator. requestVipInfo is the only method that touches the shared mDatas list: it
 * appends the fetched VIP types and hands the whole list to the view.
 */
package com.dranemex.module.vip.mvp.presenter;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dranemex.module.vip.contract.model.EasypaySigningContract;
import com.dranemex.module.vip.mvp.contract.EasypaySigningView;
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
public class EasypaySigningPresenter extends BasePresenter<EasypaySigningContract, EasypaySigningView> {
    /**
     * Filled only by requestVipInfo. Nothing in this class clears it, and the same list object is
     * passed to showVipTypeList each time.
     */
    List<VipTypeList.VipTypeListBean> mDatas = new ArrayList<>();

    @Inject
    public EasypaySigningPresenter(EasypaySigningContract model, EasypaySigningView rootView) {
        super(model, rootView);
    }

    /**
     * The pay request has no retries (RetryWithDelay(0, 0)), and umengString is passed through to
     * gotoPay untouched.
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
                        // gotoPay is reached only for code "200" with non-null data. Writing
                        // "200".equals keeps a null code from throwing.
                        if ("200".equals(payList.getCode()) && payList.getData() != null) {
                            mRootView.gotoPay(payList.getData(), umengString);
                        }
                    }
                });
    }

    /**
     * A failed VIP data request is retried once after a one-second delay (RetryWithDelay(1, 1)).
     * Its error listener only hides the loading indicator and shows no toast or log.
     */
    public void requestVipData(PayCommentBean payCommentBean) {
        mModel.getVipDataList(payCommentBean)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<VipInfoList>(RxErrorHandler.builder().with(mRootView.getActivity()).responseErrorListener(new ResponseErrorListener() {
                    @Override
                    public void handleResponseError(Context context, Throwable t) {
                        mRootView.hideLoading();
                    }
                }).build()) {
                    @Override
                    public void onNext(VipInfoList vipInfoList) {
                        if (vipInfoList.getData() != null && vipInfoList.getCode().equals("200")) {
                            mRootView.updateVipData(vipInfoList.getData());
                        }
                        // hideLoading runs after the update, so the indicator stays up until
                        // updateVipData returns, even when the data was skipped.
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Fetches the VIP type list, with one retry after one second, and appends the items to mDatas.
     */
    public void requestVipInfo(PayCommentBean payCommentBean) {
        Timber.tag(Logger.hbq).d("requestVipInfo   : ");
        mModel.getVipInfoList(payCommentBean)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<VipTypeList>(RxErrorHandler.builder().with(mRootView.getActivity()).responseErrorListener(new ResponseErrorListener() {
                    @Override
                    public void handleResponseError(Context context, Throwable t) {
                        mRootView.hideLoading();
                        Timber.tag(Logger.hbq).d("requestVipInfo  handleResponseError   : " + t.toString());
                    }
                }).build()) {
                    @Override
                    public void onNext(VipTypeList vipTypeList) {
                        if (vipTypeList.getData() != null) {
                            // For example, two successful calls that each return three types leave
                            // six entries in mDatas, and the second showVipTypeList receives all
                            // six.
                            mDatas.addAll(vipTypeList.getData());
                            Timber.tag(Logger.hbq).d("EasypayVipPresenter  onNext===   : " + mDatas.size());
                            mRootView.showVipTypeList(mDatas);
                        }
                        // This runs whether or not data was present, so a response with null data
                        // still dismisses the indicator.
                        mRootView.hideLoading();
                    }
                });
    }

}
