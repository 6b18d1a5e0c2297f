/*
 * Holds one label record as a serializable data object with plain getters and setters and no
 * validation. Two fields start from non-zero defaults, so an instance whose setters are never
 * called still returns usable values.
 */
package com.dranemex.module.waller.entity;

import java.io.Serializable;

public class LabelEntity implements Serializable {
    private int id;
    private int locationType;
    private String name;
    private String remark;
    private int sort;
    private String thumbnailUrl;
    /**
     * Starts false and changes only through setSelected.
     */
    private boolean selected;
    /**
     * Starts at 11 rather than 0, so a label that never gets setTextSize still reports 11 from
     * getTextSize.
     */
    private int textSize = 11;
    /**
     * Starts at -1 rather than 0. getLabelProperty returns -1 until setLabelProperty is called, so
     * -1 can mark a property that was never set.
     */
    private int labelProperty = -1;
    /**
     * image贴纸-前端弹窗和textview样式切换默认是textview
     */
    private boolean imgLabelStickerSelect = false;
    public int getId() {
        return id;
    }

    /**
     * The getter uses the get prefix, unlike isSelected, so callers must use
     * getImgLabelStickerSelect for this flag.
     */
    public boolean getImgLabelStickerSelect() {
        return imgLabelStickerSelect;
    }

    public int getLabelProperty() {
        return labelProperty;
    }

    public int getLocationType() {
        return locationType;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public int getSort() {
        return sort;
    }

    public int getTextSize() {
        return textSize;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgLabelStickerSelect(boolean imgLabelStickerSelect) {
        this.imgLabelStickerSelect = imgLabelStickerSelect;
    }

    public void setLabelProperty(int labelProperty) {
        this.labelProperty = labelProperty;
    }

    public void setLocationType(int locationType) {
        this.locationType = locationType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }
}
