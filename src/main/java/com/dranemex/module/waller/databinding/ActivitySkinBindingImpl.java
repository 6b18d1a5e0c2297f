/*
 * Connects a SkinViewModel to the skin screen: currentIndex picks the ViewPager page,
 * actionListener goes to the title bar and onPageListener is installed on the pager. The
 * constructor finds the views and marks the binding dirty. setModel and changes on the three
 * observed fields set bits in mDirtyFlags. executeBindings consumes those bits, re-reads and
 * re-registers only the affected fields, and pushes the results through WallerBindingAdapter.
 * Pager touch is enabled only on a full invalidate.
 */
package com.dranemex.module.waller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranemex.module.waller.BR;
import com.dranemex.module.waller.R;

public class ActivitySkinBindingImpl extends ActivitySkinBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // v_tong_zhi_lan and home_tab have ids but no bound expression, so they get slots 3 and 4;
        // slots 0 to 2 are the root, titleBar and viewPager.
        sViewsWithIds.put(R.id.v_tong_zhi_lan, 3);
        sViewsWithIds.put(R.id.home_tab, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySkinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-element array, one slot for each of those views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySkinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots, matching localFieldId 0 to 2 in onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 3
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.dranemex.module.waller.widget.GalleryActionBar) bindings[1]
            , (android.view.View) bindings[3]
            , (com.dranemex.module.waller.widget.ScrollViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBar.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 belongs to every mask in executeBindings (0x19, 0x1a, 0x1c and 0x10).
                // This value alone therefore makes the next pass read all fields and write all
                // views, including setPagerTouch.
                mDirtyFlags = 0x10L;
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
            setModel((com.dranemex.module.waller.skin.SkinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dranemex.module.waller.skin.SkinViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 is part of all three field masks, so a new or null model re-reads all three
            // fields and re-registers their slots on the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot order must match updateRegistration in executeBindings: 0 is currentIndex, 1 is
        // actionListener and 2 is onPageListener.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCurrentIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelActionListener((androidx.databinding.ObservableField<com.dranemex.module.waller.widget.GalleryActionBar.ActionListener>) object, fieldId);
            case 2 :
                return onChangeModelOnPageListener((androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager.OnPageChangeListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCurrentIndex(androidx.databinding.ObservableField<java.lang.Integer> ModelCurrentIndex, int fieldId) {
        // Only BR._all, the id a whole-value set() reports, marks the field dirty. Each of the
        // three handlers sets its own bit: 0x1, 0x2 or 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelActionListener(androidx.databinding.ObservableField<com.dranemex.module.waller.widget.GalleryActionBar.ActionListener> ModelActionListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelOnPageListener(androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager.OnPageChangeListener> ModelOnPageListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change made during this pass sets a new bit
        // and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.dranemex.module.waller.widget.GalleryActionBar.ActionListener> modelActionListener = null;
        androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager.OnPageChangeListener> modelOnPageListener = null;
        java.lang.Integer modelCurrentIndexGet = null;
        int modelCurrentIndexGetValue = 0;
        com.dranemex.module.waller.skin.SkinViewModel model = mModel;
        androidx.databinding.ObservableField<java.lang.Integer> modelCurrentIndex = null;
        androidx.viewpager.widget.ViewPager.OnPageChangeListener modelOnPageListenerGet = null;
        com.dranemex.module.waller.widget.GalleryActionBar.ActionListener modelActionListenerGet = null;

        // 0x1f covers all five flags; if none is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is currentIndex (0x1) plus model (0x8) plus invalidate (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.currentIndex
                        modelCurrentIndex = model.currentIndex;
                    }
                    updateRegistration(0, modelCurrentIndex);


                    // With no model, no field or a null value, the index unboxes to 0, so
                    // setPageCurrentItem is called with page 0.
                    if (modelCurrentIndex != null) {
                        // read model.currentIndex.get()
                        modelCurrentIndexGet = modelCurrentIndex.get();
                    }


                    // read model.currentIndex.get(), unboxed
                    modelCurrentIndexGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelCurrentIndexGet);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.actionListener
                        modelActionListener = model.actionListener;
                    }
                    updateRegistration(1, modelActionListener);


                    if (modelActionListener != null) {
                        // read model.actionListener.get()
                        modelActionListenerGet = modelActionListener.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.onPageListener
                        modelOnPageListener = model.onPageListener;
                    }
                    // Registering slot 2 ties later changes of onPageListener to onFieldChange
                    // case 2; a null field leaves the slot unobserved.
                    updateRegistration(2, modelOnPageListener);


                    if (modelOnPageListener != null) {
                        // read model.onPageListener.get()
                        modelOnPageListenerGet = modelOnPageListener.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            com.dranemex.module.waller.binding.WallerBindingAdapter.setActionListener(this.titleBar, modelActionListenerGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.dranemex.module.waller.binding.WallerBindingAdapter.setPageCurrentItem(this.viewPager, modelCurrentIndexGetValue);
        }
        // setPagerTouch always receives true and depends on no field, so it runs only on a full
        // invalidate, normally the first pass.
        if ((dirtyFlags & 0x10L) != 0) {

            com.dranemex.module.waller.binding.WallerBindingAdapter.setPagerTouch(this.viewPager, true);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The page listener is passed even when it is null, as it is when no model is set.
            com.dranemex.module.waller.binding.WallerBindingAdapter.setScroller(this.viewPager, modelOnPageListenerGet);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.currentIndex
        flag 1 (0x2L): model.actionListener
        flag 2 (0x4L): model.onPageListener
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
