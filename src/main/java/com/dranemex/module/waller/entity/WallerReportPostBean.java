/*
 * Request body naming one wallpaper by label id and wallpaper id on top of HttpCommentBean. As in
 * WallerPostBean, the accessors say wallpaperId while the field is wallpaperInfoId.
 */
package com.dranemex.module.waller.entity;

import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean.HttpCommentBean;

import java.io.Serializable;

public class WallerReportPostBean extends HttpCommentBean implements Serializable {

    //标签id
    private long labelId;
    //壁纸id
    private String wallpaperInfoId;

    public long getLabelId() {
        return labelId;
    }

    public String getWallpaperId() {
        return wallpaperInfoId;
    }

    public void setLabelId(long labelId) {
        this.labelId = labelId;
    }

    public void setWallpaperId(String wallpaperId) {
        this.wallpaperInfoId = wallpaperId;
    }
}
