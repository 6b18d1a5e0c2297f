/*
 * Fills the two service fields of a HeadViewModel by asking the ARouter instance for the object
 * registered at each path. It runs when ARouter's inject is called with that view model, which
 * HeadViewModel.onCreate does before its first data load.
 */
package com.dranemex.module.waller.waller.head;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class HeadViewModel$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HeadViewModel substitute = (HeadViewModel)target;
    substitute.generalSwitchService = (com.megofun.armscomponent.commonservice.general.service.GeneralSwitchService) ARouter.getInstance().build("/vip/service/GeneralSwitchService").navigation();
    substitute.vpInfoService = (com.megofun.armscomponent.commonservice.vip.service.RepairVipInfoService) ARouter.getInstance().build("/vip/service/RepairVipInfoService").navigation();
  }
}
