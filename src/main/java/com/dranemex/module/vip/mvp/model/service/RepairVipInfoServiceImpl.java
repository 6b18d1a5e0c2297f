/*
 * Answers membership questions for the picture-repair product from a member record cached in
 * preferences under "key_pic_repair_vip_msg". ARouter finds the class by its route path and calls
 * init with a context. Each getVipInfo call reads preferences again and copies the cached bean
 * into a new VipInfoData. Other methods call getVipInfo several times in one check. isVip and
 * isAdVip also write the advert appearance type to preferences as a side effect.
 */
package com.dranemex.module.vip.mvp.model.service;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dranemex.module.vip.di.component.service.VipFreeService;
import com.megofun.armscomponent.commonsdk.hiscommon.CommonApplication;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.PrefsUtil;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean.VipInfoList;
import com.megofun.armscomponent.commonservice.common.constants.VipPrefsKeys;
import com.megofun.armscomponent.commonservice.vip.bean.VipInfoData;
import com.megofun.armscomponent.commonservice.vip.service.RepairVipInfoService;

@Route(path = "/vip/service/RepairVipInfoService", name = "高清会员信息服务")
public class RepairVipInfoServiceImpl implements RepairVipInfoService {


    /**
     * Set by init. No method shown here reads it.
     */
    private Context mContext;

    @Override
    public void init(Context context) {
        this.mContext = context;
    }

    @Override
    public VipInfoData getVipInfo() {
        // Returns null when nothing is cached under the key, and every check below handles that
        // first.
        VipInfoList.VipInfoListBean vipInfoBean = PrefsUtil.getInstance().getObject("key_pic_repair_vip_msg", VipInfoList.VipInfoListBean.class);
        VipInfoData vipInfoData = null;
        if (vipInfoBean != null) {
            vipInfoData = new VipInfoData();
            vipInfoData.setId(vipInfoBean.getId());
            vipInfoData.setVip(vipInfoBean.getVip());
            vipInfoData.setAvatar(vipInfoBean.getAvatar());
            vipInfoData.setVipTime(vipInfoBean.getVipTime());
            vipInfoData.setNickName(vipInfoBean.getNickName());
            vipInfoData.setAdvertIsAppear(vipInfoBean.getAdvertIsAppear());
            vipInfoData.setAdvertAppearType(vipInfoBean.getAdvertAppearType());
            vipInfoData.setVipNum(vipInfoBean.getVipNum());
        }
        return vipInfoData;
    }

    @Override
    public int getVipResidueNum() {
        int vipNum = 0;
        if (getVipInfo() != null) {
            vipNum = getVipInfo().getVipNum();
        }
        return vipNum;
    }

    @Override
    public boolean isNonVip() {
        // True only for a cached record whose vip code is "0". With no record or a null code, the
        // result is false.
        return getVipInfo() != null && getVipInfo().getVip() != null && getVipInfo().getVip().equals("0");
    }

    @Override
    public boolean isVip() {
        boolean isVip = false;
        // The global VIP flag in preferences wins over the cached record. If it is set, the record
        // is not read at all.
        if (PrefsUtil.getInstance().getBoolean(VipPrefsKeys.KEY_IS_VIP, false)) {
            isVip = true;
        } else if (getVipInfo() != null && getVipInfo().getVip() != null && getVipInfo().getVip().equals("1")) {
            isVip = true;
        } else {
            // When the user is not a VIP, the record's advert appearance type is saved, or 0
            // without a record, so that other code can read it from preferences.
            if (getVipInfo() != null) {
                PrefsUtil.getInstance().putInt(VipPrefsKeys.KEY_ADVERT_APPEAR_TYPE, getVipInfo().getAdvertAppearType());
            } else {
                PrefsUtil.getInstance().putInt(VipPrefsKeys.KEY_ADVERT_APPEAR_TYPE, 0);
            }
            isVip = false;
        }
        return isVip;
    }

    public boolean isAdVip() {
        // The result is true when the user is not a VIP at all, or when the user is a VIP whose
        // record has advertIsAppear equal to 1. For example, vip "1" with advertIsAppear 1 gives
        // true, and with advertIsAppear 0 gives false.
        boolean isVip = isVip();
        if (isVip) {
            //当前会员签约处理
            if(getVipInfo().getAdvertIsAppear() == 1){
                isVip = true;
            }else{
                isVip = false;
            }
            if(isVip){
                if (getVipInfo() != null) {
                    // Saves the appearance type only for a VIP whose record has advertIsAppear
                    // equal to 1.
                    PrefsUtil.getInstance().putInt(VipPrefsKeys.KEY_ADVERT_APPEAR_TYPE, getVipInfo().getAdvertAppearType());
                } else {
                    PrefsUtil.getInstance().putInt(VipPrefsKeys.KEY_ADVERT_APPEAR_TYPE, 0);
                }
                timber.log.Timber.tag("VipAd").d("RepairVipInfoServiceImpl  isAdVip  !!!当前属于会员非签约状态!!! : ");
            }else{
                timber.log.Timber.tag("VipAd").d("RepairVipInfoServiceImpl  isAdVip  ##当前属于会员签约状态### : ");
            }
        } else {
            timber.log.Timber.tag("VipAd").d("VipInfoServiceImpl  isAdVip 当前非会员状态  : ");
            return true;
        }
        return isVip;
    }

    public boolean isOverdueVip() {
        // True only when the cached vip code is "2".
        return getVipInfo() != null && getVipInfo().getVip() != null && getVipInfo().getVip().equals("2");

    }

    public void startFreeService() {
        // Starts VipFreeService through the application context, so the call does not depend on
        // the context given to init.
        Intent serviceIntent = new Intent(CommonApplication.getContext(), VipFreeService.class);
        CommonApplication.getContext().startService(serviceIntent);

    }

}
