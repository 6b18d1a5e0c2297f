/*
 * A lazily created singleton that runs VIP purchases and their analytics events. fetchPayConfig
 * stores the page fields and posts the request bean as JSON to get an order, and gotoPay sends the
 * order by payType to WeChat or Alipay through EasyPay. Each payment outcome reports an event
 * built from the stored fields and shows a short toast. The other requests fetch VIP status or
 * package lists and cache them in PrefsUtil; the package request serves the cached copy on error
 * or empty data. reportPayEvent reads whatever fetchPayConfig stored last, so purchases that
 * overlap share one set of page fields.
 */
package com.dranemex.mgpay.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.agg.adlibrary.finishpage.ad.FunctionReportUtils;
import com.agg.adlibrary.finishpage.ad.bean.FunctionReportInfo;
import com.blankj.utilcode.util.ToastUtils;
import com.dranemex.alipay.pay.AliPayRequest;
import com.dranemex.alipay.pay.AliPayParams;
import com.dranemex.easypay.EasyPay;
import com.dranemex.easypay.callback.PayListener;
import com.dranemex.mgpay.callback.PayCallback;
import com.dranemex.mgpay.callback.VipTypeCallback;
import com.dranemex.mgpay.callback.VipInfoCallback;
import com.dranemex.mgpay.api.PayService;
import com.dranemex.wechatpay.pay.WeChatPayManager;
import com.dranemex.wechatpay.pay.WeChatPayRequest;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.HttpCommonDataUtil;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.JsonUtils;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.PrefsUtil;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean.PayCommentBean;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean.PayList;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean.VipInfoList;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean.VipTypeList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import timber.log.Timber;

public class PayController {

    /**
     * Created once by getInstance and kept for the life of the process, together with the page
     * fields below.
     */
    private static PayController instance;
    /**
     * These page fields are written by fetchPayConfig and read only by reportPayEvent when a
     * payment result comes back.
     */
    private String pageFunction;//功能 页面
    private String pageScene;//场景 页面
    private String userVip;//是否VIP
    private int productType;  //产品类型
    private String pageCode;


