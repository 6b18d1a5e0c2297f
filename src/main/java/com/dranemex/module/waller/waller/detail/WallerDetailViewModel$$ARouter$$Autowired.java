package com.dranemex.module.waller.waller.detail;

import com.alibaba.android.arouter.b.a;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Route-based injection assigns both service fields directly, so they must stay non-private and
 * keep these route paths.
 */
public class WallerDetailViewModel$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a.c().g(SerializationService.class);
    WallerDetailViewModel substitute = (WallerDetailViewModel)target;
    substitute.generalSwitchService = (com.megofun.armscomponent.commonservice.d.a.a)a.c().a("/vip/service/GeneralSwitchService").navigation();
    substitute.vpInfoService = (com.megofun.armscomponent.commonservice.g.b.a)a.c().a("/vip/service/RepairVipInfoService").navigation();
  }
}
