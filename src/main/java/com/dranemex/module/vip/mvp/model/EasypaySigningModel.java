/*
 * Sends the signing screen's requests to the server. Each contract method serializes the
 * PayCommentBean to JSON and posts it to the matching EasypayService endpoint. The method returns
 * the Retrofit Observable without subscribing, so threading and error handling stay with the
 * caller. Apart from the repository manager from BaseModel, nothing is kept between calls.
 */
package com.dranemex.module.vip.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dranemex.module.vip.contract.model.EasypaySigningContract;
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
 * Scoped to the activity. Dagger builds it from the injected repository manager.
 */
@ActivityScope
public class EasypaySigningModel extends BaseModel implements EasypaySigningContract {
    @Inject
    public EasypaySigningModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Declares UTF-8 JSON as the body type, matching the header on the service methods.
     */
    private RequestBody getCrpBody(PayCommentBean payCommentBean) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                JsonUtils.toJson(payCommentBean));
    }

    @Override
    public Observable<PayList> getPayInfoList(PayCommentBean payCommentBean) {
        // The request is sent to the purchase endpoint, and nothing goes out until the Observable
        // is subscribed.
        return mRepositoryManager.obtainRetrofitService(EasypayService.class).getPayList(getCrpBody(payCommentBean));
    }

    @Override
    public Observable<VipInfoList> getVipDataList(PayCommentBean payCommentBean) {
        // Takes the same body as the other two calls and returns the member information parsed as
        // VipInfoList.
        return mRepositoryManager.obtainRetrofitService(EasypayService.class).getVipDataList(getCrpBody(payCommentBean));
    }

    @Override
    public Observable<VipTypeList> getVipInfoList(PayCommentBean payCommentBean) {
        return mRepositoryManager.obtainRetrofitService(EasypayService.class).getVipInfoList(getCrpBody(payCommentBean));
    }
}
