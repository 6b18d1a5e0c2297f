// Stand-in for the ad library's MainRcvItemData (the ad library is not rebuilt): one cell of the home grid.
package com.agg.adlibrary.bean;

public class MainRcvItemData {
    private String title;
    private String desc;
    private boolean selected;
    private String key;
    private int icon;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
