package com.dranemex.module.waller.entity;

import java.io.Serializable;

/**
 * The envelope of every wallpaper server answer, {"code", "message", "data"}; only data is read.
 */
public class WallerBaseResponse<T> implements Serializable {

    private T data;

    public T getData() {
        return data;
    }
}
