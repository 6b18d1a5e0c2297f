package com.dranemex.module.vip.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The same member purchase page at the path the avatar page opens; a route names one class, so this one
 * only carries the second path.
 */
@Route(path = "/vip/EasypayVipSecondMessageActivity")
public class EasypayVipSecondMessageActivity extends EasypayVipForRepairActivity {
}
