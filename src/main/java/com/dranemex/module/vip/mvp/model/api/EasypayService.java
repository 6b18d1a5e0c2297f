/*
 * Declares the Retrofit endpoints the VIP models call. Each endpoint is a POST that takes a
 * prebuilt RequestBody and returns an RxJava Observable of a parsed response bean.
 */
package com.dranemex.module.vip.mvp.model.api;

import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean.PayList;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean.VipInfoList;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean.VipTypeList;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface EasypayService {
    /**
     * Each endpoint gives an absolute URL, which Retrofit uses as is instead of resolving it
     * against the client's base URL.
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("https://api.example/api/app/vipRecord/buyVip")
    Observable<PayList> getPayList(@Body RequestBody body);

    /**
     * Returns the member record as VipInfoList. The general path of getVipDataList calls this.
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("https://api.example/api/app/phone/app/findInfo")
    Observable<VipInfoList> getVipDataList(@Body RequestBody body);

    /**
     * Returns the VIP product type list.
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("https://api.example/api/app/vipProduct/app/list")
    Observable<VipTypeList> getVipInfoList(@Body RequestBody body);

    /**
     * Shares the VipInfoList response type with getVipDataList. EasypayVipSecondModel calls it
     * only for product type "2".
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("https://api.example/api/app/phone/app/findExpandVipOne")
    Observable<VipInfoList> getPicRepairVipMessage(@Body RequestBody body);


}
