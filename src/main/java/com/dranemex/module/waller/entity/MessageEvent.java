/*
 * Carries one event between parts of the app: a string key, normally one of the constants declared
 * here, plus whichever payload the chosen constructor fills. Each constructor sets the key and a
 * different subset of fields. Every field a constructor leaves out keeps its Java default (0, 0f
 * or null), so a receiver should first match on getMessage and then read only the fields that the
 * sender of that key fills. Setters let a sender change the key or most payload fields after
 * construction. equals is not overridden, so two events are equal only when they are the same
 * object.
 */
package com.dranemex.module.waller.entity;

import android.content.Intent;

public class MessageEvent {
    /**
     * Each key's string value is the same text as its constant name, except
     * NOTIFY_REFRESH_TEMPLATE_LIST, whose value is NOTIFY_LIST. Receivers compare the string, so
     * renaming a constant is harmless, but changing its value breaks matching with any code that
     * uses the old literal.
     */
    public static final String RESET_CARTOON_VIP_DETAIL_VOUCHER = "RESET_CARTOON_VIP_DETAIL_VOUCHER";

    public static final String WX_SHARE_SUCCESS = "WX_SHARE_SUCCESS";
    public static final String WX_SHARE_FAILED = "WX_SHARE_FAILED";
    public static final String WX_LOGIN_FAILED = "WX_LOGIN_FAILED";
    public static final String SET_WALLER_SUCCESS = "SET_WALLER_SUCCESS";
    public static final String LOOK_MORE = "LOOK_MORE";
    public static final String LOGIN_SUCCESS = "LOGIN_SUCCESS";
    public static final String WX_PAY_RESULT = "WX_PAY_RESULT";
    public static final String VIP_INFO_REFRESH = "VIP_INFO_REFRESH";
    public static final String VIP_UNLOCK_REFRESH = "VIP_UNLOCK_REFRESH";
    public static final String SCROLLING = "SCROLLING";
    public static final String CAN_SCROLLVERTICALLY = "CAN_SCROLLVERTICALLY";
    //领取成功
    public static final String OBTAIN_REWARD = "OBTAIN_REWARD";
    public static final String GALLERY_PATH = "GALLERY_PATH";
    public static final String CLARITY_ALPHA_VALUE = "CLARITY_ALPHA_VALUE";
    public static final String CLOSE_GALLERY_PAGE = "CLOSE_GALLERY_PAGE";
    public static final String BATTERY_CALL_PHONE = "BATTERY_CALL_PHONE";
    public static final String CLOSE_DEAL_CARTOON_PAGE = "CLOSE_DEAL_CARTOON_PAGE";
    public static final String CHANGE_TO_NEW_YEAR = "CHANGE_TO_NEW_YEAR";

    /**
     * 用于隐藏控件
     */
    public static final String NOTIFY_HIDE_GUI = "NOTIFY_HIDE_GUI";


    /**
     * 下载模板成功后，发消息通知列表刷新
     */
    public static final String DOWNLOAD_TEMPLATE = "DOWNLOAD_TEMPLATE";
    /**
     * 更新模板
     */
    public static final String UPDATE_TEMPLATE = "UPDATE_TEMPLATE";
    /**
     * 收到通知刷新列表
     */
    public static final String NOTIFY_REFRESH_TEMPLATE_LIST = "NOTIFY_LIST";
    /**
     * 获取最新数据并刷新列表
     */
    public static final String NOTIFY_REFRESH_TEMPLATE = "NOTIFY_REFRESH_TEMPLATE";
    /**
     * 清除模板成功时发消息通知选中列表刷新
     */
    public static final String CLEAR_TEMPLATE = "CLEAR_TEMPLATE";
    /**
     * 跳转标签消息
     */
    public static final String JUMP_LABEL_MESSAGE = "JUMP_LABEL_MESSAGE";
    public static final String CLOSE_REPAIR = "CLOSE_REPAIR";
    public static final String USE_REPAIR = "USE_REPAIR";
    //卡通头像请求sd卡权限成功，打开相机
    public static final String OPEN_CAMERA = "OPEN_CAMERA";
    //卡通头像，打开相册，请求权限才跳转到相册
    public static final String OPEN_CARTOON_HEAD = "OPEN_CARTOON_HEAD";

    //    收藏文件的对象
    public static final String COLLECT_MESSAGE = "COLLECT_MESSAGE";

    public static final String FINISH_VOLCANO_LIST_PAGE = "FINISH_VOLCANO_LIST_PAGE";
    public static final String OPEN_VOLCANO = "OPEN_VOLCANO";
    public static final String LOGIN_SUCCESS_INTERCEPTOR = "LOGIN_SUCCESS_INTERCEPTOR";


    //系统电池-点击电量图片换一换
    public static final String USE_COLOURS = "USE_COLOURS";

    //系统电池-点击电量图片，滑动电池图片
    public static final String USE_COLOURS_CLEAR = "USE_COLOURS_CLEAR";

