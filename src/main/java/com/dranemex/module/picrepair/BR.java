package com.dranemex.module.picrepair;

/**
 * The binding variable ids of this module, as DataBinderMapperImpl's InnerBrLookup names them.
 */
public class BR {
    public static final int _all = 0;
    public static final int permissionDeniedViewModel = 1;
    public static final int picEnhanceViewModel = 2;
    public static final int picResultViewModel = 3;
    public static final int showPicResultViewModel = 4;
    public static final int viewModel = 5;
}
