/*
 * Fills the routed fields of an UploadStatusActivity. The source key and image path are copied
 * from the activity's launching Intent by their extra keys. The VIP package service is obtained by
 * navigating to its route path. The target is cast without a check, so it must be an
 * UploadStatusActivity.
 */
package com.dranemex.module.picrepair.mvvm.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.megofun.armscomponent.commonservice.vip.service.RepairVipPackageInfoService;

public class UploadStatusActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UploadStatusActivity substitute = (UploadStatusActivity)target;
    substitute.repairFuncFrom = substitute.getIntent().getStringExtra("accelerate_repair_func_from");
    substitute.imagePath = substitute.getIntent().getStringExtra("ImageItem_path");
    substitute.vipService = (RepairVipPackageInfoService)ARouter.getInstance().build("/vip/service/RepairVipPackageInfoService").navigation();
  }
}
