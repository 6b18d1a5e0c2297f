package com.dranemex.module.waller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.dranemex.module.waller.BR;
import com.dranemex.module.waller.waller.fragment.WallerContentAdapter;
import com.dranemex.module.waller.waller.fragment.WallerListViewModel;
import com.dranemex.module.waller.widget.NotNetWidget;
import com.dranemex.module.waller.widget.StaggeredDividerItemDecoration;

/**
 * Binds seven observable fields of the list model to the recycler, the progress view and the
 * no-network widget.
 */
public class WallerListFragmentLayoutBindingImpl extends WallerListFragmentLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Four tagged slots: 0 root, 1 recycler, 2 progress and 3 the no-network widget.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final NotNetWidget mboundView3;

    public WallerListFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WallerListFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (com.megofun.armscomponent.commonres.widget.cornerview.DotAlternatelyView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (NotNetWidget) bindings[3];
        this.mboundView3.setTag(null);
        this.progress.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((WallerListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable WallerListViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /** Local field ids 0 to 6 are the flags 0x1 to 0x40 (see the flag mapping below). */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WallerListViewModel model = mModel;
        WallerContentAdapter modelPicAdapterGet = null;
        androidx.recyclerview.widget.RecyclerView.OnScrollListener modelScrollListenerGet = null;
        int modelLoadingVisibleViewVISIBLEViewGONE = 0;
        int modelNoNetViewVISIBLEViewGONE = 0;
        NotNetWidget.OnRefreshNetWork modelNoNetListenerGet = null;
        StaggeredDividerItemDecoration modelItemDecorationGet = null;
        androidx.recyclerview.widget.StaggeredGridLayoutManager modelLayoutMangerGet = null;

        if ((dirtyFlags & 0x181L) != 0) {
            ObservableField<WallerContentAdapter> modelPicAdapter = model != null ? model.picAdapter : null;
            updateRegistration(0, modelPicAdapter);
            modelPicAdapterGet = modelPicAdapter != null ? modelPicAdapter.get() : null;
        }
        if ((dirtyFlags & 0x182L) != 0) {
            ObservableField<androidx.recyclerview.widget.RecyclerView.OnScrollListener> modelScrollListener = model != null ? model.scrollListener : null;
            updateRegistration(1, modelScrollListener);
            modelScrollListenerGet = modelScrollListener != null ? modelScrollListener.get() : null;
        }
        if ((dirtyFlags & 0x184L) != 0) {
            ObservableField<java.lang.Boolean> modelLoadingVisible = model != null ? model.loadingVisible : null;
            updateRegistration(2, modelLoadingVisible);
            modelLoadingVisibleViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadingVisible != null ? modelLoadingVisible.get() : null) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x188L) != 0) {
            ObservableField<java.lang.Boolean> modelNoNet = model != null ? model.noNet : null;
            updateRegistration(3, modelNoNet);
            modelNoNetViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(modelNoNet != null ? modelNoNet.get() : null) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x190L) != 0) {
            ObservableField<NotNetWidget.OnRefreshNetWork> modelNoNetListener = model != null ? model.noNetListener : null;
            updateRegistration(4, modelNoNetListener);
            modelNoNetListenerGet = modelNoNetListener != null ? modelNoNetListener.get() : null;
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            ObservableField<StaggeredDividerItemDecoration> modelItemDecoration = model != null ? model.itemDecoration : null;
            updateRegistration(5, modelItemDecoration);
            modelItemDecorationGet = modelItemDecoration != null ? modelItemDecoration.get() : null;
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            ObservableField<androidx.recyclerview.widget.StaggeredGridLayoutManager> modelLayoutManger = model != null ? model.layoutManger : null;
            updateRegistration(6, modelLayoutManger);
            modelLayoutMangerGet = modelLayoutManger != null ? modelLayoutManger.get() : null;
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.mboundView3.setVisibility(modelNoNetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            com.dranemex.module.waller.binding.WallerBindingAdapter.setOnNRefreshNetWork(this.mboundView3, modelNoNetListenerGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.progress.setVisibility(modelLoadingVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            com.dranemex.module.waller.binding.WallerBindingAdapter.setAdapter(this.recycler, modelPicAdapterGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            com.dranemex.module.waller.binding.WallerBindingAdapter.rcvAnimation(this.recycler, false);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            com.dranemex.module.waller.binding.WallerBindingAdapter.setItemDecoration(this.recycler, modelItemDecorationGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            com.dranemex.module.waller.binding.WallerBindingAdapter.setLayoutManager(this.recycler, modelLayoutMangerGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            com.dranemex.module.waller.binding.WallerBindingAdapter.setRcvScrollListener(this.recycler, modelScrollListenerGet);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.picAdapter
        flag 1 (0x2L): model.scrollListener
        flag 2 (0x4L): model.loadingVisible
        flag 3 (0x8L): model.noNet
        flag 4 (0x10L): model.noNetListener
        flag 5 (0x20L): model.itemDecoration
        flag 6 (0x40L): model.layoutManger
        flag 7 (0x80L): model
        flag 8 (0x100L): null
    flag mapping end*/
}
