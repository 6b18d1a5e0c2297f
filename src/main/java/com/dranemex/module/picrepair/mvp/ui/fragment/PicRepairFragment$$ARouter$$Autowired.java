/*
 * Fills PicRepairFragment's two service fields. inject casts the target to PicRepairFragment, so a
 * target of any other type throws ClassCastException. It then asks ARouter for each provider by
 * the same path named in that field's @Autowired annotation.
 */
package com.dranemex.module.picrepair.mvp.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.megofun.armscomponent.commonservice.general.service.GeneralSwitchService;
import com.megofun.armscomponent.commonservice.vip.service.RepairVipInfoService;

/**
 * ARouter属性注入
 */
public class PicRepairFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        PicRepairFragment substitute = (PicRepairFragment)target;
        substitute.generalSwitchService = (GeneralSwitchService) ARouter.getInstance().build("/vip/service/GeneralSwitchService").navigation();
        substitute.repairVipInfoService = (RepairVipInfoService) ARouter.getInstance().build("/vip/service/RepairVipInfoService").navigation();
    }
}
