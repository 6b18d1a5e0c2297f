package com.dranemex.module.waller.waller;

import com.alibaba.android.arouter.b.a;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class WallerFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  /**
   * Looks up each service by its route path and casts it into the matching field of the fragment.
   */
  @Override
  public void inject(Object target) {
    serializationService = a.c().g(SerializationService.class);
    WallerFragment substitute = (WallerFragment)target;
    substitute.generalSwitchService = (com.megofun.armscomponent.commonservice.d.a.a) a.c().a("/vip/service/GeneralSwitchService").navigation();
    substitute.vpInfoService = (com.megofun.armscomponent.commonservice.g.b.a) a.c().a("/vip/service/RepairVipInfoService").navigation();
  }
}
