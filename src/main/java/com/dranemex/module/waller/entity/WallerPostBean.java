/*
 * Request body for wallpaper queries. It extends HttpCommentBean and adds label, paging, picture
 * type, unlock type, special label and wallpaper id parameters. Unset numeric fields stay 0 and
 * unset text fields stay null. pictureType and unlockType are strings here, while the entity
 * classes hold these as int.
 */
package com.dranemex.module.waller.entity;

import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean.HttpCommentBean;

import java.io.Serializable;

public class WallerPostBean extends HttpCommentBean implements Serializable {

    private int locationType;
    //标签id
    private long labelId;
    private int pageNum;
    private int pageSize;
    /**
     * 图片类型
     */
    private String pictureType;
    //特殊标签id
    private String specialLabel;
    //解锁方式
    private String unlockType;
    /**
     * 壁纸id
     */
    private String wallpaperInfoId;


    public long getLabelId() {
        return labelId;
    }

    public int getLocationType() {
        return locationType;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getPictureType() {
        return pictureType;
    }

    public String getSpecialLabel() {
        return specialLabel;
    }

    public String getUnlockType() {
        return unlockType;
    }

    /**
     * The accessors are named wallpaperId but the field is wallpaperInfoId. A serializer that
     * reads fields emits the key wallpaperInfoId, while one that reads getters emits wallpaperId.
     */
    public String getWallpaperId() {
        return wallpaperInfoId;
    }

    public void setLabelId(long labelId) {
        this.labelId = labelId;
    }

    public void setLocationType(int locationType) {
        this.locationType = locationType;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPictureType(String pictureType) {
        this.pictureType = pictureType;
    }

    public void setSpecialLabel(String specialLabel) {
        this.specialLabel = specialLabel;
    }

    public void setUnlockType(String unlockType) {
        this.unlockType = unlockType;
    }

    public void setWallpaperId(String wallpaperId) {
        this.wallpaperInfoId = wallpaperId;
    }
}