    //战甲壁纸详情页面
    public static final String OPEN_WALLER_DETAIL = "OPEN_WALLER_DETAIL";

    public static final String WALLER_DOWNLOAD_SUCCESS = "WALLER_DOWNLOAD_SUCCESS";
    public static final String ADD_PUZZLE_PICKER = "ADD_PUZZLE_PICKER";
    public static final String DELETE_PUZZLE_PICKER = "DELETE_PUZZLE_PICKER";
    public static final String OPEN_WALLER_LIST = "OPEN_WALLER_LIST";

    /**
     * 观看图片奖励广告失败
     */
    public static final String PIC_REWAD_VIDEO_FAIL = "PIC_REWAD_VIDEO_FAIL";
    public static final String VIP_CLOSE_VIDEO_DIALOG = "VIP_CLOSE_VIDEO_DIALOG";
    public static final String RETAIN_DIALOG_CLOSE = "RETAIN_DIALOG_CLOSE";
    public static final String FULL_VIDEO_UNLOCK_SUCCESS = "FULL_VIDEO_UNLOCK_SUCCESS";
    public static final String USER_CLOSE_VIDEO_DIALOG = "USER_CLOSE_VIDEO_DIALOG";
    public static final String USER_CLOSE_VIP_DIALOG = "USER_CLOSE_VIP_DIALOG";
    public static final String CLOSE_CARTOON_FINISH_PAGE ="CLOSE_CARTOON_FINISH_PAGE" ;
    public static final String SHOW_CARTOON_VIP_PAGE_ON_HOME ="SHOW_CARTOON_VIP_PAGE_ON_HOME" ;


    /**
     * The key a receiver switches on. Every constructor assigns it, but it is still null if the
     * caller passes null.
     */
    private String message;
    /**
     * requestCode, resultCode and intent are filled together only by the four-argument
     * constructor. They match the three values Android passes to an activity-result callback.
     */
    private int requestCode;
    private int resultCode;
    private Intent intent;
    /**
     * Set only by the (String, float) constructor and has no setter, so it cannot change after
     * construction. Every other constructor leaves it at 0f.
     */
    private float value;
    /**
     * Set only by the (String, String) constructor. Every other constructor leaves it null.
     */
    private String path;
    /**
     * Set only by the three-argument (String, int, int) constructor or setLabelId. The
     * two-int-argument form is the only constructor that fills it.
     */
    private int labelId;
    private int labelSourceId;
    /**
     * Typed as Object, so receivers must cast it. Both the WallerDetailEntity constructor and the
     * (String, Object, int) constructor store their payload here.
     */
    private Object entity;
    private int position;

    /**
     * Packs an activity result into one event. The other payload fields (value, path, label ids,
     * entity, position) stay at their defaults.
     */
    public MessageEvent(String message,int requestCode, int resultCode, Intent intent) {
        this.message = message;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.intent = intent;
    }

    public Object getEntity() {
        return entity;
    }

    public Intent getIntent() {
        return intent;
    }

    public int getLabelId() {
        return labelId;
    }

    public int getLabelSourceId() {
        return labelSourceId;
    }

    public String getMessage() {
        return message;
    }

    public int getPosition() {
        return position;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    public float getValue() {
        return value;
    }

    public void setEntity(Object entity) {
        this.entity = entity;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public void setLabelSourceId(int labelSourceId) {
        this.labelSourceId = labelSourceId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * Only constructor that fills value. For example, new MessageEvent(CLARITY_ALPHA_VALUE, 0.5f)
     * gives getValue() == 0.5f.
     */
    public MessageEvent(String message, float value) {
        this.message = message;
        this.value = value;
    }

    public MessageEvent(String message, String path) {
        this.message = message;
        this.path = path;
    }

    /**
     * Arguments after the key are labelId first, then labelSourceId. Swapping them at a call site
     * compiles silently because both are int.
     */
    public MessageEvent(String message, int labelId, int labelSourceId) {
        this.labelId = labelId;
        this.labelSourceId = labelSourceId;
        this.message = message;
    }

    /**
     * Fills labelSourceId, not labelId. new MessageEvent(key, 5) gives getLabelSourceId() == 5 and
     * getLabelId() == 0.
     */
    public MessageEvent(String message, int labelSourceId) {
        this.labelSourceId = labelSourceId;
        this.message = message;
    }

    /**
     * Passing a WallerDetailEntity picks this overload over (String, Object, int) because it takes
     * two arguments. getEntity still returns it as Object and position stays 0.
     */
    public MessageEvent(String message, WallerDetailEntity entity) {
        this.message = message;
        this.entity = entity;
    }
    public MessageEvent(String message) {
        this.message = message;
    }

    /**
     * Stores any payload object together with a position, for example an item and its index.
     * getEntity needs a cast by the receiver.
     */
    public MessageEvent(String message, Object entity, int position) {
        this.message = message;
        this.entity = entity;
        this.position = position;
    }
}
