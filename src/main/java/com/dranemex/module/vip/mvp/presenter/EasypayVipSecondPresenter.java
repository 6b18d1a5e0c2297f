/*
 * Presenter for a second VIP screen that requests payment info, VIP account details and VIP
 * package types, and forwards them to its view. The package request also stores the last good
 * package list in PrefsUtil, under one of two keys chosen by the product type. It falls back to
 * that cache when the network call fails or returns no data. mDatas holds the list shown to the
 * view: requestVipPackageInfo clears it first, then fills it from either the response or the
 * cache. Unlike the pay request, neither VIP request shows a loading indicator on subscribe.
 */
package com.dranemex.module.vip.mvp.presenter;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dranemex.module.vip.contract.model.EasypayVipSecondContract;
import com.dranemex.module.vip.mvp.contract.EasypayVipSecondView;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.AppUtils;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.Logger;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.PrefsUtil;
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
public class EasypayVipSecondPresenter extends BasePresenter<EasypayVipSecondContract, EasypayVipSecondView> {
    /**
     * Cleared as soon as requestVipPackageInfo is called, before the request starts, and then
     * filled from the response or from the cache.
     */
    List<VipTypeList.VipTypeListBean> mDatas = new ArrayList<>();

    @Inject
    public EasypayVipSecondPresenter(EasypayVipSecondContract model, EasypayVipSecondView rootView) {
        super(model, rootView);
    }

    /**
     * Same pay flow as the other presenters: no retries, and gotoPay is called only for code "200"
     * with non-null data, passing umengString through unchanged.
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
                        Timber.tag("hbqvip").d("EasypayVipPresenter  handleResponseError   : " + t.getMessage());
                        ToastUtils.showShort("支付失败");
                    }
                }).build()) {
                    @Override
                    public void onNext(PayList payList) {
                        mRootView.hideLoading();
                        Timber.tag("hbqvip").d("EasypayVipPresenter  onNext   : ");
                        // A null response or null code skips gotoPay silently; hideLoading above
                        // has already run.
                        if (payList != null && payList.getCode() != null) {
                            Timber.tag("hbqvip").d("payList.getCode() : " + payList.getCode());
                            if ("200".equals(payList.getCode()) && payList.getData() != null) {
                                Timber.tag("hbqvip").d("gotoPay   : ");
                                mRootView.gotoPay(payList.getData(), umengString);
                            }
                        }
                    }
                });
    }

    /**
     * Fetches VIP account details, retrying up to twice with a two-second delay. requestFromType
     * is never sent to the model; it is only returned to the view with the data through
     * showVipMsg.
     */
    public void requestVipMsg(PayCommentBean payCommentBean, int requestFromType) {
        Timber.tag(Logger.hbq).d("requestVipData   : ");
        mModel.getVipDataList(payCommentBean)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 2))
                .doOnSubscribe(disposable -> {
                })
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
                        if (vipInfoList != null && vipInfoList.getData() != null && vipInfoList.getCode().equals("200")) {
                            mRootView.showVipMsg(vipInfoList.getData(), requestFromType);
                        }
                    }
                });
    }

    /**
     * Loads the VIP package list, with one retry after one second, then falls back to the cache
     * where needed.
     */
    public void requestVipPackageInfo(PayCommentBean payCommentBean) {
        // Clearing before the request means the fresh or cached list is shown on its own rather
        // than added to the previous one.
        mDatas.clear();
        mModel.getVipInfoList(payCommentBean)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<VipTypeList>(RxErrorHandler.builder().with(mRootView.getActivity()).responseErrorListener(new ResponseErrorListener() {
                    @Override
                    public void handleResponseError(Context context, Throwable t) {
                        mRootView.hideLoading();
                        // On a network failure, this falls back to the list saved by an earlier
                        // successful call. productType "2" reads the pic_repair key, and any other
                        // value, including null, reads pic_recovery.
                        VipTypeList vipTypeList  =null;
                        if ("2".equals(payCommentBean.getProductType())) {
                             vipTypeList = PrefsUtil.getInstance().getObject("pic_repair_vipTypeList", VipTypeList.class);
                        } else {
                             vipTypeList = PrefsUtil.getInstance().getObject("pic_recovery_vipTypeList", VipTypeList.class);
                        }
                        // With nothing cached, mDatas stays empty and the view is not updated, so
                        // only hideLoading and the log take effect.
                        if (vipTypeList != null && vipTypeList.getData() != null) {
                            mDatas.addAll(vipTypeList.getData());
                            mRootView.showVipTypeList(mDatas);
                            Timber.tag(Logger.hbq).d("EasypayVipPresenter  handleResponseError===   : " + mDatas.size());
                        }
                        Timber.tag(Logger.hbq).d("requestVipInfo  handleResponseError   : " + t.toString());
                    }
                }).build()) {
                    @Override
                    public void onNext(VipTypeList vipTypeList) {
                        // On a successful response with data, the items go to mDatas and the whole
                        // VipTypeList, expand included, is stored under the key for its product
                        // type, replacing the earlier entry.
                        if (vipTypeList != null && vipTypeList.getData() != null) {
                            mDatas.addAll(vipTypeList.getData());
                            Timber.tag(Logger.hbq).d("EasypayVipPresenter  onNext===   : " + mDatas.size());
                            if ("2".equals(payCommentBean.getProductType())){
                                PrefsUtil.getInstance().putObject("pic_repair_vipTypeList", vipTypeList);
                            }else {
                                PrefsUtil.getInstance().putObject("pic_recovery_vipTypeList", vipTypeList);
                            }
                            mRootView.showVipTypeList(mDatas);
                            // The channel from expand is stored only while AppUtils holds no
                            // channel yet, so a later response does not replace one already saved.
                            if (AppUtils.getAttrChannel() == null && vipTypeList.getExpand() != null) {//保存渠道
                                AppUtils.saveAttrChannel(vipTypeList.getExpand());
                            }
                        }else {
                            // When a response arrives without data, the same cache lookup as the
                            // error path is used. For example, productType "1" with null data
                            // shows whatever pic_recovery_vipTypeList last held.
                            VipTypeList cachedList  =null;
                            if ("2".equals(payCommentBean.getProductType())) {
                                cachedList = PrefsUtil.getInstance().getObject("pic_repair_vipTypeList", VipTypeList.class);
                            } else {
                                cachedList = PrefsUtil.getInstance().getObject("pic_recovery_vipTypeList", VipTypeList.class);
                            }
                            if (cachedList != null && cachedList.getData() != null) {
                                mDatas.addAll(cachedList.getData());
                                mRootView.showVipTypeList(mDatas);
                            }
                        }
                    }
                });
    }

}
