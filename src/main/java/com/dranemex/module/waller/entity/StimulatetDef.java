/*
 * Declares no annotation elements, so it only serves as a namespace for four fixed string
 * constants.
 */
package com.dranemex.module.waller.entity;

public @interface StimulatetDef {
    //首页壁纸
    String WALLER = "首页壁纸";
    //消除笔变现前弹窗
    String REPAIR_NORMAL = "消除笔变现前弹窗";
    //消除笔独立页面
    String REPAIR_ALONE = "消除笔独立页面";
    //添加头像相框
    String CARTOON_HEAD = "添加头像相框";
}
