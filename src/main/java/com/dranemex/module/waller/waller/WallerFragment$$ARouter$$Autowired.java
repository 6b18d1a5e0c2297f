/*
 * Fills a WallerFragment's service fields when ARouter injection runs on it, which the fragment
 * requests in lazyLoad. Each field is looked up by the same route path that its @Autowired
 * annotation names. The target must be a WallerFragment, or the cast throws ClassCastException.
 */
package com.dranemex.module.waller.waller;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class WallerFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WallerFragment substitute = (WallerFragment)target;
    substitute.generalSwitchService = (com.megofun.armscomponent.commonservice.general.service.GeneralSwitchService) ARouter.getInstance().build("/vip/service/GeneralSwitchService").navigation();
    substitute.vpInfoService = (com.megofun.armscomponent.commonservice.vip.service.RepairVipInfoService) ARouter.getInstance().build("/vip/service/RepairVipInfoService").navigation();
  }
}
