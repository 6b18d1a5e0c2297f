package com.dranemex.module.waller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dranemex.module.waller.waller.fragment.WallerListViewModel;

/**
 * Base for the waller_list_fragment_layout binding. It exposes the progress and recycler views and
 * the model variable.
 */
public abstract class WallerListFragmentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.megofun.armscomponent.commonres.widget.cornerview.DotAlternatelyView progress;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @Bindable
    protected WallerListViewModel mModel;
    protected WallerListFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.megofun.armscomponent.commonres.widget.cornerview.DotAlternatelyView progress
        , androidx.recyclerview.widget.RecyclerView recycler
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.recycler = recycler;
    }
    public abstract void setModel(@Nullable WallerListViewModel Model);
}
