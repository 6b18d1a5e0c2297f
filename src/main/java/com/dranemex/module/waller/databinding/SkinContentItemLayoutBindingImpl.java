/*
 * Binds one skin list item: the item's views are placed into fixed slots, and clicks on the ripple
 * view and on the name text both pass the current data entity to the fragment view model's
 * openDetail. setModel and setData only store their values, set a dirty bit and request a rebind.
 * executeBindings acts only on the 0x4 bit, which invalidateAll sets, and attaches the two click
 * listeners. The listeners read mModel and mData when a click happens, so later setter calls take
 * effect without rebinding the listeners.
 */
package com.dranemex.module.waller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranemex.module.waller.BR;
import com.dranemex.module.waller.R;

public class SkinContentItemLayoutBindingImpl extends SkinContentItemLayoutBinding implements com.dranemex.module.waller.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding tag get fixed slots 4 to 7 in the bindings array,
        // after the tagged views in slots 0 to 3; the casts in the constructor depend on these
        // slot numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.qq_skin, 4);
        sViewsWithIds.put(R.id.wx_skin, 5);
        sViewsWithIds.put(R.id.iv_layout, 6);
        sViewsWithIds.put(R.id.iv_content, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback18;
    @Nullable
    private final View.OnClickListener mCallback19;

    public SkinContentItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the four tagged views and the four id-only views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SkinContentItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable is ever registered, so onFieldChange is
        // never reached for this layout.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[5]
            );
        // The tags used to locate views while mapping are cleared, and setRootTag then ties the
        // root view to this binding.
        this.bottomLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.rippleView.setTag(null);
        setRootTag(root);
        // The numbers 1 and 2 are the source ids that _internalCallbackOnClick switches on: 1
        // comes from the ripple view and 2 from the name text.
        mCallback18 = new com.dranemex.module.waller.generated.callback.OnClickListener(this, 1);
        mCallback19 = new com.dranemex.module.waller.generated.callback.OnClickListener(this, 2);
        // This sets only the 0x4 bit, so the first executeBindings attaches the listeners even if
        // neither variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed; the model and data bits need no pass of
                // their own because executeBindings reads neither.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false, so a caller can tell that this layout has no such variable.
        if (BR.model == variableId) {
            setModel((com.dranemex.module.waller.skin.fragment.SkinFragmentViewModel) variable);
        }
        else if (BR.data == variableId) {
            setData((com.dranemex.module.waller.entity.WallerListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dranemex.module.waller.skin.fragment.SkinFragmentViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The model bit is recorded, but executeBindings tests only 0x4, so a new model
            // reaches clicks through the field read at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setData(@Nullable com.dranemex.module.waller.entity.WallerListEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x4, so the listeners are attached on the first pass and after a
        // full invalidation, but not after setModel or setData.
        if ((dirtyFlags & 0x4L) != 0) {
            this.name.setOnClickListener(mCallback19);
            this.rippleView.setOnClickListener(mCallback18);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both fields are read when the click happens; a null model drops the click, while a null
        // data entity is passed to openDetail unchanged.
        com.dranemex.module.waller.skin.fragment.SkinFragmentViewModel model = mModel;
        com.dranemex.module.waller.entity.WallerListEntity data = mData;
        boolean modelJavaLangObjectNull = false;

        modelJavaLangObjectNull = (model) != (null);

        switch(sourceId) {
            case 1: {
                if (modelJavaLangObjectNull) {
                    model.openDetail(data);
                }
                break;
            }
            case 2: {
                if (modelJavaLangObjectNull) {
                    model.openDetail(data);
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
