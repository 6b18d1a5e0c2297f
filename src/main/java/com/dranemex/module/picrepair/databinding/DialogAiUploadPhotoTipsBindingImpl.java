/*
 * Binds the upload-tips dialog layout to its view fields. The static table maps each view id to a
 * slot in the array that `mapBindings` returns. The constructor reads the views out of those slots
 * and hands them to the superclass. The dirty-flag methods only track whether a rebind is pending:
 * `executeBindings` clears the flags and pushes no view-model data into any view.
 */
package com.dranemex.module.picrepair.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranemex.module.picrepair.BR;

public class DialogAiUploadPhotoTipsBindingImpl extends DialogAiUploadPhotoTipsBinding  {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each id is paired with an index into the bindings array, and the private constructor reads
     * those same indices, so changing a number here means changing the matching cast below.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null means the layout has no included layouts for `mapBindings` to resolve.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dranemex.module.picrepair.R.id.public_toolbar_back,1);
        sViewsWithIds.put(com.dranemex.module.picrepair.R.id.public_toolbar_img_back,2);
        sViewsWithIds.put(com.dranemex.module.picrepair.R.id.clPhotoAiRoot,3);
        sViewsWithIds.put(com.dranemex.module.picrepair.R.id.clPr,4);
        sViewsWithIds.put(com.dranemex.module.picrepair.R.id.aiProgressCircle,5);
        sViewsWithIds.put(com.dranemex.module.picrepair.R.id.tvWaitTimeask,6);
        sViewsWithIds.put(com.dranemex.module.picrepair.R.id.tvUploadProcessText,7);
        sViewsWithIds.put(com.dranemex.module.picrepair.R.id.tvLeftText,8);
        sViewsWithIds.put(com.dranemex.module.picrepair.R.id.tv_pay_time_task,9);
        sViewsWithIds.put(com.dranemex.module.picrepair.R.id.tvRightText,10);
        sViewsWithIds.put(com.dranemex.module.picrepair.R.id.btnAction,11);
        sViewsWithIds.put(com.dranemex.module.picrepair.R.id.why_select_msg_ly,12);
        sViewsWithIds.put(com.dranemex.module.picrepair.R.id.line_left,13);
        sViewsWithIds.put(com.dranemex.module.picrepair.R.id.tvWhySelectText,14);
        sViewsWithIds.put(com.dranemex.module.picrepair.R.id.line_right,15);
        sViewsWithIds.put(com.dranemex.module.picrepair.R.id.show_results,16);
        sViewsWithIds.put(com.dranemex.module.picrepair.R.id.pic_repeat_animation,17);
        sViewsWithIds.put(com.dranemex.module.picrepair.R.id.tvPricText,18);
        sViewsWithIds.put(com.dranemex.module.picrepair.R.id.tvPicNumText,19);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogAiUploadPhotoTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: index 0 for the root plus the 19 ids mapped above (1 through 19).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogAiUploadPhotoTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why `onFieldChange` has nothing
        // to handle.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (com.cgfay.widget.TradeCountDownView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            );
        // The root `LinearLayout` sits at index 0 and is not in the id table; its tag is cleared
        // after mapping so that `setRootTag` can mark the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so `executeBindings` runs at least once
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending bits rather than adding to them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, so a fresh instance, whose flags start with all
            // bits set, reports pending until the first `executeBindings`.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the `viewModel` variable belongs to this layout; any other id returns false so the
        // caller can tell the variable was not accepted.
        if (BR.viewModel == variableId) {
            setViewModel((com.dranemex.module.picrepair.mvvm.model.PicEnhanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dranemex.module.picrepair.mvvm.model.PicEnhanceViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so executing only clears the pending bits, which makes
            // `hasPendingBindings` return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
