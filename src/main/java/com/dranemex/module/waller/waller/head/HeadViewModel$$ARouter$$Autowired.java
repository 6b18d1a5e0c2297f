package com.dranemex.module.waller.waller.head;

import com.alibaba.android.arouter.b.a;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class HeadViewModel$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a.c().g(SerializationService.class);
    HeadViewModel substitute = (HeadViewModel)target;
    substitute.generalSwitchService = (com.megofun.armscomponent.commonservice.d.a.a) a.c().a("/vip/service/GeneralSwitchService").navigation();
    substitute.vpInfoService = (com.megofun.armscomponent.commonservice.g.b.a) a.c().a("/vip/service/RepairVipInfoService").navigation();
  }
}
