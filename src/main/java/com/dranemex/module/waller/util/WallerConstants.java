package com.dranemex.module.waller.util;

/**
 * Action codes, broadcast action strings and preference or extra keys. Receivers tell actions
 * apart by these numbers, so every code must stay distinct. The list is not in numeric order:
 * 0x117 comes after 0x119. The string values are stored keys, so changing one loses saved values
 * and breaks matching between sender and receiver.
 */
public class WallerConstants {
    public static final String BROADCAST_SET_VIDEO_PARAM = "broadcast_set_video_param";
    public static final String ACTION = "action";
    public static final String ACTION_VALUE = "ACTION_VALUE";
    public static final int ACTION_VOICE_SILENCE = 0x101;
    public static final int ACTION_VOICE_NORMAL = 0x102;
    public static final int ACTION_SET_VIDEO = 0x103;

    public static final int ACTION_SET_SIN_ALPHA = 0x112;
    public static final int ACTION_HIDE_VIEW = 0x113;
    public static final int ACTION_SHOW_VIEW = 0x114;
    public static final int ACTION_SET_SIN_QQ_ALPHA = 0x115;
    public static final int ACTION_HIDE_QQ_VIEW = 0x116;
    public static final int ACTION_SET_SIN_WX_YUYIN_ALPHA = 0x118;
    public static final int ACTION_HIDE_WX_YUYIN_VIEW = 0x119;
    public static final int ACTION_SHOW_QQ_VIEW = 0x117;
    public static final int ACTION_SHOW_WX_YUYIN_VIEW = 0x121;
    public static final int ACTION_SET_RECHARGE_SIN_WX_YUYIN_ALPHA = 0x122;

    public static final String VIDEO_PARAMS_CONTROL_ACTION = "com.dranemex.module.waller.service.videowallpager";
    public static final String VIDEO_PARAMS_CONTROL_ACTION1 = "com.dranemex.module.waller.service.windowervice";
    public static final String VIDEO_PARAMS_QQ_CONTROL_ACTION1 = "com.dranemex.module.waller.service.qqwindowervice";//qq语音浮窗
    public static final String VIDEO_PARAMS_VIDEO_WX_YUYIN_CONTROL_ACTION1 = "com.dranemex.module.waller.service.videowindowervice";//微信语音浮窗
    public static final String IS_SILENCE = "is_silence";

    public static final String VIDEO_WINDOWS_PATH = "VIDEO_WINDOWS_PATH";
    /**
     * LoyerActivity stores the overlay alpha, a float, under this key.
     */
    public static final String VIDEO_WINDOWS_VALUE = "VIDEO_WINDOWS_VALUE";
    public static final String QQ_WINDOWS_PATH = "QQ_WINDOWS_PATH";
    public static final String QQ_WINDOWS_VALUE = "QQ_WINDOWS_VALUE";

    public static final String WX_WINDOWS_PATH = "WX_WINDOWS_PATH";
    public static final String WX_WINDOWS_VALUE = "WX_WINDOWS_VALUE";

    /**
     * LoyerActivity stores the last video path under this key.
     */
    public static final String RECHARGE_WINDOWS_PATH = "RECHARGE_WINDOWS_PATH";  //充值用的
    public static final String RECHARGE_PARAMS_VIDEO_WX_YUYIN_CONTROL_ACTION1 = "com.dranemex.module.waller.service.rechargeservice";


    public static final String SKIN_INDEX = "SKIN_INDEX";
    public static final String WALLER_LOCATION_TYPE = "WALLER_LOCATION_TYPE";

    public static final String WALLER_SELECT_PIC_TYPE = "WALLER_SELECT_PIC_TYPE";
    public static final String FIRST_HEAD = "FIRST_HEAD";
    public static final String WALLER_NEW = "WALLER_NEW";
    public static final String WALLER_IS_HEAD = "WALLER_IS_HEAD";
    public static final String WALLER_PATH_KEY = "WALLER_PATH_KEY";
    public static final String MP4_PATH = "MP4_PATH";

    public static final String FUNCTION_NAME="FUNCTION_NAME";
    public static final String FUNCTION_NAME_LABEL="FUNCTION_NAME_LABEL";
    public static final String WALLER_ID = "WALLER_ID";
    public static final String WALLER_LABEL_ID = "WALLER_LABEL_ID";
    public static final String WALLER_LIST = "WALLER_LIST";
    public static final String FROM_PIC = "FROM_PIC";
}
