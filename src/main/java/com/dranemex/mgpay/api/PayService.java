package com.dranemex.mgpay.api;

import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean.PayList;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean.VipInfoList;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean.VipTypeList;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/** The membership endpoints PayController calls; the same ones the vip module's EasypayService names. */
public interface PayService {
    /** Places an order for a package. */
    @Headers({"Content-Type:application/json"})
    @POST("https://api.example/api/app/vipRecord/buyVip")
    Observable<PayList> getPayList(@Body RequestBody body);

    /** The photo-recovery membership. */
    @Headers({"Content-Type:application/json"})
    @POST("https://api.example/api/app/phone/app/findInfo")
    Observable<VipInfoList> getPicRecoveryVipMessage(@Body RequestBody body);

    /** The HD-repair membership. */
    @Headers({"Content-Type:application/json"})
    @POST("https://api.example/api/app/phone/app/findExpandVipOne")
    Observable<VipInfoList> getPicRepairVipMessage(@Body RequestBody body);

    /** The packages on sale for a product type. */
    @Headers({"Content-Type:application/json"})
    @POST("https://api.example/api/app/vipProduct/app/list")
    Observable<VipTypeList> getVipInfoList(@Body RequestBody body);
}
