/*
 * Binds a HeadViewModel to the head screen's view tree. It finds the layout's views, watches
 * twelve observable fields on the model, and turns their values into visibility changes, click
 * listeners and WallerBindingAdapter calls. Each watched field, and the model itself, owns one bit
 * in mDirtyFlags; a change sets that bit and requests a rebind. executeBindings later copies and
 * clears the bits and refreshes only the views whose mask matches. Bit 0x2000 means a full refresh
 * and is the only bit that attaches the three click listeners, whose clicks come back through
 * _internalCallbackOnClick as ids 1 to 3.
 */
package com.dranemex.module.waller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranemex.module.waller.BR;
import com.dranemex.module.waller.R;

/**
 * Implements the callback Listener so the three click listener objects can hand each click back
 * here together with their numeric id.
 */
public class HeadFragmentLayoutBindingImpl extends HeadFragmentLayoutBinding implements com.dranemex.module.waller.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 12 to 23 of the array that mapBindings fills. The constructor reads
     * the lower slots for the views that the bindings write to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head, 12);
        sViewsWithIds.put(R.id.top_layout, 13);
        sViewsWithIds.put(R.id.iv_waller_head_top, 14);
        sViewsWithIds.put(R.id.iv_head_top, 15);
        sViewsWithIds.put(R.id.iv_waller_head_bottom, 16);
        sViewsWithIds.put(R.id.iv_head_bottom, 17);
        sViewsWithIds.put(R.id.bottom_layout, 18);
        sViewsWithIds.put(R.id.iv_download, 19);
        sViewsWithIds.put(R.id.tv_download, 20);
        sViewsWithIds.put(R.id.iv_load, 21);
        sViewsWithIds.put(R.id.hd_tv, 22);
        sViewsWithIds.put(R.id.animation_view, 23);
    }
    /**
     * Views kept by this class alone, each read once from a low slot of the bindings array; most
     * of them are written in executeBindings.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final com.dranemex.module.waller.widget.NotNetWidget mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final com.cgfay.widget.ProcessLoading mboundView8;
    @NonNull
    private final com.cgfay.widget.SuccessLoading mboundView9;
    /**
     * Click listeners carrying ids 1, 2 and 3, which _internalCallbackOnClick switches on. They
     * are built once in the constructor and attached only on a pass with bit 0x2000 set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    /**
     * mapBindings walks root and fills a 24-slot array, one slot per view index from 0 to 23, then
     * hands it to the private constructor.
     */
    public HeadFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private HeadFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 12 as the number of observed fields, matching cases 0 to 11 of onFieldChange, and
        // casts the id-mapped slots into the fields the base class exposes.
        super(bindingComponent, root, 12
            , (com.airbnb.lottie.LottieAnimationView) bindings[23]
            , (com.cgfay.widget.ScrollerWidget) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[17]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[15]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        // Clears each bound view's tag once the view has been mapped; the root gets its tag from
        // setRootTag below.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.dranemex.module.waller.widget.NotNetWidget) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.cgfay.widget.ProcessLoading) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.cgfay.widget.SuccessLoading) bindings[9];
        this.mboundView9.setTag(null);
        this.normal.setTag(null);
        this.viewpager2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.dranemex.module.waller.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.dranemex.module.waller.generated.callback.OnClickListener(this, 2);
        mCallback17 = new com.dranemex.module.waller.generated.callback.OnClickListener(this, 3);
        // Field initializers have already run, so this call replaces the all-ones starting value
        // of mDirtyFlags with 0x2000 and schedules the first full pass.
        invalidateAll();
    }

    /**
     * Replaces every dirty bit with 0x2000 alone. Every mask in executeBindings contains 0x2000,
     * so the next pass rereads all fields, refreshes every view and attaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a change has not yet been applied by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.model is accepted. Any other id leaves the binding untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.dranemex.module.waller.waller.head.HeadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1000 is part of every field mask. A new model therefore makes the next pass reread
     * every field and move each observer registration to the new model's observables.
     */
    @Override
    public void setModel(@Nullable com.dranemex.module.waller.waller.head.HeadViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration; slot 6, for example, routes to
     * onChangeModelProcess. Returning true tells the base class that a rebind is needed, and false
     * ignores the event.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsVip((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelDownloading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelFirst((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelAdapter((androidx.databinding.ObservableField<com.dranemex.module.waller.waller.head.HeadAdapter>) object, fieldId);
            case 4 :
                return onChangeModelSuccessContentName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelSuccessLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeModelProcess((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeModelNoNet((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeModelNoNetListener((androidx.databinding.ObservableField<com.dranemex.module.waller.widget.NotNetWidget.OnRefreshNetWork>) object, fieldId);
            case 9 :
                return onChangeModelPageListener((androidx.databinding.ObservableField<androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback>) object, fieldId);
            case 10 :
                return onChangeModelHdVip((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeModelTouch((androidx.databinding.ObservableField<android.view.View.OnTouchListener>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, which ObservableField sends when its value is set, and
     * marks its own bit: isVip 0x1, downloading 0x2, first 0x4, adapter 0x8, successContentName
     * 0x10, successLoading 0x20, process 0x40, noNet 0x80, noNetListener 0x100, pageListener
     * 0x200, hdVip 0x400, touch 0x800.
     */
    private boolean onChangeModelIsVip(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsVip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDownloading(androidx.databinding.ObservableField<java.lang.Boolean> ModelDownloading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFirst(androidx.databinding.ObservableField<java.lang.Boolean> ModelFirst, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAdapter(androidx.databinding.ObservableField<com.dranemex.module.waller.waller.head.HeadAdapter> ModelAdapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSuccessContentName(androidx.databinding.ObservableField<java.lang.String> ModelSuccessContentName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSuccessLoading(androidx.databinding.ObservableField<java.lang.Boolean> ModelSuccessLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelProcess(androidx.databinding.ObservableField<java.lang.Integer> ModelProcess, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNoNet(androidx.databinding.ObservableField<java.lang.Boolean> ModelNoNet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNoNetListener(androidx.databinding.ObservableField<com.dranemex.module.waller.widget.NotNetWidget.OnRefreshNetWork> ModelNoNetListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPageListener(androidx.databinding.ObservableField<androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback> ModelPageListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHdVip(androidx.databinding.ObservableField<java.lang.Boolean> ModelHdVip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTouch(androidx.databinding.ObservableField<android.view.View.OnTouchListener> ModelTouch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works on a snapshot of the bits that is taken and cleared under the lock. A change that
     * arrives during the pass sets a fresh bit and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or 0. With a null model every Boolean unboxes to false, the process
        // becomes 0, and the adapters receive null.
        androidx.databinding.ObservableField<java.lang.Boolean> ModelIsVip = null;
        int ModelIsVipVisibility = 0;
        java.lang.Boolean ModelIsVipGet = null;
        java.lang.String ModelSuccessContentNameGet = null;
        com.dranemex.module.waller.waller.head.HeadViewModel Model = mModel;
        com.dranemex.module.waller.waller.head.HeadAdapter ModelAdapterGet = null;
        androidx.databinding.ObservableField<com.dranemex.module.waller.waller.head.HeadAdapter> ModelAdapter = null;
        int ModelDownloadingVisibility = 0;
        java.lang.Boolean ModelDownloadingGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ModelNoNet = null;
        androidx.databinding.ObservableField<com.dranemex.module.waller.widget.NotNetWidget.OnRefreshNetWork> ModelNoNetListener = null;
        androidx.databinding.ObservableField<android.view.View.OnTouchListener> ModelTouch = null;
        java.lang.Boolean ModelNoNetGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ModelSuccessLoading = null;
        java.lang.Boolean ModelSuccessLoadingGet = null;
        int ModelSuccessLoadingVisibility = 0;
        android.view.View.OnTouchListener ModelTouchGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> ModelProcess = null;
        java.lang.Integer ModelProcessGet = null;
        androidx.databinding.ObservableField<androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback> ModelPageListener = null;
        int ModelNoNetWidgetVisibility = 0;
        java.lang.Boolean ModelHdVipGet = null;
        int ModelHdVipVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> ModelSuccessContentName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ModelFirst = null;
        java.lang.Boolean ModelFirstGet = null;
        int ModelFirstVisibility = 0;
        androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback ModelPageListenerGet = null;
        int ModelProcessGetInt0 = 0;
        com.dranemex.module.waller.widget.NotNetWidget.OnRefreshNetWork ModelNoNetListenerGet = null;
        int ModelNoNetContentVisibility = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> ModelHdVip = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ModelDownloading = null;

        // 0x3fff covers every field bit plus 0x1000 and 0x2000, so all reads are skipped when
        // nothing is dirty.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each block's mask is its field bit plus 0x1000 (new model) and 0x2000 (full
            // refresh). For example, 0x3001 reruns on an isVip change, on setModel or on
            // invalidateAll.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (Model != null) {
                        // read Model.isVip
                        ModelIsVip = Model.isVip;
                    }
                    // Points observer slot 0 at the current isVip field so later sets arrive as
                    // onFieldChange(0). A null field, when the model is null, drops the old
                    // registration.
                    updateRegistration(0, ModelIsVip);


                    if (ModelIsVip != null) {
                        // read Model.isVip.get()
                        ModelIsVipGet = ModelIsVip.get();
                    }
                // safeUnbox turns a null Boolean into false. True gives 0 (VISIBLE); false or null
                // gives 4 (INVISIBLE), so the icon keeps its space in the layout.
                if((dirtyFlags & 0x3001L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(ModelIsVipGet)) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Model.isVip.get())
                    ModelIsVipVisibility = ((androidx.databinding.ViewDataBinding.safeUnbox(ModelIsVipGet))?(0):(4));
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (Model != null) {
                        // read Model.downloading
                        ModelDownloading = Model.downloading;
                    }
                    updateRegistration(1, ModelDownloading);


                    if (ModelDownloading != null) {
                        // read Model.downloading.get()
                        ModelDownloadingGet = ModelDownloading.get();
                    }
                // Here false or null gives 8 (GONE), so the progress view leaves the layout
                // instead of keeping its space.
                if((dirtyFlags & 0x3002L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(ModelDownloadingGet)) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Model.downloading.get())
                    ModelDownloadingVisibility = ((androidx.databinding.ViewDataBinding.safeUnbox(ModelDownloadingGet))?(0):(8));
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (Model != null) {
                        // read Model.first
                        ModelFirst = Model.first;
                    }
                    updateRegistration(2, ModelFirst);


                    if (ModelFirst != null) {
                        // read Model.first.get()
                        ModelFirstGet = ModelFirst.get();
                    }
                // When first is true, mboundView11 is shown (0); when it is false or null, the
                // view is removed (8).
                if((dirtyFlags & 0x3004L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(ModelFirstGet)) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Model.first.get())
                    ModelFirstVisibility = ((androidx.databinding.ViewDataBinding.safeUnbox(ModelFirstGet))?(0):(8));
            }
            // Object values are not unboxed. The adapter, and below it the content name and the
            // three listeners, pass through as they are, null included.
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (Model != null) {
                        // read Model.adapter
                        ModelAdapter = Model.adapter;
                    }
                    updateRegistration(3, ModelAdapter);


                    if (ModelAdapter != null) {
                        // read Model.adapter.get()
                        ModelAdapterGet = ModelAdapter.get();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (Model != null) {
                        // read Model.successContentName
                        ModelSuccessContentName = Model.successContentName;
                    }
                    updateRegistration(4, ModelSuccessContentName);


                    if (ModelSuccessContentName != null) {
                        // read Model.successContentName.get()
                        ModelSuccessContentNameGet = ModelSuccessContentName.get();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (Model != null) {
                        // read Model.successLoading
                        ModelSuccessLoading = Model.successLoading;
                    }
                    updateRegistration(5, ModelSuccessLoading);


                    if (ModelSuccessLoading != null) {
                        // read Model.successLoading.get()
                        ModelSuccessLoadingGet = ModelSuccessLoading.get();
                    }
                if((dirtyFlags & 0x3020L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(ModelSuccessLoadingGet)) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Model.successLoading.get())
                    ModelSuccessLoadingVisibility = ((androidx.databinding.ViewDataBinding.safeUnbox(ModelSuccessLoadingGet))?(0):(8));
            }
            // process is unboxed to an int, so null becomes 0 before it reaches setIprocess.
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (Model != null) {
                        // read Model.process
                        ModelProcess = Model.process;
                    }
                    updateRegistration(6, ModelProcess);


                    if (ModelProcess != null) {
                        // read Model.process.get()
                        ModelProcessGet = ModelProcess.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Model.process.get())
                    ModelProcessGetInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(ModelProcessGet));
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (Model != null) {
                        // read Model.noNet
                        ModelNoNet = Model.noNet;
                    }
                    updateRegistration(7, ModelNoNet);


                    if (ModelNoNet != null) {
                        // read Model.noNet.get()
                        ModelNoNetGet = ModelNoNet.get();
                    }
                // noNet drives two views in opposite directions. True removes the content (8) and
                // shows the NotNetWidget; false or null shows the content (0) and removes the
                // widget.
                if((dirtyFlags & 0x3080L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(ModelNoNetGet)) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Model.noNet.get())
                    ModelNoNetContentVisibility = ((androidx.databinding.ViewDataBinding.safeUnbox(ModelNoNetGet))?(8):(0));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(Model.noNet.get()) ? View.VISIBLE : View.GONE
                    ModelNoNetWidgetVisibility = ((androidx.databinding.ViewDataBinding.safeUnbox(ModelNoNetGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (Model != null) {
                        // read Model.noNetListener
                        ModelNoNetListener = Model.noNetListener;
                    }
                    updateRegistration(8, ModelNoNetListener);


                    if (ModelNoNetListener != null) {
                        // read Model.noNetListener.get()
                        ModelNoNetListenerGet = ModelNoNetListener.get();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (Model != null) {
                        // read Model.pageListener
                        ModelPageListener = Model.pageListener;
                    }
                    updateRegistration(9, ModelPageListener);


                    if (ModelPageListener != null) {
                        // read Model.pageListener.get()
                        ModelPageListenerGet = ModelPageListener.get();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (Model != null) {
                        // read Model.hdVip
                        ModelHdVip = Model.hdVip;
                    }
                    updateRegistration(10, ModelHdVip);


                    if (ModelHdVip != null) {
                        // read Model.hdVip.get()
                        ModelHdVipGet = ModelHdVip.get();
                    }
                // Like isVip, hdVip uses 4 when false, so its icon keeps its space while hidden.
                if((dirtyFlags & 0x3400L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(ModelHdVipGet)) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Model.hdVip.get())
                    ModelHdVipVisibility = ((androidx.databinding.ViewDataBinding.safeUnbox(ModelHdVipGet))?(0):(4));
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (Model != null) {
                        // read Model.touch
                        ModelTouch = Model.touch;
                    }
                    updateRegistration(11, ModelTouch);


                    if (ModelTouch != null) {
                        // read Model.touch.get()
                        ModelTouchGet = ModelTouch.get();
                    }
            }
        }
        // Listeners attach only on a full refresh, which the constructor guarantees for the first
        // pass. They never need reattaching on a model change because the callbacks read mModel
        // when the click happens.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.mboundView1.setOnClickListener(mCallback15);
            this.mboundView6.setOnClickListener(mCallback17);
            this.normal.setOnClickListener(mCallback16);
        }
        // The apply phase reuses the same masks, so a view is written only when its value was
        // recomputed above. A pass with bit 0x40 alone, for example, only calls setIprocess.
        if ((dirtyFlags & 0x3080L) != 0) {

            this.mboundView10.setVisibility(ModelNoNetWidgetVisibility);
            this.mboundView3.setVisibility(ModelNoNetContentVisibility);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            // Hands the refresh listener, possibly null, to WallerBindingAdapter for the
            // NotNetWidget.
            com.dranemex.module.waller.binding.WallerBindingAdapter.setOnNRefreshNetWork(this.mboundView10, ModelNoNetListenerGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            this.mboundView11.setVisibility(ModelFirstVisibility);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            com.dranemex.module.waller.binding.WallerBindingAdapter.setRlTouchListener(this.mboundView11, ModelTouchGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            this.mboundView5.setVisibility(ModelIsVipVisibility);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            this.mboundView7.setVisibility(ModelHdVipVisibility);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            // mboundView8 has two separate inputs: its visibility comes from downloading and its
            // progress from process, and each is refreshed on its own bit.
            this.mboundView8.setVisibility(ModelDownloadingVisibility);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            com.dranemex.module.waller.binding.WallerBindingAdapter.setIprocess(this.mboundView8, ModelProcessGetInt0);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            this.mboundView9.setVisibility(ModelSuccessLoadingVisibility);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            com.dranemex.module.waller.binding.WallerBindingAdapter.setSuccessContentName(this.mboundView9, ModelSuccessContentNameGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // The page listener and the adapter of viewpager2 are refreshed on separate bits, so
            // replacing the adapter does not reapply the listener.
            com.dranemex.module.waller.binding.WallerBindingAdapter.setVpListener(this.viewpager2, ModelPageListenerGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            com.dranemex.module.waller.binding.WallerBindingAdapter.setVpAdapter(this.viewpager2, ModelAdapterGet);
        }
    }
    /**
     * mModel is read once into a local so that a concurrent setModel cannot swap it between the
     * null check and the call. When no model is set, a click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Model != null
        boolean ModelJavaLangObjectNull = false;
        com.dranemex.module.waller.waller.head.HeadViewModel Model = mModel;



        switch(sourceId) {
            case 2: {
                // Model != null
                ModelJavaLangObjectNull = (Model) != (null);
                if (ModelJavaLangObjectNull) {



                    Model.downloadToGallery();
                }
                break;
            }
            case 3: {
                // Model != null
                ModelJavaLangObjectNull = (Model) != (null);
                if (ModelJavaLangObjectNull) {



                    Model.heightQualityDownload();
                }
                break;
            }
            case 1: {
                // Model != null
                ModelJavaLangObjectNull = (Model) != (null);
                if (ModelJavaLangObjectNull) {



                    Model.finish();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
