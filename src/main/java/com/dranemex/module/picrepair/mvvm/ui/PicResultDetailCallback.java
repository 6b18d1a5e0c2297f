/*
 * Adapts the fragment to a Kotlin one-argument function: each call casts its argument to a List,
 * passes it to onResultListChanged and returns null.
 */
package com.dranemex.module.picrepair.mvvm.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PicResultDetailCallback
    implements Function1 {
    public final PicResultDetailFragment fragment;

    public PicResultDetailCallback(PicResultDetailFragment picResultDetailFragment) {
        this.fragment = picResultDetailFragment;
    }

    @Override
    public final Object invoke(Object object) {
        this.fragment.onResultListChanged((List)object);
        return null;
    }
}
