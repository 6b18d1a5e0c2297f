/*
 * Sends the second VIP screen's requests to the server. Each method serializes the PayCommentBean
 * to JSON and posts it through EasypayService, returning the unsubscribed Observable. Member data
 * is the one case with a branch: the bean's product type picks which of two endpoints answers.
 */
package com.dranemex.module.vip.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dranemex.module.vip.contract.model.EasypayVipSecondContract;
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

@ActivityScope
public class EasypayVipSecondModel extends BaseModel implements EasypayVipSecondContract {
    @Inject
    public EasypayVipSecondModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Gives the request body a UTF-8 JSON media type, matching the service's Content-Type header.
     */
    private RequestBody getCrpBody(PayCommentBean payCommentBean) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                JsonUtils.toJson(payCommentBean));
    }

    @Override
    public Observable<PayList> getPayInfoList(PayCommentBean payCommentBean) {
        return mRepositoryManager.obtainRetrofitService(EasypayService.class).getPayList(getCrpBody(payCommentBean));
    }

    @Override
    public Observable<VipInfoList> getVipDataList(PayCommentBean payCommentBean) {
        // The check short-circuits on a null bean, so a null bean falls through to the general
        // endpoint. For example, product type "2" goes to the expanded-VIP endpoint, while "1" or
        // a null type goes to the general one.
        if (payCommentBean != null && "2".equals(payCommentBean.getProductType())) {
            // Both endpoints return VipInfoList, so callers parse either result the same way.
            return mRepositoryManager.obtainRetrofitService(EasypayService.class).getPicRepairVipMessage(getCrpBody(payCommentBean));
        } else {
            return mRepositoryManager.obtainRetrofitService(EasypayService.class).getVipDataList(getCrpBody(payCommentBean));
        }

    }

    @Override
    public Observable<VipTypeList> getVipInfoList(PayCommentBean payCommentBean) {
        // Fetches the list of VIP product types with the same serialized body.
        return mRepositoryManager.obtainRetrofitService(EasypayService.class).getVipInfoList(getCrpBody(payCommentBean));
    }
}
