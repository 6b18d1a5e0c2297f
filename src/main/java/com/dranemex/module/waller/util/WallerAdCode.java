package com.dranemex.module.waller.util;

/**
 * Keys of the ad on/off switches; renaming a value breaks the lookup.
 */
public class WallerAdCode {
    public static final String BZPAGE_TCAD_SWITCH = "bzpage_tcad_switch";//弹出广告开关
    public static final String BZ_GG_SWITCH = "bz_gg_switch";//壁纸广告开关
    public static final String TXXZ_TCAD_SWITCH = "txxz_tcad_switch";//弹出广告开关
    public static final String FIRSTPAGE_BZXQYAD_SWITCH = "firstpage_bzxqyad_switch";//壁纸详情页

}
