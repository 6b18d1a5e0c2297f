/*
 * Answers general membership questions from a member record cached in preferences under
 * "vipKeyInfo". The logic is the same as the picture-repair service, only with a different key.
 * getVipInfo rebuilds a VipInfoData from preferences on each call. isVip checks the global VIP
 * flag first and then the record's vip code. isAdVip builds on isVip and also stores the advert
 * appearance type in preferences.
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
import com.megofun.armscomponent.commonservice.vip.service.VipInfoService;

@Route(path = "/vip/service/VipInfoService", name = "会员信息服务")
public class VipInfoServiceImpl implements VipInfoService {


    private Context mContext;

    @Override
    public void init(Context context) {
        this.mContext = context;
    }

    @Override
    public VipInfoData getVipInfo() {
        // Returns null when nothing is cached under the key.
        VipInfoList.VipInfoListBean vipInfoBean = PrefsUtil.getInstance().getObject("vipKeyInfo", VipInfoList.VipInfoListBean.class);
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
    public boolean isVip() {
        boolean isVip = false;
        // A set KEY_IS_VIP flag makes the user a VIP without reading the record. Otherwise, a vip
        // code of "1" makes the user a VIP.
        if (PrefsUtil.getInstance().getBoolean(VipPrefsKeys.KEY_IS_VIP, false)) {
            isVip = true;
        } else if (getVipInfo() != null && getVipInfo().getVip() != null && getVipInfo().getVip().equals("1")) {
            isVip = true;
        } else {
            // For a non-VIP, the advert appearance type is saved to preferences: the record's
            // value, or 0 when there is no record.
            if (getVipInfo() != null) {
                PrefsUtil.getInstance().putInt(VipPrefsKeys.KEY_ADVERT_APPEAR_TYPE, getVipInfo().getAdvertAppearType());
            } else {
                PrefsUtil.getInstance().putInt(VipPrefsKeys.KEY_ADVERT_APPEAR_TYPE, 0);
            }
            isVip = false;
        }
        return isVip;
    }

    @Override
    public boolean isAdVip() {
        // Non-VIPs get true. A VIP gets true only when advertIsAppear is 1, which also saves the
        // appearance type; for example, a VIP with advertIsAppear 2 gets false.
        boolean isVip = isVip();
        if (isVip) {
            //当前会员签约处理
            if (getVipInfo().getAdvertIsAppear() == 1) {
                isVip = true;
            } else {
                isVip = false;
            }
            if (isVip) {
                if (getVipInfo() != null) {
                    PrefsUtil.getInstance().putInt(VipPrefsKeys.KEY_ADVERT_APPEAR_TYPE, getVipInfo().getAdvertAppearType());
                } else {
                    PrefsUtil.getInstance().putInt(VipPrefsKeys.KEY_ADVERT_APPEAR_TYPE, 0);
                }
                timber.log.Timber.tag("VipAd").d("VipInfoServiceImpl  isAdVip  !!!当前属于会员非签约状态!!! : ");
            } else {
                timber.log.Timber.tag("VipAd").d("VipInfoServiceImpl  isAdVip  ##当前属于会员签约状态### : ");
            }
            return isVip;
        } else {
            timber.log.Timber.tag("VipAd").d("VipInfoServiceImpl  isAdVip 当前非会员状态  : ");
            return true;
        }
    }

    public boolean isOverdueVip() {
        // The vip code "2" marks the overdue state, and a missing record or null code gives false.
        return getVipInfo() != null && getVipInfo().getVip() != null && getVipInfo().getVip().equals("2");

    }

    @Override
    public void startFreeService() {
        // Each call asks the system to start VipFreeService through the application context.
        Intent serviceIntent = new Intent(CommonApplication.getContext(), VipFreeService.class);
        CommonApplication.getContext().startService(serviceIntent);

    }

}
