package com.dranemex.module.vip.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean.PayList;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean.VipInfoList;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean.VipTypeList;

import java.util.List;

/** The member purchase page as its presenter sees it. */
public interface EasypayVipSecondView extends IView {
    Activity getActivity();

    void gotoPay(PayList.PayListBean payListBean, String umengString);

    void showVipMsg(VipInfoList.VipInfoListBean vipInfo, int requestFromType);

    void showVipTypeList(List<VipTypeList.VipTypeListBean> packages);
}
