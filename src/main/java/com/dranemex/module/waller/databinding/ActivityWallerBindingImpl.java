/*
 * Keeps the activity_waller views in step with a WallerViewModel. Each of seven ObservableFields
 * on the model is registered under its own index, and a change to one sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits, re-reads only the
 * affected fields, converts them (null-safe unboxing, booleans to VISIBLE or GONE) and pushes them
 * to the views, mostly through WallerBindingAdapter. A new model or invalidateAll marks every
 * section, and clicks on the arrow and the two skin layouts come back through
 * _internalCallbackOnClick to whichever model is current.
 */
package com.dranemex.module.waller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dranemex.module.waller.BR;
import com.dranemex.module.waller.R;
import com.dranemex.module.waller.binding.WallerBindingAdapter;
import com.dranemex.module.waller.generated.callback.OnClickListener;
import com.dranemex.module.waller.waller.WallerFragmentPagerAdapter;
import com.dranemex.module.waller.waller.WallerViewModel;
import com.dranemex.module.waller.widget.NotNetWidget;

/**
 * Implements OnClickListener.Listener so the three OnClickListener instances share one dispatch
 * method and are told apart by the id each was created with.
 */
public class ActivityWallerBindingImpl extends ActivityWallerBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.waller_type_llyt, 8);
        sViewsWithIds.put(R.id.static_waller, 9);
        sViewsWithIds.put(R.id.dynamic_waller, 10);
        sViewsWithIds.put(R.id.magic_indicator_layout, 11);
        sViewsWithIds.put(R.id.skin_llyt, 12);
        sViewsWithIds.put(R.id.easypay_safebox_img, 13);
        sViewsWithIds.put(R.id.easypay_delete_pic_img, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 7 has no public field; its visibility and refresh listener are set only by
     * executeBindings.
     */
    @NonNull
    private final com.dranemex.module.waller.widget.NotNetWidget mboundView7;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 15-slot array, which the private constructor
     * then unpacks into typed fields.
     */
    public ActivityWallerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityWallerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the local field count: one registration slot per observable model field, indices 0
        // to 6, as used by updateRegistration and onFieldChange. The casts take each view from its
        // slot; for example slot 1 becomes arrow and slot 5 becomes viewPager.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (com.megofun.armscomponent.commonres.widget.indicator.MagicIndicator) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.megofun.armscomponent.commonres.widget.cornerview.DotAlternatelyView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (com.dranemex.module.waller.widget.ScrollViewPager) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // Clears the tag each captured view held when the bindings were mapped, which leaves View
        // tags free for other code. setRootTag then links the root view back to this binding.
        this.arrow.setTag(null);
        this.magicIndicator.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (com.dranemex.module.waller.widget.NotNetWidget) bindings[7];
        this.mboundView7.setTag(null);
        this.progress.setTag(null);
        this.qqSkinRlyt.setTag(null);
        this.viewPager.setTag(null);
        this.wxSkinRlyt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 3);
        // Each listener carries the sourceId that _internalCallbackOnClick switches on. All three
        // exist before invalidateAll, so the first executeBindings pass can attach them.
        mCallback11 = new OnClickListener(this, 1);
        mCallback12 = new OnClickListener(this, 2);
        // Forces the first pass to bind every view, including the click listeners and the pager
        // touch setting that are applied only on a full rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0x1 to 0x40 stand for the seven observable fields in registration order,
                // 0x80 for the model variable and 0x100 for a full rebind. Plain assignment
                // replaces any pending field bits, but every section mask in executeBindings
                // includes 0x100, so this bit alone makes each section run.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a field change that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is known here; any other id leaves the binding unchanged and
        // returns false.
        if (BR.model == variableId) {
            setModel((com.dranemex.module.waller.waller.WallerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dranemex.module.waller.waller.WallerViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x80 is part of every section mask (0x181, 0x182 and so on up to 0x1c0), so a new
            // model re-reads all seven fields and moves each registration to the new model's
            // fields.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding's own model property, then schedules executeBindings.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings: 0
        // onPageListener, 1 magicColor, 2 notNet, 3 loadingVisible, 4 currentIndex, 5
        // noNetListener, 6 pagerAdapter. An unknown id returns false, which causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelOnPageListener((androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager.OnPageChangeListener>) object, fieldId);
            case 1 :
                return onChangeModelMagicColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeModelNotNet((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelLoadingVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelCurrentIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeModelNoNetListener((androidx.databinding.ObservableField<com.dranemex.module.waller.widget.NotNetWidget.OnRefreshNetWork>) object, fieldId);
            case 6 :
                return onChangeModelPagerAdapter((androidx.databinding.ObservableField<com.dranemex.module.waller.waller.WallerFragmentPagerAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelOnPageListener(androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager.OnPageChangeListener> ModelOnPageListener, int fieldId) {
        // ObservableField.set reports BR._all, so only that id sets the field's bit. Returning
        // true makes the base class request a rebind; other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMagicColor(androidx.databinding.ObservableField<java.lang.Integer> ModelMagicColor, int fieldId) {
        // Same pattern with bit 0x2, which the 0x182 section checks before recolouring
        // magicIndicator.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNotNet(androidx.databinding.ObservableField<java.lang.Boolean> ModelNotNet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadingVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelLoadingVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCurrentIndex(androidx.databinding.ObservableField<java.lang.Integer> ModelCurrentIndex, int fieldId) {
        // Bit 0x10, picked up by the 0x190 section that sets the pager's current item.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNoNetListener(androidx.databinding.ObservableField<com.dranemex.module.waller.widget.NotNetWidget.OnRefreshNetWork> ModelNoNetListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPagerAdapter(androidx.databinding.ObservableField<com.dranemex.module.waller.waller.WallerFragmentPagerAdapter> ModelPagerAdapter, int fieldId) {
        // Bit 0x40, picked up by the 0x1c0 section that reapplies the pager adapter.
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
        // Takes and clears the flags under the lock. A field change that arrives during this pass
        // therefore sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mModel is read once, and every section below uses this local. With a null model every
        // field reads as null, numbers fall back to 0, and both visibilities become GONE.
        WallerViewModel model = mModel;
        ViewPager.OnPageChangeListener modelOnPageListenerGetValue = null;
        int modelMagicColorInt = 0;
        int modelNotNetBooleanViewVISIBLEViewGONE = 0;
        int modelLoadingVisibleViewVISIBLEViewGONE = 0;
        int modelCurrentIndexInt = 0;
        NotNetWidget.OnRefreshNetWork modelNoNetListenerGetValue = null;
        WallerFragmentPagerAdapter modelPagerAdapterGetValue = null;

        // 0x1ff covers all nine state bits; when none is set, nothing is read and no view is
        // touched.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Each mask is the field's own bit plus 0x80 (model replaced) and 0x100 (full rebind).
            // Example: after setModel the flags are 0x80, and 0x80 & 0x181 is nonzero, so
            // onPageListener is read again.
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableField<ViewPager.OnPageChangeListener> modelOnPageListener = null;
                if (model != null) {
                    // read model.onPageListener
                    modelOnPageListener = model.onPageListener;
                }
                // Registers on the field so its changes return through onFieldChange with id 0.
                // Passing null, when there is no model, drops any earlier registration at index 0.
                updateRegistration(0, modelOnPageListener);

                if (modelOnPageListener != null) {
                    // read model.onPageListener.get()
                    modelOnPageListenerGetValue = modelOnPageListener.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField<Integer> modelMagicColor = null;
                if (model != null) {
                    // read model.magicColor
                    modelMagicColor = model.magicColor;
                }
                // Index 1 links this field to bit 0x2 through onChangeModelMagicColor; safeUnbox
                // turns a null colour into 0.
                updateRegistration(1, modelMagicColor);

                // read safeUnbox(model.magicColor.get())
                modelMagicColorInt = ViewDataBinding.safeUnbox(modelMagicColor != null ? modelMagicColor.get() : null);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableField<Boolean> modelNotNet = null;
                if (model != null) {
                    // read model.notNet
                    modelNotNet = model.notNet;
                }
                updateRegistration(2, modelNotNet);

                // safeUnbox turns a null Boolean into false, so a missing model or an unset notNet
                // hides the widget (GONE).
                boolean modelNotNetBoolean = ViewDataBinding.safeUnbox(modelNotNet != null ? modelNotNet.get() : null);
                if (modelNotNetBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }

                // read (safeUnbox(model.notNet.get())) ? View.VISIBLE : View.GONE
                modelNotNetBooleanViewVISIBLEViewGONE = ((modelNotNetBoolean) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableField<Boolean> modelLoadingVisible = null;
                if (model != null) {
                    // read model.loadingVisible
                    modelLoadingVisible = model.loadingVisible;
                }
                updateRegistration(3, modelLoadingVisible);

                // Same conversion for the progress view: null or false gives GONE, true gives
                // VISIBLE.
                boolean modelLoadingVisibleBoolean = ViewDataBinding.safeUnbox(modelLoadingVisible != null ? modelLoadingVisible.get() : null);
                if (modelLoadingVisibleBoolean) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }

                // read (safeUnbox(model.loadingVisible.get())) ? View.VISIBLE : View.GONE
                modelLoadingVisibleViewVISIBLEViewGONE = ((modelLoadingVisibleBoolean) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<Integer> modelCurrentIndex = null;
                if (model != null) {
                    // read model.currentIndex
                    modelCurrentIndex = model.currentIndex;
                }
                // If currentIndex or its value is null, the unboxed index is 0 and the pager is
                // sent to item 0.
                updateRegistration(4, modelCurrentIndex);

                // read safeUnbox(model.currentIndex.get())
                modelCurrentIndexInt = ViewDataBinding.safeUnbox(modelCurrentIndex != null ? modelCurrentIndex.get() : null);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableField<NotNetWidget.OnRefreshNetWork> modelNoNetListener = null;
                if (model != null) {
                    // read model.noNetListener
                    modelNoNetListener = model.noNetListener;
                }
                updateRegistration(5, modelNoNetListener);

                if (modelNoNetListener != null) {
                    // read model.noNetListener.get()
                    modelNoNetListenerGetValue = modelNoNetListener.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableField<WallerFragmentPagerAdapter> modelPagerAdapter = null;
                if (model != null) {
                    // read model.pagerAdapter
                    modelPagerAdapter = model.pagerAdapter;
                }
                updateRegistration(6, modelPagerAdapter);

                if (modelPagerAdapter != null) {
                    // read model.pagerAdapter.get()
                    modelPagerAdapterGetValue = modelPagerAdapter.get();
                }
            }
        }

        // Runs only on a full rebind (0x100). These calls do not depend on the model, and the
        // listeners read mModel at click time, so a later setModel need not attach them again.
        if ((dirtyFlags & 0x100L) != 0) {

                this.arrow.setOnClickListener(mCallback11);
                this.qqSkinRlyt.setOnClickListener(mCallback13);
                // The true argument is a constant passed to WallerBindingAdapter.setPagerTouch for
                // viewPager.
                WallerBindingAdapter.setPagerTouch(this.viewPager, true);
                this.wxSkinRlyt.setOnClickListener(mCallback12);
        }

        if ((dirtyFlags & 0x182L) != 0) {

                WallerBindingAdapter.setNavigatorColor(this.magicIndicator, modelMagicColorInt);
        }
        if ((dirtyFlags & 0x184L) != 0) {

                // Shows or hides the slot-7 widget using the value computed from notNet.
                this.mboundView7.setVisibility(modelNotNetBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

                WallerBindingAdapter.setOnNRefreshNetWork(this.mboundView7, modelNoNetListenerGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

                this.progress.setVisibility(modelLoadingVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

                // Within one pass the adapter is applied before the current index (next block) and
                // then the page listener. After setModel, for example, all three run in that
                // order.
                WallerBindingAdapter.setPagerAdapter(this.viewPager, modelPagerAdapterGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

                WallerBindingAdapter.setPageCurrentItem(this.viewPager, modelCurrentIndexInt);
        }
        if ((dirtyFlags & 0x181L) != 0) {

                WallerBindingAdapter.setScroller(this.viewPager, modelOnPageListenerGetValue);
        }
    }

    // 1: back arrow, 2: WeChat skin, 3: QQ skin
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        WallerViewModel model = mModel;

        // sourceId is the number each listener was created with: 1 from mCallback11 on arrow, 2
        // from mCallback12 on wxSkinRlyt, 3 from mCallback13 on qqSkinRlyt.
        switch(sourceId) {
            case 1: {
                // A click that arrives before any model is set does nothing.
                if (model != null) {
                    model.finish();
                }
                break;
            }
            case 2: {
                if (model != null) {
                    // wxSkinRlyt passes 0 and qqSkinRlyt passes 1 to openSkin.
                    model.openSkin(0);
                }
                break;
            }
            case 3: {
                if (model != null) {
                    model.openSkin(1);
                }
                break;
            }
        }
    }
}
