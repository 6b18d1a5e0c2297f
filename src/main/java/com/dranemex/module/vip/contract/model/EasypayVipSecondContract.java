package com.dranemex.module.vip.contract.model;

import com.jess.arms.mvp.IModel;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean.PayCommentBean;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean.PayList;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean.VipInfoList;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean.VipTypeList;

import io.reactivex.Observable;

/** The model of the member purchase page: orders, member info and the packages on sale. */
public interface EasypayVipSecondContract extends IModel {
    Observable<PayList> getPayInfoList(PayCommentBean payCommentBean);

    Observable<VipInfoList> getVipDataList(PayCommentBean payCommentBean);

    Observable<VipTypeList> getVipInfoList(PayCommentBean payCommentBean);
}
