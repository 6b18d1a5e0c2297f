/*
 * Named integer codes 0, 1 and 5 for restore types.
 */
package com.dranemex.module.picrestore;

public class PicRestoreConstants {

    public static final int TYPE_NONE = 0;
    public static final int TYPE_BLUR = 1;
    public static final int TYPE_ALL = 5;
}
