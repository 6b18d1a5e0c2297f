/*
 * Reads the selected picture-repair VIP package from a VipTypeList cached in preferences under
 * "pic_repair_vipTypeList". ARouter exposes it by route path. Both queries rebuild the package
 * data from preferences each time they run.
 */
package com.dranemex.module.vip.mvp.model.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.PrefsUtil;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean.VipTypeList;
import com.megofun.armscomponent.commonservice.vip.bean.VipPackageInfoData;
import com.megofun.armscomponent.commonservice.vip.service.RepairVipPackageInfoService;

@Route(path = "/vip/service/RepairVipPackageInfoService", name = "高清会员套餐信息服务")
public class RepairVipPackageInfoServiceImpl implements RepairVipPackageInfoService {
    private Context mContext;

    @Override
    public void init(Context context) {
        this.mContext = context;
    }

    public VipPackageInfoData getVipInfo() {
        // Returns null when the list is not cached or is empty.
        VipTypeList vipTypeList = PrefsUtil.getInstance().getObject("pic_repair_vipTypeList", VipTypeList.class);
        VipPackageInfoData vipInfoData = null;
        if (vipTypeList != null && vipTypeList.getData() != null && vipTypeList.getData().size() > 0) {
            VipTypeList.VipTypeListBean vipTypeListBean = new VipTypeList.VipTypeListBean();
            // If several entries are marked "1", the last one wins. For example, marks of "0",
            // "1", "1" pick the third entry. If none is marked, the new bean created above is
            // used, with whatever defaults its constructor gives.
            for (VipTypeList.VipTypeListBean v : vipTypeList.getData()) {
                if (v.getIsSelect().equals("1")) {
                    vipTypeListBean = v;
                }
            }
            // Only the present price and the use count are copied into the result.
            vipInfoData = new VipPackageInfoData();
            vipInfoData.setPresentPrice(vipTypeListBean.getPresentPrice());
            vipInfoData.setUseNum(vipTypeListBean.getUseNum());
        }
        return vipInfoData;
    }

    @Override
    public String currentPrice() {
        String price = null;
        if (getVipInfo() != null) {
            price = getVipInfo().getPresentPrice();
        }
        return price;
    }

    @Override
    public int vipPkgNum() {
        int vipNum = 0;
        if (getVipInfo() != null) {
            vipNum = getVipInfo().getUseNum();
        }
        return vipNum;
    }

}
