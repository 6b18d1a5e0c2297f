/*
 * Holds one wallpaper list item: picture addresses, two sets of dimensions, download counts and
 * type codes, exposed through plain getters and setters. The thumbnail width and height accessors
 * have no fields of their own. They read and write the original picture width and height, so
 * setting either pair changes both views. equals and hashCode are not overridden, so instances
 * compare by identity, unlike WallerDetailEntity.
 */
package com.dranemex.module.waller.entity;

import java.io.Serializable;

public class WallerListEntity implements Serializable {

    /**
     * The detail-page picture size is stored apart from the original picture size. Nothing here
     * links the two pairs.
     */
    private int detailPagePictureHeight;//大图高度
    private int detailPagePictureWidth;//大图宽度
    private String fileExtension;//文件扩展名
    private int id;//主键id
    private int initDownload;//初始下载量
    private int labelId;//标签id
    private String originalPicture;//素材原图
    private int originalPictureHeight;//素材原图高度
    private int originalPictureWidth;//素材原图宽度
    private int pictureType;//图片类型
    private int realDownload;//真实下载量
    private String thumbnailUrl;//素材缩略图
    private int unlockType;//解锁类型

    public int getDetailPagePictureHeight() {
        return this.detailPagePictureHeight;
    }

    public int getDetailPagePictureWidth() {
        return this.detailPagePictureWidth;
    }

    public String getFileExtension() {
        return this.fileExtension;
    }

    public int getId() {
        return this.id;
    }

    public int getInitDownload() {
        return this.initDownload;
    }

    public int getLabelId() {
        return this.labelId;
    }

    public String getOriginalPicture() {
        return this.originalPicture;
    }

    public int getOriginalPictureHeight() {
        return this.originalPictureHeight;
    }

    public int getOriginalPictureWidth() {
        return this.originalPictureWidth;
    }

    public int getPictureType() {
        return this.pictureType;
    }

    public int getRealDownload() {
        return this.realDownload;
    }

    /**
     * Returns originalPictureHeight. After setOriginalPictureHeight(1920), getThumbnailHeight()
     * also gives 1920.
     */
    public int getThumbnailHeight() {
        return this.originalPictureHeight;
    }

    public String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    /**
     * Returns originalPictureWidth, so the thumbnail and original widths are always the same
     * value.
     */
    public int getThumbnailWidth() {
        return this.originalPictureWidth;
    }

    public int getUnlockType() {
        return this.unlockType;
    }

    public void setDetailPagePictureHeight(int detailPagePictureHeight) {
        this.detailPagePictureHeight = detailPagePictureHeight;
    }

    public void setDetailPagePictureWidth(int detailPagePictureWidth) {
        this.detailPagePictureWidth = detailPagePictureWidth;
    }

    public void setFileExtension(String fileExtension) {
        this.fileExtension = fileExtension;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInitDownload(int initDownload) {
        this.initDownload = initDownload;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public void setOriginalPicture(String originalPicture) {
        this.originalPicture = originalPicture;
    }

    public void setOriginalPictureHeight(int originalPictureHeight) {
        this.originalPictureHeight = originalPictureHeight;
    }

    public void setOriginalPictureWidth(int originalPictureWidth) {
        this.originalPictureWidth = originalPictureWidth;
    }

    public void setPictureType(int pictureType) {
        this.pictureType = pictureType;
    }

    public void setRealDownload(int realDownload) {
        this.realDownload = realDownload;
    }

    /**
     * Overwrites originalPictureHeight. After setThumbnailHeight(300), getOriginalPictureHeight()
     * returns 300 as well, so calling this after the original-height setter replaces the original
     * value.
     */
    public void setThumbnailHeight(int originalPictureHeight) {
        this.originalPictureHeight = originalPictureHeight;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    /**
     * Overwrites originalPictureWidth. Whichever of setThumbnailWidth or setOriginalPictureWidth
     * runs last decides both widths.
     */
    public void setThumbnailWidth(int originalPictureWidth) {
        this.originalPictureWidth = originalPictureWidth;
    }

    public void setUnlockType(int unlockType) {
        this.unlockType = unlockType;
    }


}
