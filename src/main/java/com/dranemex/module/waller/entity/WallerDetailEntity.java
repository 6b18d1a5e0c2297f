/*
 * Holds one wallpaper detail record: picture addresses, label ids, original dimensions, download
 * counts and type codes, all in plain fields with getters and setters. Identity is narrowed to two
 * fields. equals and hashCode use only id and labelId, so two separately loaded instances count as
 * the same item in List.contains, HashSet or HashMap keys when those two match, whatever their
 * other fields hold. It is serializable and is also the payload type of one MessageEvent
 * constructor.
 */
package com.dranemex.module.waller.entity;

import java.io.Serializable;
import java.util.Objects;

/**
 * 战甲壁纸详情
 */
public class WallerDetailEntity implements Serializable {

    private String detailPagePicture;//大图地址
    private String fileExtension;//原图后缀名
    private int id;//主键id
    /**
     * initDownload and realDownload are stored separately. Nothing here adds them or derives one
     * from the other.
     */
    private int initDownload;//初始下载量
    private int labelId;//装饰标签id
    private int originalLabelId;//原标签id
    private String originalPicture;//原图地址
    private int originalPictureHeight;//原图高
    private int originalPictureWidth;//原图宽
    private int pictureType;//图片类型
    private int realDownload;//真实下载量
    private String thumbnailUrl;//壁纸缩略图
    private int unlockType;

    /**
     * Compares only id and labelId. Uses getClass() rather than instanceof, so a subclass instance
     * never equals a plain WallerDetailEntity and the relation stays symmetric. For example, id 7
     * with labelId 3 against id 7 with labelId 3 but a different thumbnailUrl gives true, while id
     * 7 with labelId 4 gives false.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        WallerDetailEntity entity = (WallerDetailEntity) o;

        return id == entity.id && labelId == entity.labelId;
    }

    public String getDetailPagePicture() {
        return this.detailPagePicture;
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

    public int getOriginalLabelId() {
        return this.originalLabelId;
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

    public String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    public int getUnlockType() {
        return this.unlockType;
    }

    /**
     * Hashes the same two fields equals compares, so equal objects always give equal hash codes.
     * Changing id or labelId while the object is a HashSet element or HashMap key leaves it filed
     * under its old hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, labelId);
    }

    public void setDetailPagePicture(String detailPagePicture) {
        this.detailPagePicture = detailPagePicture;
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

    public void setOriginalLabelId(int originalLabelId) {
        this.originalLabelId = originalLabelId;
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

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setUnlockType(int unlockType) {
        this.unlockType = unlockType;
    }
}
