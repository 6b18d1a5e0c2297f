/*
 * Wraps one page of wallpaper detail results: the rows list plus a total count. The two are set
 * independently, so total need not equal rows.size() and rows may be null.
 */
package com.dranemex.module.waller.entity;

import java.io.Serializable;
import java.util.List;

public class WallerDetailRowBean implements Serializable {

    private List<WallerDetailEntity> rows;
    private int total;

    public List<WallerDetailEntity> getRows() {
        return this.rows;
    }

    public int getTotal() {
        return this.total;
    }

    public void setRows(List<WallerDetailEntity> rows) {
        this.rows = rows;
    }

    public void setTotal(int total) {
        this.total = total;
    }

}
