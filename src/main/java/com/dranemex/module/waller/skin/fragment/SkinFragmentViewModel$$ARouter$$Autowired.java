/*
 * Injects the view model's two service fields. inject looks up each service by its route path
 * through ARouter and assigns it after casting target, which must be a SkinFragmentViewModel. The
 * view model's onCreate reaches it through ARouter.getInstance().inject(this).
 */
package com.dranemex.module.waller.skin.fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class SkinFragmentViewModel$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SkinFragmentViewModel substitute = (SkinFragmentViewModel)target;
        substitute.generalSwitchService = (com.megofun.armscomponent.commonservice.general.service.GeneralSwitchService) ARouter.getInstance().build("/vip/service/GeneralSwitchService").navigation();
        substitute.vpInfoService = (com.megofun.armscomponent.commonservice.vip.service.RepairVipInfoService) ARouter.getInstance().build("/vip/service/RepairVipInfoService").navigation();
    }
}
