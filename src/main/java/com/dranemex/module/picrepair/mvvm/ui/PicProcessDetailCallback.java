/*
 * Adapts the fragment to a Kotlin one-argument function: each call casts its argument to a List,
 * passes it to onProcessListChanged and returns null.
 */
package com.dranemex.module.picrepair.mvvm.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PicProcessDetailCallback
    implements Function1 {
    public final PicProcessDetailFragment fragment;

    public PicProcessDetailCallback(PicProcessDetailFragment picProcessDetailFragment) {
        this.fragment = picProcessDetailFragment;
    }

    @Override
    public final Object invoke(Object object) {
        this.fragment.onProcessListChanged((List)object);
        return null;
    }
}