    /**
     * Turns the bean into JSON with JsonUtils and sends it as a UTF-8 application/json body; every
     * request in this class builds its body this way.
     */
    private RequestBody toRequestBody(PayCommentBean bean) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(bean));
    }

    public static PayController getInstance() {
        // Double-checked creation: the outer check skips the lock once the instance exists, and
        // the inner check stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (PayController.class) {
                if (instance == null) {
                    instance = new PayController();
                }
            }
        }
        return instance;
    }

    private void payWithAliPay(Activity activity, final PayList.PayListBean payBean, final PayCallback callback) {
        // The Alipay path passes only payBean's Alipay order string on to EasyPay, with no other
        // fields.
        AliPayRequest aliPayRequest = new AliPayRequest();
        AliPayParams aliPayParams = new AliPayParams();
        aliPayParams.setOrderInfo(payBean.getAliPay());
        EasyPay.pay(aliPayRequest, activity, aliPayParams, new PayListener() {
            @Override
            public void onFail(int error, String result) {
                // On an Alipay failure the callback gets cancel(), not onFail; the event records
                // status 0, the result text as reason and the order number.
                if (null != callback) {
                    callback.cancel();
                }
                reportPayEvent("VipPayFail", "0", result.toString(), payBean.getOrderNo()+"");
                ToastUtils.showShort("\u652f\u4ed8\u5931\u8d25");
            }

            @Override
            public void cancel() {
                if (null != callback) {
                    callback.cancel();
                }
                // A user cancel is reported with the same VipPayFail behavior but status 2, which
                // tells it apart from a failure.
                reportPayEvent("VipPayFail", "2", "\u53d6\u6d88\u652f\u4ed8", payBean.getOrderNo()+"");
                ToastUtils.showShort("\u53d6\u6d88\u652f\u4ed8");
            }

            @Override
            public void success() {
                // The success work waits 500 ms on a Handler bound to the calling thread's Looper,
                // then runs the callback, the VipPaySuccess report with status 1 and no reason or
                // order, and the toast.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (null != callback) {
                            callback.success();
                        }
                        reportPayEvent("VipPaySuccess", "1", null, null);
                        ToastUtils.showShort("\u652f\u4ed8\u6210\u529f");
                    }
                }, 500);
            }
        });
    }

    private void payWithWeChat(Activity activity, final PayList.PayListBean payBean, final PayCallback callback) {
        // Copies the six WeChat signing fields from payBean and sets package to the fixed value
        // Sign=WXPay; a null payBean leaves the request empty.
        WeChatPayManager weChatPayManager = WeChatPayManager.getInstance();

        WeChatPayRequest weChatPayRequest = new WeChatPayRequest();
        if (payBean != null) {
            weChatPayRequest.setSign(payBean.getSign());
            weChatPayRequest.setPartnerId(payBean.getPartnerid());
            weChatPayRequest.setPrepayId(payBean.getPrepayid());
            weChatPayRequest.setNonceStr(payBean.getNoncestr());
            weChatPayRequest.setTimestamp(payBean.getTimestamp());
            weChatPayRequest.setAppId(payBean.getAppid());
            weChatPayRequest.setPackage("Sign=WXPay");
        }
        EasyPay.pay(weChatPayManager, activity, weChatPayRequest, new PayListener() {
            @Override
            public void onFail(int error, String result) {
                if (null != callback) {
                    // On a WeChat failure the callback gets onFail with the SDK's error code and
                    // result, while the Alipay path calls cancel for the same case.
                    callback.onFail(error, result);
                }
                ToastUtils.showShort("\u652f\u4ed8\u5931\u8d25");
                reportPayEvent("VipPayFail", "0", result.toString(), payBean.getOrderNo()+"");
            }

            @Override
            public void cancel() {
                if (null != callback) {
                    callback.cancel();
                }
                ToastUtils.showShort("\u652f\u4ed8\u53d6\u6d88");
                // Status 2 marks a cancel here just as on the Alipay path, so the reports from
                // both channels line up.
                reportPayEvent("VipPayFail", "2", "\u53d6\u6d88\u652f\u4ed8", payBean.getOrderNo()+"");
            }

            @Override
            public void success() {
                // Same 500 ms delay as the Alipay path, so the success callback and report run
                // after that pause on the Handler's thread.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (null != callback) {
                            callback.success();
                        }
                        reportPayEvent("VipPaySuccess", "1", null, null);
                        ToastUtils.showShort("\u652f\u4ed8\u6210\u529f");
                    }
                }, 500);
            }
        });
    }

    ///上报函数
    private void reportPayEvent(String behavior, String payStatus, String failReason, String orderNo) {
        // Builds one event from the page fields last stored by fetchPayConfig plus the behavior
        // passed in; pageStyle is always default here.
        FunctionReportInfo functionReportInfo = new FunctionReportInfo();
        functionReportInfo.setPageFunction(pageFunction);
        functionReportInfo.setPageScene(pageScene);
        functionReportInfo.setPageStyle("default");
        functionReportInfo.setUserVip(userVip);
        functionReportInfo.setBehavior(behavior);
        functionReportInfo.setProductType(productType);
        functionReportInfo.setPageCode(pageCode);


        // Only VipPaySuccess sets payStatus, and VipPayFail also sets failReason and orderNo;
        // other behaviors get none of these. The + "" turns null into the text null, so a failure
        // with no order number sends orderNo as null text.
        if (behavior.equals("VipPaySuccess")) {
            try {
                functionReportInfo.setPayStatus(payStatus + "");
            } catch (Exception ignored) {
            }
        }
        if (behavior.equals("VipPayFail")) {
            //失败埋点
            try {
                //功能付费--失败
                functionReportInfo.setPayStatus(payStatus + "");
                functionReportInfo.setFailReason(failReason + "");
                functionReportInfo.setOrderNo(orderNo + "");
            } catch (Exception ignored) {
            }
        }
        // HttpCommonDataUtil is applied to the info before
        // FunctionReportUtils.reportFunctionRequest sends it, the same order used by the two
        // public report methods.
        HttpCommonDataUtil.getHttpCommentBean(functionReportInfo);

        FunctionReportUtils.getInstance().reportFunctionRequest(functionReportInfo);
    }

    public void gotoPay(Activity activity, PayList.PayListBean payListBean, PayCallback callback) {
        // payType 1 selects WeChat and 2 Alipay. A null bean or any other payType returns without
        // calling the callback, so the caller hears no outcome.
        if (payListBean == null) {
            return;
        }
        if ("1".equals(payListBean.getPayType())) {
            payWithWeChat(activity, payListBean, callback);
        } else if ("2".equals(payListBean.getPayType())) {
            payWithAliPay(activity, payListBean, callback);
        }
    }


    /**
     * 功能信息上报
     *
     * @param behavior     埋点对应的行为
     * @param pageScene    场景页面埋点字段
     * @param pageFunction 功能埋点字段
     * @param pageCode     页面编码
     * @param userVip      是否VIP
     */
    public void reportFunctionEvent(String behavior, String pageFunction, String pageScene, String pageCode, String userVip) {
        // Sets pageStyle and productType nowhere, and leaves the stored page fields alone, so it
        // does not affect later pay events.
        FunctionReportInfo functionReportInfo = new FunctionReportInfo();
        functionReportInfo.setPageFunction(pageFunction);
        functionReportInfo.setPageScene(pageScene);
        functionReportInfo.setUserVip(userVip);
        functionReportInfo.setBehavior(behavior);
        functionReportInfo.setPageCode(pageCode);
        HttpCommonDataUtil.getHttpCommentBean(functionReportInfo);
        FunctionReportUtils.getInstance().reportFunctionRequest(functionReportInfo);
    }


    /**
     * 页面信息上报，页面样式为 default
     *
     * @param behavior     埋点对应的行为
     * @param pageScene    场景页面埋点字段
     * @param pageFunction 功能埋点字段
     * @param pageCode     页面编码
     * @param userVip      是否VIP
     */
    public void reportPageEvent(String behavior, String pageFunction, String pageScene, String pageCode, String userVip) {
        // Same as reportFunctionEvent except that pageStyle is set to default; neither method
        // writes the fields reportPayEvent reads.
        FunctionReportInfo functionReportInfo = new FunctionReportInfo();
        functionReportInfo.setPageFunction(pageFunction);
        functionReportInfo.setPageScene(pageScene);
        functionReportInfo.setPageStyle("default");
        functionReportInfo.setUserVip(userVip);
        functionReportInfo.setBehavior(behavior);
        functionReportInfo.setPageCode(pageCode);
        HttpCommonDataUtil.getHttpCommentBean(functionReportInfo);
        FunctionReportUtils.getInstance().reportFunctionRequest(functionReportInfo);
    }

    /**
     * 拉起支付统一入口函数
     *
     * @param activity  当前页面
     */

    @SuppressLint("CheckResult")
    public void fetchPayConfig(final Activity activity, String pageFunction, String pageScene, String userVip, int productType, String pageCode, PayCommentBean bean,final PayCallback callback) {

        // These must be stored before any payment result arrives, because the listeners in
        // payWithWeChat and payWithAliPay report through reportPayEvent, which reads them from the
        // singleton.
        this.pageFunction = pageFunction;
        this.pageScene = pageScene;
        this.userVip = userVip;
        this.productType = productType;
        this.pageCode = pageCode;

        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(activity);
        Timber.tag("mgpay").d("PayConfigControler  fetchMgPayConfig appComponent  : " + appComponent + " context " + activity);
        // With no AppComponent the method returns quietly and the callback is never called.
        if (appComponent == null) {
            return;
        }
        // The response is observed on the main thread, so onNext, gotoPay and the EasyPay call it
        // makes all start there.
        appComponent.repositoryManager().obtainRetrofitService(PayService.class)
                .getPayList(toRequestBody(bean))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程中执行
                .subscribe(new ErrorHandleSubscriber<PayList>(RxErrorHandler
                        .builder() // 构建 RxErrorHandler 对象
                        .with(activity) // 请求所在页面
                        .responseErrorListener(new ResponseErrorListener() {
                            @Override
                            public void handleResponseError(Context context, Throwable t) {
                                // Request errors reach the caller as onFail with the fixed code
                                // 404 and the throwable's message, the same code used below for
                                // bad responses.
                                if (callback != null) {
                                    callback.onFail(404, t.getMessage());
                                }
                            }
                        })
                        .build()) {

                    @Override
                    public void onNext(PayList payList) {
                        // Only code "200" with data proceeds to payment. A null payList or code,
                        // another code, or missing data each end in onFail(404, ...).
                        if(payList!=null && payList.getCode()!=null){
                            Timber.tag("mgpay").d("PayConfigControler  onNext requestMgPayConfig  : " + payList.toString());
                            if ("200".equals(payList.getCode())) {
                                if (payList.getData() != null) {
                                    Timber.tag("mgpay").d("gotoPay   : " );
                                    gotoPay(activity, payList.getData(), callback);
                                } else {
                                    if (callback != null) {
                                        callback.onFail(404, payList.toString());
                                    }
                                }
                            } else {
                                if (callback != null) {
                                    callback.onFail(404, payList.toString());
                                }
                            }
                        }else{
                            if (callback != null) {
                                callback.onFail(404, "\u8fd4\u56de\u5bf9\u8c61\u4e3a\u7a7a");
                            }
                        }
                    }
                });
    }

    public void requestVipMessage(Context context, PayCommentBean bean, final VipInfoCallback callback) {
        // Fetches VIP status. A 200 code caches the data under vipKeyInfo before onSuccess gets
        // the whole result, so readers of the preference see the new value by the time the
        // callback runs.
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(context);
        appComponent.repositoryManager().obtainRetrofitService(PayService.class)
                .getPicRecoveryVipMessage(toRequestBody(bean))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程中执行
                .subscribe(new ErrorHandleSubscriber<VipInfoList>(RxErrorHandler
                        .builder() // 构建 RxErrorHandler 对象
                        .with(context) // 请求所在页面
                        .responseErrorListener(new ResponseErrorListener() {
                            @Override
                            public void handleResponseError(Context context, Throwable t) {
                                // Only the error path calls onFail; it passes no code or message.
                                Timber.tag("mgpay").i("=PayConfigControler==requestVipMessage==err==");
                                if (callback != null) {
                                    callback.onFail();
                                }
                            }
                        })
                        .build()) {

                    @Override
                    public void onNext(VipInfoList result) {
                        // A null result or any code other than 200 ends with neither onSuccess nor
                        // onFail being called.
                        if (result != null) {
                            Timber.tag("mgpay").i("=PayConfigControler=requestPicRecoveryVipMessage==success=getCode=" + result.getData());
                            if (result.getCode().equals("200")) {
                                PrefsUtil.getInstance().putObject("vipKeyInfo", result.getData());
                                if (callback != null) callback.onSuccess(result);
                            }
                        }
                    }
                });
    }

    public void requestRepairVipMessage(Context context, PayCommentBean bean, final VipInfoCallback callback) {
        // Same flow as requestVipMessage, but for the repair request, and the data is cached under
        // key_pic_repair_vip_msg.
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(context);
        appComponent.repositoryManager().obtainRetrofitService(PayService.class)
                .getPicRepairVipMessage(toRequestBody(bean))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程中执行
                .subscribe(new ErrorHandleSubscriber<VipInfoList>(RxErrorHandler
                        .builder() // 构建 RxErrorHandler 对象
                        .with(context) // 请求所在页面
                        .responseErrorListener(new ResponseErrorListener() {
                            @Override
                            public void handleResponseError(Context context, Throwable t) {
                                Timber.tag("mgpay").i("=PayConfigControler==requestVipMessage==err==");
                                if (callback != null) {
                                    callback.onFail();
                                }
                            }
                        })
                        .build()) {

                    @Override
                    public void onNext(VipInfoList result) {
                        if (result != null) {
                            Timber.tag("mgpay").i("=PayConfigControler=requestPicRepairVipMessage==success=getCode=" + result.getCode());
                            if (result.getCode().equals("200")) {
                                PrefsUtil.getInstance().putObject("key_pic_repair_vip_msg", result.getData());
                                if (callback != null) callback.onSuccess(result);
                            }
                        }
                    }
                });
    }

    /** Prefetches the packages of the default product (no product type). */
    public void requestPayInfo(Context context, PayCommentBean bean, VipTypeCallback callback) {
        // Passes the bean on unchanged; the cache key is still chosen from bean.getProductType()
        // inside requestVipPackageInfo.
        requestVipPackageInfo(context, bean, callback);
    }

    /** Prefetches the packages of the bean's product type. */
    public void requestProductPayInfo(Context context, PayCommentBean bean, VipTypeCallback callback) {
        // Does the same as requestPayInfo; any difference between products comes only from the
        // bean's product type.
        requestVipPackageInfo(context, bean, callback);
    }

    //拉取VIP套餐信息

    @SuppressLint("CheckResult")
    public void requestVipPackageInfo(Context context,PayCommentBean bean, VipTypeCallback callback) {
        // Keeps the last good package list per product type in PrefsUtil: 2 uses
        // pic_repair_vipTypeList, 3 uses pic_repair_speed_min_vipTypeList, and anything else,
        // including null, uses pic_recovery_vipTypeList. The read and write paths below must keep
        // these three keys in step.
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(context);
        Timber.tag("mgpay").d("PayConfigControler  requestVipPackageInfo appComponent  : " + appComponent + " context " + context);
        if (appComponent == null) {
            return;
        }
        appComponent.repositoryManager().obtainRetrofitService(PayService.class)
                .getVipInfoList(toRequestBody(bean))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程中执行
                .subscribe(new ErrorHandleSubscriber<VipTypeList>(RxErrorHandler
                        .builder() // 构建 RxErrorHandler 对象
                        .with(context) // 请求所在页面
                        .responseErrorListener(new ResponseErrorListener() {
                            @Override
                            public void handleResponseError(Context context, Throwable t) {

                                VipTypeList vipTypeList;
                                // On a request error the cached list for the same product type is
                                // served through onSuccess, and onFail runs only when nothing with
                                // data is cached. For example, type 3 failing offline returns the
                                // list last stored under pic_repair_speed_min_vipTypeList.
                                if ("2".equals(bean.getProductType())) {
                                    vipTypeList = PrefsUtil.getInstance().getObject("pic_repair_vipTypeList", VipTypeList.class);
                                }else if ("3".equals(bean.getProductType())) {
                                    vipTypeList = PrefsUtil.getInstance().getObject("pic_repair_speed_min_vipTypeList", VipTypeList.class);

                                } else {
                                    vipTypeList = PrefsUtil.getInstance().getObject("pic_recovery_vipTypeList", VipTypeList.class);

                                }
                                if (vipTypeList != null && vipTypeList.getData() != null) {
                                    if (callback != null) callback.onSuccess(vipTypeList.getData());
                                    Timber.tag("mgpay").d("EasypayVipPresenter  handleResponseError===   : " + vipTypeList.getData());
                                } else {
                                    if (callback != null) callback.onFail();
                                }
                                Timber.tag("mgpay").d("requestVipInfo  handleResponseError   : " + t.toString());

                            }
                        })
                        .build()) {

                    @Override
                    public void onNext(VipTypeList result) {

                        // Any non-null data, even an empty list, replaces the cached copy for this
                        // product type before onSuccess gets it.
                        if (result != null && result.getData() != null) {
                            Timber.tag("mgpay").d("EasypayVipPresenter requestVipPackageInfo onNext=== getData() != null  : " + result.getData().size());
                            if ("2".equals(bean.getProductType())) {
                                PrefsUtil.getInstance().putObject("pic_repair_vipTypeList", result);
                            } else if ("3".equals(bean.getProductType())) {
                                PrefsUtil.getInstance().putObject("pic_repair_speed_min_vipTypeList", result);
                            } else {
                                PrefsUtil.getInstance().putObject("pic_recovery_vipTypeList", result);
                            }
                            if (callback != null) callback.onSuccess(result.getData());
                        } else {
                            Timber.tag("mgpay").d("PayConfigControler  requestVipPackageInfo onNext=== getData() null   : " );
                            // A null result or null data falls back to the cache with the same key
                            // rules as the error path, so an empty response does not wipe what is
                            // cached.
                            VipTypeList vipTypeList;
                            if ("2".equals(bean.getProductType())) {
                                vipTypeList = PrefsUtil.getInstance().getObject("pic_repair_vipTypeList", VipTypeList.class);
                            } else if ("3".equals(bean.getProductType())) {
                                vipTypeList = PrefsUtil.getInstance().getObject("pic_repair_speed_min_vipTypeList", VipTypeList.class);
                            } else {
                                vipTypeList = PrefsUtil.getInstance().getObject("pic_recovery_vipTypeList", VipTypeList.class);
                            }
                            if (vipTypeList != null && vipTypeList.getData() != null) {
                                if (callback != null) callback.onSuccess(vipTypeList.getData());
                                Timber.tag("mgpay").d("requestVipPackageInfo  success info null ===   : " + vipTypeList.getData());
                            } else {
                                if (callback != null) callback.onFail();
                            }

                        }
                    }
                });
    }
}
