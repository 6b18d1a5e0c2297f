/*
 * Declares the binding contract for the skin_fragment_layout resource. It holds the two views
 * other code reads directly, a DotAlternatelyView progress indicator and the RecyclerView, plus
 * the bindable view model whose setter a concrete subclass supplies. The short inflate and bind
 * forms pass the default component from DataBindingUtil to the deprecated long forms, which
 * delegate to ViewDataBinding with this layout's resource id.
 */
package com.dranemex.module.waller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dranemex.module.waller.R;
import com.dranemex.module.waller.skin.fragment.SkinFragmentViewModel;

public abstract class SkinFragmentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.megofun.armscomponent.commonres.widget.cornerview.DotAlternatelyView progress;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    /**
     * The subclass's setModel writes this field and also marks its own dirty bit and requests a
     * rebind; getModel returns whatever was stored, including null.
     */
    @Bindable
    protected SkinFragmentViewModel mModel;
    protected SkinFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.megofun.armscomponent.commonres.widget.cornerview.DotAlternatelyView progress
        , androidx.recyclerview.widget.RecyclerView recycler
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.recycler = recycler;
    }
    public abstract void setModel(@Nullable SkinFragmentViewModel Model);
    @Nullable
    public SkinFragmentViewModel getModel() {
        return mModel;
    }
    @NonNull
    public static SkinFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SkinFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SkinFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SkinFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SkinFragmentLayoutBinding>inflateInternal(inflater, R.layout.skin_fragment_layout, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static SkinFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, layout attributes on the root element are not turned into layout
        // parameters until the view is added to a container.
        return ViewDataBinding.<SkinFragmentLayoutBinding>inflateInternal(inflater, R.layout.skin_fragment_layout, null, false, component);
    }
    @Deprecated
    public static SkinFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view tree was inflated from skin_fragment_layout.
        return (SkinFragmentLayoutBinding)bind(component, view, R.layout.skin_fragment_layout);
    }
}
