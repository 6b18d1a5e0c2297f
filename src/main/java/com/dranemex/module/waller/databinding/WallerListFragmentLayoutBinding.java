package com.dranemex.module.waller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dranemex.module.waller.R;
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
    @Nullable
    public WallerListViewModel getModel() {
        return mModel;
    }
    @NonNull
    public static WallerListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WallerListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WallerListFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WallerListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WallerListFragmentLayoutBinding>inflateInternal(inflater, R.layout.waller_list_fragment_layout, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static WallerListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<WallerListFragmentLayoutBinding>inflateInternal(inflater, R.layout.waller_list_fragment_layout, null, false, component);
    }
    @Deprecated
    public static WallerListFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (WallerListFragmentLayoutBinding)bind(component, view, R.layout.waller_list_fragment_layout);
    }
}
