/*
 * Wraps one page of wallpaper list results: the rows list plus a total count. The two are set
 * independently, so total need not equal rows.size() and rows may be null.
 */
package com.dranemex.module.waller.entity;

import java.io.Serializable;
import java.util.List;

public class WallerListRowBean implements Serializable {

    private List<WallerListEntity> rows;
    private int total;

    public List<WallerListEntity> getRows() {
        return this.rows;
    }

    public int getTotal() {
        return this.total;
    }

    public void setRows(List<WallerListEntity> rows) {
        this.rows = rows;
    }

    public void setTotal(int total) {
        this.total = total;
    }


}
