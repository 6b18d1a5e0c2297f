package com.dranemex.module.picrepair.contract.view;

import androidx.fragment.app.Fragment;

import com.jess.arms.mvp.IView;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean.VipInfoList;

/**
 * The repair home page as its presenter sees it.
 */
public interface PicRepairView extends IView {
    Fragment getFragment();

    /**
     * The membership the server answered, with the refresh type the request was made for.
     */
    void updateVipData(VipInfoList.VipInfoListBean vipInfo, int refreshType);
}
