/*
 * Connects a ClarityViewModel to the views of the clarity screen, turning its eight observable
 * fields into view visibility, alpha, images, seek bar state and listeners. The constructor finds
 * the views once, wires a click callback and marks the whole binding for a first pass. setModel
 * and every change on an observed field OR a bit into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, re-reads and re-registers only
 * the fields whose bits are set, and writes only to the views that depend on them. Clicks on the
 * setting view reach the model through _internalCallbackOnClick.
 */
package com.dranemex.module.waller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranemex.module.waller.BR;
import com.dranemex.module.waller.R;

/**
 * Implementing the callback Listener lets mCallback20 call back into _internalCallbackOnClick with
 * the source id it was created with.
 */
public class ActivityClarityBindingImpl extends ActivityClarityBinding implements com.dranemex.module.waller.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no bound expression get slots 13 to 19 of the bindings array;
        // slots 0 to 12 hold the views that carry expressions. These slot numbers must match the
        // indexes the private constructor reads.
        sViewsWithIds.put(R.id.qq_skin, 13);
        sViewsWithIds.put(R.id.wx_skin, 14);
        sViewsWithIds.put(R.id.card_video, 15);
        sViewsWithIds.put(R.id.not, 16);
        sViewsWithIds.put(R.id.yes, 17);
        sViewsWithIds.put(R.id.clarity_layout, 18);
        sViewsWithIds.put(R.id.title, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * These three views, like mboundView0, have no field on the base class, so they are held here;
     * executeBindings only ever changes their visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    /**
     * mapBindings walks the root's view tree once and fills a 20-element array, one slot per
     * numbered view, which the private constructor then casts into fields.
     */
    public ActivityClarityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityClarityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots this binding uses, matching localFieldId 0 to 7
        // in onFieldChange and in updateRegistration. The casts must follow the base class
        // parameter order, so reordering either side assigns views to the wrong fields.
        super(bindingComponent, root, 8
            , (android.widget.RelativeLayout) bindings[10]
            , (com.cgfay.widget.cardview.CardView) bindings[15]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (com.cgfay.widget.NewSeekBarTab) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (com.dranemex.module.waller.widget.GalleryActionBar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.dranemex.module.waller.widget.TextureVideoView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[17]
            );
        // Clearing the tags that the layout left on bound views, once they have been found, leaves
        // each view's tag free for other code.
        this.bottomLayout.setTag(null);
        this.ivContent.setTag(null);
        this.ivHead.setTag(null);
        this.loseFaceSeek.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.setting.setTag(null);
        this.titleBar.setTag(null);
        this.titleName.setTag(null);
        this.video.setTag(null);
        this.videoThump.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns this same
        // binding.
        setRootTag(root);
        // listeners
        mCallback20 = new com.dranemex.module.waller.generated.callback.OnClickListener(this, 1);
        // The first invalidateAll sets bit 0x200, which schedules the initial pass that reads
        // every field and also attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x200 is set, yet every field block in executeBindings tests a mask
                // that includes it. For example, 0x200 & 0x301 is nonzero, so all reads and view
                // writes run.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any field change, setModel or invalidateAll until executeBindings clears
        // mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.model is accepted; any other id returns false and leaves the binding unchanged.
        // A value of the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.dranemex.module.waller.clarity.ClarityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 is part of every field mask (0x301 through 0x380). A new model, or null, therefore
     * makes the next pass re-read all eight fields and move their registrations from the old
     * model's fields to the new one's. notifyPropertyChanged tells observers of this binding that
     * its model property changed.
     */
    public void setModel(@Nullable com.dranemex.module.waller.clarity.ClarityViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so case n must
        // handle the field registered as slot n. A true result tells the library to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelActionListener((androidx.databinding.ObservableField<com.dranemex.module.waller.widget.GalleryActionBar.ActionListener>) object, fieldId);
            case 1 :
                return onChangeModelIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeModelVideoThumpPath((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelSeekBarListener((androidx.databinding.ObservableField<com.cgfay.widget.NewSeekBarTab.OnNewSeeBarTabListener>) object, fieldId);
            case 4 :
                return onChangeModelVideoThumpVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeModelValue((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 6 :
                return onChangeModelImgPath((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModelSekProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelActionListener(androidx.databinding.ObservableField<com.dranemex.module.waller.widget.GalleryActionBar.ActionListener> ModelActionListener, int fieldId) {
        // Only a whole-value change marks the field dirty: ObservableField.set reports BR._all,
        // and any other property id returns false. Each handler below sets its own bit, from 0x1
        // for slot 0 up to 0x80 for slot 7.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIndex(androidx.databinding.ObservableField<java.lang.Integer> ModelIndex, int fieldId) {
        // Bit 0x2 feeds all eight index-driven visibility writes, so one index change can show or
        // hide several views together.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVideoThumpPath(androidx.databinding.ObservableField<java.lang.String> ModelVideoThumpPath, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSeekBarListener(androidx.databinding.ObservableField<com.cgfay.widget.NewSeekBarTab.OnNewSeeBarTabListener> ModelSeekBarListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVideoThumpVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelVideoThumpVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelValue(androidx.databinding.ObservableField<java.lang.Float> ModelValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelImgPath(androidx.databinding.ObservableField<java.lang.String> ModelImgPath, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSekProgress(androidx.databinding.ObservableField<java.lang.Integer> ModelSekProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared while holding the lock. A change that arrives during
        // this pass then sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null, 0, 0f or false. When the model or a field is null they keep
        // these defaults, and safeUnbox turns a null Integer, Float or Boolean into 0, 0f or
        // false.
        java.lang.Float modelValueGet = null;
        float modelValueGetValue = 0f;
        androidx.databinding.ObservableField<java.lang.Boolean> modelVideoThumpVisible = null;
        androidx.databinding.ObservableField<java.lang.Float> modelValue = null;
        java.lang.Integer modelIndexGet = null;
        int modelIndexGetValue = 0;
        com.cgfay.widget.NewSeekBarTab.OnNewSeeBarTabListener modelSeekBarListenerGet = null;
        boolean modelIndexGetValueInt0 = false;
        boolean modelIndexGetValueInt1 = false;
        boolean modelIndexGetValueInt3 = false;
        boolean modelIndexGetValueInt31 = false;
        androidx.databinding.ObservableField<java.lang.String> modelVideoThumpPath = null;
        com.dranemex.module.waller.widget.GalleryActionBar.ActionListener modelActionListenerGet = null;
        java.lang.String modelVideoThumpPathGet = null;
        androidx.databinding.ObservableField<com.cgfay.widget.NewSeekBarTab.OnNewSeeBarTabListener> modelSeekBarListener = null;
        int androidVisibilityModelIndexGetValueInt0TrueInt8 = 0;
        int androidVisibilityModelIndexGetValueInt1TrueInt8 = 0;
        int androidVisibilityModelIndexGetValueInt3TrueInt8 = 0;
        int androidVisibilityModelIndexGetValueInt31TrueInt8 = 0;
        com.dranemex.module.waller.clarity.ClarityViewModel model = mModel;
        androidx.databinding.ObservableField<com.dranemex.module.waller.widget.GalleryActionBar.ActionListener> modelActionListener = null;
        java.lang.Boolean modelVideoThumpVisibleGet = null;
        boolean modelVideoThumpVisibleGetValue = false;
        int videothumpVisibility = 0;
        androidx.databinding.ObservableField<java.lang.Integer> modelIndex = null;
        java.lang.Integer modelSekProgressGet = null;
        int modelSekProgressGetValue = 0;
        androidx.databinding.ObservableField<java.lang.String> modelImgPath = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelSekProgress = null;
        java.lang.String modelImgPathGet = null;

        // 0x3ff covers flags 0 to 9, that is the eight fields plus model and invalidate; if none
        // of them is set, nothing is read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each block's mask is its field bit plus 0x100 and 0x200, so it runs on that field's
            // change, on a new model or on a full invalidate. Here the mask is 0x301, for the
            // action listener.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (model != null) {
                        // read model.actionListener
                        modelActionListener = model.actionListener;
                    }
                    // Registers slot 0 on the current field, replacing any earlier registration
                    // for that slot, so a later set() on it reaches onFieldChange case 0. With a
                    // null field the slot is left without an observer.
                    updateRegistration(0, modelActionListener);


                    if (modelActionListener != null) {
                        // read model.actionListener.get()
                        modelActionListenerGet = modelActionListener.get();
                    }
            }
            // A missing model, field or value unboxes to 0, which counts as index 0 in the four
            // comparisons below.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (model != null) {
                        // read model.index
                        modelIndex = model.index;
                    }
                    updateRegistration(1, modelIndex);


                    if (modelIndex != null) {
                        // read model.index.get()
                        modelIndexGet = modelIndex.get();
                    }


                    // read model.index.get(), unboxed
                    modelIndexGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelIndexGet);

                    // read model.index.get() == 0
                    modelIndexGetValueInt0 = (modelIndexGetValue) == (0);
                    // read model.index.get() == 1
                    modelIndexGetValueInt1 = (modelIndexGetValue) == (1);
                    // read model.index.get() != 3
                    modelIndexGetValueInt31 = (modelIndexGetValue) != (3);
                    // read model.index.get() == 3
                    modelIndexGetValueInt3 = (modelIndexGetValue) == (3);
                // These branch bits go only into the local dirtyFlags copy, never into
                // mDirtyFlags, and the view writes below test only the 0x302 mask.
                if((dirtyFlags & 0x302L) != 0) {
                    if(modelIndexGetValueInt0) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x302L) != 0) {
                    if(modelIndexGetValueInt1) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x302L) != 0) {
                    if(modelIndexGetValueInt31) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x302L) != 0) {
                    if(modelIndexGetValueInt3) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read model.index.get() == 0 ? View.VISIBLE : View.GONE
                androidVisibilityModelIndexGetValueInt0TrueInt8 = ((modelIndexGetValueInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.index.get() == 1 ? View.VISIBLE : View.GONE
                androidVisibilityModelIndexGetValueInt1TrueInt8 = ((modelIndexGetValueInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.index.get() != 3 ? View.VISIBLE : View.GONE
                androidVisibilityModelIndexGetValueInt31TrueInt8 = ((modelIndexGetValueInt31) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.index.get() == 3 ? View.VISIBLE : View.GONE
                androidVisibilityModelIndexGetValueInt3TrueInt8 = ((modelIndexGetValueInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The thumbnail path read here goes to the same cropClarityPathResult adapter used for
            // ivContent, but aimed at videoThump.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (model != null) {
                        // read model.videoThumpPath
                        modelVideoThumpPath = model.videoThumpPath;
                    }
                    // Slot 2 has to be re-registered whenever the model changes; otherwise edits
                    // to the new model's thumbnail path would not trigger a rebind.
                    updateRegistration(2, modelVideoThumpPath);


                    if (modelVideoThumpPath != null) {
                        // read model.videoThumpPath.get()
                        modelVideoThumpPathGet = modelVideoThumpPath.get();
                    }
            }
            // The listener object itself is handed on below; it stays null when the model or the
            // field is null.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (model != null) {
                        // read model.seekBarListener
                        modelSeekBarListener = model.seekBarListener;
                    }
                    updateRegistration(3, modelSeekBarListener);


                    if (modelSeekBarListener != null) {
                        // read model.seekBarListener.get()
                        modelSeekBarListenerGet = modelSeekBarListener.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (model != null) {
                        // read model.videoThumpVisible
                        modelVideoThumpVisible = model.videoThumpVisible;
                    }
                    updateRegistration(4, modelVideoThumpVisible);


                    if (modelVideoThumpVisible != null) {
                        // read model.videoThumpVisible.get()
                        modelVideoThumpVisibleGet = modelVideoThumpVisible.get();
                    }


                    // read model.videoThumpVisible.get(), unboxed
                    modelVideoThumpVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelVideoThumpVisibleGet);
                // A null Boolean unboxes to false, so the thumbnail stays GONE until
                // videoThumpVisible holds true.
                if((dirtyFlags & 0x310L) != 0) {
                    if(modelVideoThumpVisibleGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read model.videoThumpVisible.get() ? View.VISIBLE : View.GONE
                videothumpVisibility = ((modelVideoThumpVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null value becomes 0f, and the same number is applied below to the alpha of
            // ivContent, video and videoThump.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (model != null) {
                        // read model.value
                        modelValue = model.value;
                    }
                    updateRegistration(5, modelValue);


                    if (modelValue != null) {
                        // read model.value.get()
                        modelValueGet = modelValue.get();
                    }


                    // read model.value.get(), unboxed
                    modelValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelValueGet);
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (model != null) {
                        // read model.imgPath
                        modelImgPath = model.imgPath;
                    }
                    updateRegistration(6, modelImgPath);


                    if (modelImgPath != null) {
                        // read model.imgPath.get()
                        modelImgPathGet = modelImgPath.get();
                    }
            }
            // A null progress becomes 0, which is then passed to setSeekBarProgress.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (model != null) {
                        // read model.sekProgress
                        modelSekProgress = model.sekProgress;
                    }
                    updateRegistration(7, modelSekProgress);


                    if (modelSekProgress != null) {
                        // read model.sekProgress.get()
                        modelSekProgressGet = modelSekProgress.get();
                    }


                    // read model.sekProgress.get(), unboxed
                    modelSekProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelSekProgressGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x302L) != 0) {

            // Worked example: index 3 shows ivHead, mboundView7, mboundView8, mboundView9 and
            // titleName and hides bottomLayout, qqSkin and wxSkin. Index 1 shows only bottomLayout
            // and qqSkin. Index 0, or a null index, shows only bottomLayout and wxSkin. Any other
            // value, such as 2, shows bottomLayout alone.
            this.bottomLayout.setVisibility(androidVisibilityModelIndexGetValueInt31TrueInt8);
            this.ivHead.setVisibility(androidVisibilityModelIndexGetValueInt3TrueInt8);
            this.mboundView7.setVisibility(androidVisibilityModelIndexGetValueInt3TrueInt8);
            this.mboundView8.setVisibility(androidVisibilityModelIndexGetValueInt3TrueInt8);
            this.mboundView9.setVisibility(androidVisibilityModelIndexGetValueInt3TrueInt8);
            this.qqSkin.setVisibility(androidVisibilityModelIndexGetValueInt1TrueInt8);
            this.titleName.setVisibility(androidVisibilityModelIndexGetValueInt3TrueInt8);
            this.wxSkin.setVisibility(androidVisibilityModelIndexGetValueInt0TrueInt8);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // The path is passed even when it is null, which is the case whenever no model or no
            // imgPath field is set.
            com.dranemex.module.waller.binding.WallerBindingAdapter.cropClarityPathResult(this.ivContent, modelImgPathGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // ivContent is written by two adapters, the image under mask 0x340 and the alpha under
            // 0x320; each runs only when its own field, the model or an invalidate marked it.
            com.dranemex.module.waller.binding.WallerBindingAdapter.setIMGAlpha(this.ivContent, modelValueGetValue);
            com.dranemex.module.waller.binding.WallerBindingAdapter.setTextureAlpha(this.video, modelValueGetValue);
            com.dranemex.module.waller.binding.WallerBindingAdapter.setIMGAlpha(this.videoThump, modelValueGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Runs under mask 0x308, so the seek bar's listener is swapped only when
            // seekBarListener, the model or the whole binding changes.
            com.dranemex.module.waller.binding.WallerBindingAdapter.setOnNewSeeBarTabListener(this.loseFaceSeek, modelSeekBarListenerGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            com.dranemex.module.waller.binding.WallerBindingAdapter.setSeekBarProgress(this.loseFaceSeek, modelSekProgressGetValue);
        }
        // mCallback20 does not depend on the model, so the listener is attached only on a full
        // invalidate (bit 0x200), normally the first pass.
        if ((dirtyFlags & 0x200L) != 0) {

            this.setting.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The title bar's action listener follows model.actionListener and is passed as null
            // when no model is set.
            com.dranemex.module.waller.binding.WallerBindingAdapter.setActionListener(this.titleBar, modelActionListenerGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.videoThump.setVisibility(videothumpVisibility);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // videoThump gets its visibility from videoThumpVisible and its image from
            // videoThumpPath. The two are independent and may be updated in different passes.
            com.dranemex.module.waller.binding.WallerBindingAdapter.cropClarityPathResult(this.videoThump, modelVideoThumpPathGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.dranemex.module.waller.clarity.ClarityViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // mModel is read once into model before the check, so the null test and the call use the
        // same object; with no model a click does nothing. sourceId is not checked, since this
        // binding creates only the one callback, with id 1.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.setting();
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.actionListener
        flag 1 (0x2L): model.index
        flag 2 (0x4L): model.videoThumpPath
        flag 3 (0x8L): model.seekBarListener
        flag 4 (0x10L): model.videoThumpVisible
        flag 5 (0x20L): model.value
        flag 6 (0x40L): model.imgPath
        flag 7 (0x80L): model.sekProgress
        flag 8 (0x100L): model
        flag 9 (0x200L): null
        flag 10 (0x400L): model.index.get() != 3 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): model.index.get() != 3 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): model.videoThumpVisible.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): model.videoThumpVisible.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): model.index.get() == 3 ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): model.index.get() == 3 ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): model.index.get() == 0 ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): model.index.get() == 0 ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): model.index.get() == 1 ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): model.index.get() == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
