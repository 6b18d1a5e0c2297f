/*
 * Fills the two service fields of a WallerDetailViewModel by building each field's ARouter route
 * path and navigating to it.
 */
package com.dranemex.module.waller.waller.detail;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class WallerDetailViewModel$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WallerDetailViewModel substitute = (WallerDetailViewModel)target;
    // Each navigation result is cast to the field's type; the view model triggers this through
    // ARouter.inject in its onCreate, so both fields stay null before that call.
    substitute.generalSwitchService = (com.megofun.armscomponent.commonservice.general.service.GeneralSwitchService)ARouter.getInstance().build("/vip/service/GeneralSwitchService").navigation();
    substitute.vpInfoService = (com.megofun.armscomponent.commonservice.vip.service.RepairVipInfoService)ARouter.getInstance().build("/vip/service/RepairVipInfoService").navigation();
  }
}
