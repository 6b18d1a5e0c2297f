package com.dranemex.module.waller;

/**
 * The binding variable ids of this module's layouts, as DataBinderMapperImpl's InnerBrLookup names them.
 */
public class BR {
    public static final int _all = 0;
    public static final int data = 1;
    public static final int model = 2;
    public static final int permissionDeniedViewModel = 3;
}
