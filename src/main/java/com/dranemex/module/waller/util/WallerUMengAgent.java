package com.dranemex.module.waller.util;

/**
 * Analytics event names and parameter keys. The strings must match the names used in the analytics
 * backend exactly. Renaming a value starts a new series, and data already collected stays under
 * the old name.
 */
public class WallerUMengAgent {
    //------------------------------------文章壁纸tab页-----------------------------------------------//
    public static final String WALLPAPER_TAB_CLICK = "wallpaper_tab_click";//tab点击埋点

    //------------------------------------首页壁纸tab页-----------------------------------------------//
    public static final String FIRSTPAGE_LBTX_CLICK = "firstpage_lbtx_click";//首页壁纸列表页头像点击
    public static final String FIRSTPAGE_LBBZ_CLICK = "firstpage_lbbz_click";//首页壁纸列表页点击
    public static final String FIRSTPAGE_WALLPAPER_CLICK = "firstpage_wallpaper_click";//壁纸tab下埋点
    public static final String FIRSTPAGE_WALLPAPER_ALLCLICK = "firstpage_wallpaper_allclick";//动态壁纸列表一键点击次数
    public static final String FIRSTPAGE_WALLPAPER_JSCLICK = "firstpage_wallpaper_jsclick";
    public static final String FIRSTPAGETJ_BZ_SAVE = "firstpagetj_bz_save";//首页推荐点击

    //------------------------------------首页头像壁纸（混合）-----------------------------------------------//
    public static final String mhpf_lb_show = "mhpf_lb_show";//首页壁纸混合列表页
    public static final String mhpf_lbfh_click = "mhpf_lbfh_click";//首页混合返回按钮
    public static final String mhpf_lbqqtab_click = "mhpf_lbqqtab_click";//首页壁纸混合qqtab
    public static final String mhpf_lbwxtab_click = "mhpf_lbwxtab_click";//首页壁纸混合微信tab
    public static final String mhpf_szwxpf_click = "mhpf_szwxpf_click";//首页壁纸混合设置微信皮肤点击
    public static final String mhpf_szqqpf_click = "mhpf_szqqpf_click";//首页壁纸混合设置qq皮肤点击
    //---------------------------------------头像壁纸页与混合共用-----------------------------------------------//
    public static final String txpage_ptxz_click = "txpage_ptxz_click";//查看大图 普通下载
    public static final String txpage_cqxz_click = "txpage_cqxz_click";//查看大图 超清下载
    public static final String hf_allsz_click = "hf_allsz_click";//首页壁纸一键换肤


    //------------------------------------精彩列表页（AD）-----------------------------------------------//
    public static final String ADD_NAME = "add_name";
    /**
     * This value is upper case, unlike its neighbours. Keys are case-sensitive, so changing the
     * case gives a different key.
     */
    public static final String ADD_ID = "ADD_ID";
    public static final String BZ_ID = "bz_id";
    public static final String WALLPAPER_SHOW = "wallpaper_show";
    public static final String MINE_BZ_YT = "mine_bz_yt";
    public static final String MINE_BZ_ZM = "mine_bz_zm";
    public static final String MINE_BZ_SP = "mine_bz_sp";
    public static final String MINE_BZ_CLICK = "mine_bz_click";

    //------------------------------------精彩类表页：图片（AD）-----------------------------------------------//
    public static final String WALLPAPER_PIC_CLICK = "wallpaper_pic_click";

    //------------------------------------精彩类表页：图片-----------------------------------------------//
    public static final String WALLPAPER_ID = "wallpaper_id";
    public static final String WALLPAPER_INAME = "wallpaper_iname";
    public static final String WALLPAPER_PICDETAIL_SP = "wallpaper_picdetail_sp";//文章壁纸图片详情页滑屏
    public static final String WALLPAPER_PICDETAIL_DOWLOAD = "wallpaper_picdetail_dowload";//文章壁纸图片详情页下载
    public static final String WALLPAPER_PICDETAIL_HOME = "wallpaper_picdetail_home";//文章壁纸图片详情页点击设置为手机

    //--------------------------------------自定义-----------------------------------------//
    public static final String WALLPAPER_SUCCED_SP = "wallpaper_succed_sp";
    public static final String WALLPAPER_SUCCED_HOME = "wallpaper_succed_home";
}
