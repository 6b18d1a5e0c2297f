/*
 * Keeps the skin fragment screen in step with its view model. Seven ObservableField members of the
 * model drive the list adapter, the scroll listener, the loading indicator, the no-network widget
 * and its refresh callback, the item decoration and the layout manager. Each field owns one dirty
 * bit, the model itself owns 0x80 and a full pass owns 0x100. setModel and field notifications
 * only set bits and request a rebind. executeBindings then reads, re-registers and applies only
 * the groups whose bits are set, so every view call runs during the rebind pass and not inside the
 * code that sent the notification.
 */
package com.dranemex.module.waller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranemex.module.waller.BR;

public class SkinFragmentLayoutBindingImpl extends SkinFragmentLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views are mapped, so only the four tagged views fill the bindings array.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.dranemex.module.waller.widget.NotNetWidget mboundView3;

    public SkinFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the four slots from the tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SkinFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local field slots, numbered 0 to 6, are reserved for the observable fields
        // registered in executeBindings.
        super(bindingComponent, root, 7
            , (com.megofun.armscomponent.commonres.widget.cornerview.DotAlternatelyView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The no-network widget is held privately and is reached only through its visibility and
        // the refresh-callback adapter.
        this.mboundView3 = (com.dranemex.module.waller.widget.NotNetWidget) bindings[3];
        this.mboundView3.setTag(null);
        this.progress.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 drives the one-time recycler animation setup, and because it is part of
                // every group mask it forces all seven groups to be read on a full pass.
                mDirtyFlags = 0x100L;
        }
        // requestRebind schedules executeBindings for later instead of running it here.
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
        // Only the model variable is declared, so any other id reports false.
        if (BR.model == variableId) {
            setModel((com.dranemex.module.waller.skin.fragment.SkinFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dranemex.module.waller.skin.fragment.SkinFragmentViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x80 is part of every group mask (0x181, 0x182 and so on), so a new model re-reads
            // all seven fields and moves each listener registration to the new model's
            // observables.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable notifies; the slot index is the one given to
        // updateRegistration, so slot 0 is always picAdapter and slot 6 is always layoutManger.
        // Returning true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPicAdapter((androidx.databinding.ObservableField<com.dranemex.module.waller.skin.fragment.SkinContentAdapter>) object, fieldId);
            case 1 :
                return onChangeModelScrollListener((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.OnScrollListener>) object, fieldId);
            case 2 :
                return onChangeModelLoadingVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelNoNet((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelNoNetListener((androidx.databinding.ObservableField<com.dranemex.module.waller.widget.NotNetWidget.OnRefreshNetWork>) object, fieldId);
            case 5 :
                return onChangeModelItemDecoration((androidx.databinding.ObservableField<com.dranemex.module.waller.widget.StaggeredDividerItemDecoration>) object, fieldId);
            case 6 :
                return onChangeModelLayoutManger((androidx.databinding.ObservableField<androidx.recyclerview.widget.StaggeredGridLayoutManager>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPicAdapter(androidx.databinding.ObservableField<com.dranemex.module.waller.skin.fragment.SkinContentAdapter> ModelPicAdapter, int fieldId) {
        // ObservableField.set notifies with BR._all, and that is the only id treated as a change;
        // any other id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps a scrollListener change to bit 0x2; the handlers below follow the same BR._all rule
     * with bits 0x4 through 0x40.
     */
    private boolean onChangeModelScrollListener(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.OnScrollListener> ModelScrollListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadingVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelLoadingVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNoNet(androidx.databinding.ObservableField<java.lang.Boolean> ModelNoNet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNoNetListener(androidx.databinding.ObservableField<com.dranemex.module.waller.widget.NotNetWidget.OnRefreshNetWork> ModelNoNetListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelItemDecoration(androidx.databinding.ObservableField<com.dranemex.module.waller.widget.StaggeredDividerItemDecoration> ModelItemDecoration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLayoutManger(androidx.databinding.ObservableField<androidx.recyclerview.widget.StaggeredGridLayoutManager> ModelLayoutManger, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
            // The bits are read and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Object locals stay null when the model or its field is missing, and that null is what
        // the matching binding adapter receives.
        androidx.databinding.ObservableField<com.dranemex.module.waller.skin.fragment.SkinContentAdapter> modelPicAdapter = null;
        androidx.recyclerview.widget.RecyclerView.OnScrollListener modelScrollListenerGet = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.OnScrollListener> modelScrollListener = null;
        com.dranemex.module.waller.skin.fragment.SkinFragmentViewModel model = mModel;
        androidx.databinding.ObservableField<java.lang.Boolean> modelLoadingVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelNoNet = null;
        int modelNoNetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<com.dranemex.module.waller.widget.NotNetWidget.OnRefreshNetWork> modelNoNetListener = null;
        com.dranemex.module.waller.skin.fragment.SkinContentAdapter modelPicAdapterGet = null;
        com.dranemex.module.waller.widget.NotNetWidget.OnRefreshNetWork modelNoNetListenerGet = null;
        com.dranemex.module.waller.widget.StaggeredDividerItemDecoration modelItemDecorationGet = null;
        androidx.recyclerview.widget.StaggeredGridLayoutManager modelLayoutMangerGet = null;
        androidx.databinding.ObservableField<com.dranemex.module.waller.widget.StaggeredDividerItemDecoration> modelItemDecoration = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.StaggeredGridLayoutManager> modelLayoutManger = null;
        int modelLoadingVisibleViewVISIBLEViewGONE = 0;
        boolean modelLoadingVisibleBooleanTrue = false;
        java.lang.Boolean modelLoadingVisibleGet = null;
        boolean modelNoNetBooleanTrue = false;
        java.lang.Boolean modelNoNetGet = null;

        // 0x1ff covers bits 0 to 8; each group mask below combines one field bit with 0x80 and
        // 0x100.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: after picAdapter is set, dirtyFlags is 0x1, so 0x1 & 0x181 is nonzero and
            // only this group and the setAdapter call run, while the other six mask tests give
            // zero.
            if ((dirtyFlags & 0x181L) != 0) {

                    // A null model leaves the field reference null, which unregisters slot 0 and
                    // yields a null adapter.
                    if (model != null) {
                        // read model.picAdapter
                        modelPicAdapter = model.picAdapter;
                    }
                    // Registration runs even when the field is null, so a listener on an old
                    // observable is dropped and slot 0 follows the current model.
                    updateRegistration(0, modelPicAdapter);


                    if (modelPicAdapter != null) {
                        // read model.picAdapter.get()
                        modelPicAdapterGet = modelPicAdapter.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (model != null) {
                        // read model.scrollListener
                        modelScrollListener = model.scrollListener;
                    }
                    // Slot 1 follows model.scrollListener in the same way that slot 0 follows
                    // picAdapter.
                    updateRegistration(1, modelScrollListener);


                    if (modelScrollListener != null) {
                        // read model.scrollListener.get()
                        modelScrollListenerGet = modelScrollListener.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (model != null) {
                        // read model.loadingVisible
                        modelLoadingVisible = model.loadingVisible;
                    }
                    updateRegistration(2, modelLoadingVisible);


                    // A missing field and a null Boolean both reach safeUnbox as null, which gives
                    // false, so the progress view stays GONE until loadingVisible holds true.
                    if (modelLoadingVisible != null) {
                        // read model.loadingVisible.get()
                        modelLoadingVisibleGet = modelLoadingVisible.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.loadingVisible.get())
                    modelLoadingVisibleBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadingVisibleGet);
                if((dirtyFlags & 0x184L) != 0) {
                    if(modelLoadingVisibleBooleanTrue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.loadingVisible.get()) ? View.VISIBLE : View.GONE
                    modelLoadingVisibleViewVISIBLEViewGONE = ((modelLoadingVisibleBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (model != null) {
                        // read model.noNet
                        modelNoNet = model.noNet;
                    }
                    updateRegistration(3, modelNoNet);


                    // The same rule applies here: a missing noNet field or value hides the
                    // NotNetWidget.
                    if (modelNoNet != null) {
                        // read model.noNet.get()
                        modelNoNetGet = modelNoNet.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.noNet.get())
                    modelNoNetBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(modelNoNetGet);
                if((dirtyFlags & 0x188L) != 0) {
                    if(modelNoNetBooleanTrue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.noNet.get()) ? View.VISIBLE : View.GONE
                    modelNoNetViewVISIBLEViewGONE = ((modelNoNetBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (model != null) {
                        // read model.noNetListener
                        modelNoNetListener = model.noNetListener;
                    }
                    updateRegistration(4, modelNoNetListener);


                    if (modelNoNetListener != null) {
                        // read model.noNetListener.get()
                        modelNoNetListenerGet = modelNoNetListener.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (model != null) {
                        // read model.itemDecoration
                        modelItemDecoration = model.itemDecoration;
                    }
                    updateRegistration(5, modelItemDecoration);


                    if (modelItemDecoration != null) {
                        // read model.itemDecoration.get()
                        modelItemDecorationGet = modelItemDecoration.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (model != null) {
                        // read model.layoutManger
                        modelLayoutManger = model.layoutManger;
                    }
                    updateRegistration(6, modelLayoutManger);


                    if (modelLayoutManger != null) {
                        // read model.layoutManger.get()
                        modelLayoutMangerGet = modelLayoutManger.get();
                    }
            }
        }
        // View updates run after all reads, and each one uses the same mask as its read group, so
        // a view is only given a value that was computed during this pass.
        if ((dirtyFlags & 0x188L) != 0) {
            this.mboundView3.setVisibility(modelNoNetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // A null listener is still passed to the adapter, so clearing noNetListener on the
            // model passes null through to the widget.
            com.dranemex.module.waller.binding.WallerBindingAdapter.setOnNRefreshNetWork(this.mboundView3, modelNoNetListenerGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.progress.setVisibility(modelLoadingVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // A null adapter, caused by a missing model or field, goes straight to the binding
            // adapter.
            com.dranemex.module.waller.binding.WallerBindingAdapter.setAdapter(this.recycler, modelPicAdapterGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // This runs only on a full pass and with a constant false argument; model changes
            // never repeat it.
            com.dranemex.module.waller.binding.WallerBindingAdapter.rcvAnimation(this.recycler, false);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            com.dranemex.module.waller.binding.WallerBindingAdapter.setItemDecoration(this.recycler, modelItemDecorationGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // When several recycler groups are dirty in one pass, the adapter is set first, then
            // the item decoration, the layout manager and finally the scroll listener.
            com.dranemex.module.waller.binding.WallerBindingAdapter.setLayoutManager(this.recycler, modelLayoutMangerGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            com.dranemex.module.waller.binding.WallerBindingAdapter.setRcvScrollListener(this.recycler, modelScrollListenerGet);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x100.
     */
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
        flag 9 (0x200L): model.loadingVisible.get()
        flag 10 (0x400L): model.loadingVisible.get()
        flag 11 (0x800L): model.noNet.get()
        flag 12 (0x1000L): model.noNet.get()
    flag mapping end*/
}
