/*
 * Sends the preferential purchase screen's requests to the server. Each contract method turns the
 * given PayCommentBean into a JSON request body and passes it to the matching POST endpoint of
 * EasypayService. The Retrofit Observable is returned unchanged, so the caller picks the threads
 * and subscribes. No state is kept between calls beyond the repository manager held by the base
 * class.
 */
package com.dranemex.module.vip.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dranemex.module.vip.contract.model.EasypayPreferentialContract;
import com.dranemex.module.vip.mvp.model.api.EasypayService;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.JsonUtils;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean.PayCommentBean;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean.PayList;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean.VipInfoList;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean.VipTypeList;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Dagger creates one instance per activity scope through the injected constructor.
 */
@ActivityScope
public class EasypayPreferentialModel extends BaseModel implements EasypayPreferentialContract {
    @Inject
    public EasypayPreferentialModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * All three requests use this. The media type marks the body as UTF-8 JSON, which matches the
     * Content-Type header declared on each service method.
     */
    private RequestBody getCrpBody(PayCommentBean payCommentBean) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                JsonUtils.toJson(payCommentBean));
    }

    @Override
    public Observable<PayList> getPayInfoList(PayCommentBean payCommentBean) {
        // The service is fetched from the repository manager on each call. Retrofit sends the
        // request only when the returned Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(EasypayService.class).getPayList(getCrpBody(payCommentBean));
    }

    @Override
    public Observable<VipInfoList> getVipDataList(PayCommentBean payCommentBean) {
        return mRepositoryManager.obtainRetrofitService(EasypayService.class).getVipDataList(getCrpBody(payCommentBean));
    }

    public Observable<VipTypeList> getVipInfoList(PayCommentBean payCommentBean) {
        return mRepositoryManager.obtainRetrofitService(EasypayService.class).getVipInfoList(getCrpBody(payCommentBean));
    }
}
