/*
 * Connects a SkinDetailViewModel to the views of the skin detail layout. Observable fields on the
 * model set bits in mDirtyFlags, and executeBindings reads the model and pushes values to the
 * views for each set bit. setModel, the onChange handlers and invalidateAll only record what
 * changed and request a rebind; the library later calls executeBindings, which takes and clears
 * the flags under the instance lock. Six click listeners route through _internalCallbackOnClick,
 * which calls a model method chosen by callback id. Bits 0x1 to 0x400 stand for the eleven
 * observable fields, 0x800 for the model itself and 0x1000 for a full refresh.
 */
package com.dranemex.module.waller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranemex.module.waller.BR;
import com.dranemex.module.waller.R;

public class ActivitySkinDetailBindingImpl extends ActivitySkinDetailBinding implements com.dranemex.module.waller.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout maps no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to slots 14 to 20 of the bindings
        // array, after slots 0 to 13 used by the bound views; the private constructor reads these
        // slots back by the same numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_tong_zhi_lan, 14);
        sViewsWithIds.put(R.id.layout, 15);
        sViewsWithIds.put(R.id.iv_access, 16);
        sViewsWithIds.put(R.id.iv_alert, 17);
        sViewsWithIds.put(R.id.iv_waller, 18);
        sViewsWithIds.put(R.id.battery_layout, 19);
        sViewsWithIds.put(R.id.iv_power, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 1 of the bindings array; executeBindings gives it the action listener and the centre
     * title.
     */
    @NonNull
    private final com.dranemex.module.waller.widget.GalleryActionBar mboundView1;
    /**
     * Each mboundViewN is the bound view in slot N; executeBindings shows which value each one
     * receives.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each callback carries its id, 1 to 6, back into _internalCallbackOnClick; all are created
     * once in the constructor and never replaced.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view into a 21-slot array (slots 0 to 20), using the tags of
     * bound views and the ids in sViewsWithIds, and the private constructor takes the views from
     * it.
     */
    public ActivitySkinDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivitySkinDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots, matching local field ids 0 to 10 used by
        // updateRegistration and onFieldChange; the id-only views are passed up from slots 19, 16,
        // 17, 20, 18, 15 and 14.
        super(bindingComponent, root, 11
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view, leaving the tag
        // free; every bound view below gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dranemex.module.waller.widget.GalleryActionBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.dranemex.module.waller.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.dranemex.module.waller.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.dranemex.module.waller.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.dranemex.module.waller.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.dranemex.module.waller.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.dranemex.module.waller.generated.callback.OnClickListener(this, 3);
        // Schedules the first full pass; this replaces the all-ones starting value of mDirtyFlags
        // with 0x1000, so every view is set once even before a model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 alone is enough, because every mask tested in executeBindings includes
                // it, so all reads and all view updates run, including the one-time click listener
                // wiring.
                mDirtyFlags = 0x1000L;
        }
        // Asks the library to run executeBindings later rather than binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a field change, a new model or a full refresh, counts as
            // pending work; executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable belongs to this layout; any other id leaves the binding
        // unchanged and returns false.
        if (BR.model == variableId) {
            setModel((com.dranemex.module.waller.skin.detail.SkinDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dranemex.module.waller.skin.detail.SkinDetailViewModel Model) {
        // The field is written before the flag is set; 0x800 then makes every model-derived block
        // in executeBindings run, where updateRegistration moves the field listeners to the new
        // model's fields.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that the bindable model property changed, then schedules
        // the rebind that applies it.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings: 0
        // isCallPhone, 1 accessEnable, 2 actionListener, 3 alertRes, 4 alertEnable, 5
        // serviceEnable, 6 serviceRes, 7 powerEnable, 8 accessRes, 9 title, 10 powerRes; slot n
        // sets bit 1 << n.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsCallPhone((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelAccessEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelActionListener((androidx.databinding.ObservableField<com.dranemex.module.waller.widget.GalleryActionBar.ActionListener>) object, fieldId);
            case 3 :
                return onChangeModelAlertRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeModelAlertEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeModelServiceEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeModelServiceRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeModelPowerEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeModelAccessRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeModelPowerRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        // An unknown slot leaves the flags untouched and returns false, so no rebind follows.
        return false;
    }
    private boolean onChangeModelIsCallPhone(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsCallPhone, int fieldId) {
        // An ObservableField reports a new value with BR._all; only then is the bit set and true
        // returned, which makes the library request a rebind, while other field ids are ignored.
        // The ten handlers below follow the same pattern, each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAccessEnable(androidx.databinding.ObservableField<java.lang.Boolean> ModelAccessEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelActionListener(androidx.databinding.ObservableField<com.dranemex.module.waller.widget.GalleryActionBar.ActionListener> ModelActionListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAlertRes(androidx.databinding.ObservableField<java.lang.Integer> ModelAlertRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAlertEnable(androidx.databinding.ObservableField<java.lang.Boolean> ModelAlertEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelServiceEnable(androidx.databinding.ObservableField<java.lang.Boolean> ModelServiceEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelServiceRes(androidx.databinding.ObservableField<java.lang.Integer> ModelServiceRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPowerEnable(androidx.databinding.ObservableField<java.lang.Boolean> ModelPowerEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAccessRes(androidx.databinding.ObservableField<java.lang.Integer> ModelAccessRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle(androidx.databinding.ObservableField<java.lang.String> ModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPowerRes(androidx.databinding.ObservableField<java.lang.Integer> ModelPowerRes, int fieldId) {
        // 0x400 is the highest field bit; with 0x800 and 0x1000 it completes the 0x1fff mask
        // tested at the start of executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means a field change arriving while views
        // are being updated sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0, so with a null model each view receives these
        // defaults: null text, false flags and resource value 0.
        java.lang.String modelTitleGet = null;
        java.lang.Boolean modelAccessEnableGet = null;
        com.dranemex.module.waller.widget.GalleryActionBar.ActionListener modelActionListenerGet = null;
        java.lang.Integer modelAlertResGet = null;
        java.lang.Boolean modelAlertEnableGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelServiceResGet = 0;
        java.lang.Boolean modelServiceEnableGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelPowerResGet = 0;
        java.lang.Integer modelServiceResGet = null;
        java.lang.String modelCenterTitleJavaLangObjectNullModelTitleGet = null;
        java.lang.String modelEffectTextLangStringCallPhone = null;
        java.lang.Boolean modelPowerEnableGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelAlertResGet = 0;
        java.lang.Boolean modelIsCallPhoneGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelAccessResGet = 0;
        java.lang.Integer modelAccessResGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelPowerEnableGet = false;
        int modelAccessVISIBLEGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelAccessEnableGet = false;
        java.lang.Integer modelPowerResGet = null;
        com.dranemex.module.waller.skin.detail.SkinDetailViewModel model = mModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelAlertEnableGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelServiceEnableGet = false;
        int modelEffectImageVISIBLEGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> modelTitle = null;
        java.lang.String modelTitleJavaLangObjectNullLangConCatModelStrPhoneContent = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelAccessEnable = null;
        androidx.databinding.ObservableField<com.dranemex.module.waller.widget.GalleryActionBar.ActionListener> modelActionListener = null;
        java.lang.String modelStrPhoneContent = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelAlertRes = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelAlertEnable = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelServiceRes = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelIsCallPhone = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelAccessRes = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelPowerEnable = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelPowerRes = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelServiceEnable = null;
        java.lang.String modelAlertPointJavaLangObjectNullModelStrPhoneOff = null;
        java.lang.String modelStrPhoneOff = null;
        java.lang.String modelCenterTitle = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsCallPhoneGet = false;

        // 0x1fff covers the eleven field bits plus 0x800 and 0x1000; if none is set, no model
        // value is read. Each block below tests its own field bit with 0x800 and 0x1000, e.g.
        // 0x1801 is isCallPhone (0x1) plus model (0x800) plus full refresh (0x1000).
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Example: after setModel alone dirtyFlags is 0x800, so this block and every other
            // field block run; after only isCallPhone changes it is 0x1, and only this block and
            // the isCallPhone view updates run.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (model != null) {
                        // read model.isCallPhone
                        modelIsCallPhone = model.isCallPhone;
                    }
                    // Moves listener slot 0 to the field the model holds now, so later changes to
                    // that field reach onChangeModelIsCallPhone; it runs even when the field is
                    // null.
                    updateRegistration(0, modelIsCallPhone);
                    // safeUnbox turns a null field or null value into false, so a missing flag
                    // shows mboundView11, hides mboundView12 and picks the second string of each
                    // pair chosen below.
                    boolean javaLangObjectNullModelIsCallPhone = (modelIsCallPhone != null);
                    if (javaLangObjectNullModelIsCallPhone) {
                        // read model.isCallPhone.get()
                        modelIsCallPhoneGet = modelIsCallPhone.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isCallPhone.get())
                    androidxDatabindingViewDataBindingSafeUnboxModelIsCallPhoneGet = androidx.databinding.ViewDataBinding.safeUnbox(modelIsCallPhoneGet);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isCallPhone.get()) ? View.VISIBLE : View.GONE
                    modelAccessVISIBLEGONE = ((androidxDatabindingViewDataBindingSafeUnboxModelIsCallPhoneGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isCallPhone.get()) ? View.GONE : View.VISIBLE
                    modelEffectImageVISIBLEGONE = ((androidxDatabindingViewDataBindingSafeUnboxModelIsCallPhoneGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    if((dirtyFlags & 0x1801L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxModelIsCallPhoneGet) {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isCallPhone.get()) ? "微信来电秀设置" : "换肤设置"
                    modelCenterTitle = ((androidxDatabindingViewDataBindingSafeUnboxModelIsCallPhoneGet) ? ("微信来电秀设置") : ("换肤设置"));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isCallPhone.get()) ? "来电秀效果" : "皮肤效果"
                    modelEffectTextLangStringCallPhone = ((androidxDatabindingViewDataBindingSafeUnboxModelIsCallPhoneGet) ? ("来电秀效果") : ("皮肤效果"));
            }
            // Same read, register and unbox pattern for slot 1; a null field or value becomes
            // false and is applied to mboundView2 by setTvEb.
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (model != null) {
                        // read model.accessEnable
                        modelAccessEnable = model.accessEnable;
                    }
                    updateRegistration(1, modelAccessEnable);


                    if ((dirtyFlags & 0x1802L) != 0) {
                        if (modelAccessEnable != null) {
                            // read model.accessEnable.get()
                            modelAccessEnableGet = modelAccessEnable.get();
                        }
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.accessEnable.get())
                    androidxDatabindingViewDataBindingSafeUnboxModelAccessEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(modelAccessEnableGet);
            }
            // Unlike the other fields, the listener is passed on without unboxing, so a null field
            // or value reaches setActionListener as null.
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (model != null) {
                        // read model.actionListener
                        modelActionListener = model.actionListener;
                    }
                    updateRegistration(2, modelActionListener);


                    if (modelActionListener != null) {
                        // read model.actionListener.get()
                        modelActionListenerGet = modelActionListener.get();
                    }
            }
            // alertRes is unboxed to int, with null becoming 0; setTvBg applies the result to
            // mboundView4.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (model != null) {
                        // read model.alertRes
                        modelAlertRes = model.alertRes;
                    }
                    updateRegistration(3, modelAlertRes);


                    if ((dirtyFlags & 0x1808L) != 0) {
                        if (modelAlertRes != null) {
                            // read model.alertRes.get()
                            modelAlertResGet = modelAlertRes.get();
                        }
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.alertRes.get())
                    androidxDatabindingViewDataBindingSafeUnboxModelAlertResGet = androidx.databinding.ViewDataBinding.safeUnbox(modelAlertResGet);
            }
            // alertEnable is unboxed with null as false and goes to mboundView4 through setTvEb.
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (model != null) {
                        // read model.alertEnable
                        modelAlertEnable = model.alertEnable;
                    }
                    updateRegistration(4, modelAlertEnable);


                    if ((dirtyFlags & 0x1810L) != 0) {
                        if (modelAlertEnable != null) {
                            // read model.alertEnable.get()
                            modelAlertEnableGet = modelAlertEnable.get();
                        }
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.alertEnable.get())
                    androidxDatabindingViewDataBindingSafeUnboxModelAlertEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(modelAlertEnableGet);
            }
            // serviceEnable is unboxed with null as false and goes to mboundView5 through setTvEb.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (model != null) {
                        // read model.serviceEnable
                        modelServiceEnable = model.serviceEnable;
                    }
                    updateRegistration(5, modelServiceEnable);


                    if ((dirtyFlags & 0x1820L) != 0) {
                        if (modelServiceEnable != null) {
                            // read model.serviceEnable.get()
                            modelServiceEnableGet = modelServiceEnable.get();
                        }
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.serviceEnable.get())
                    androidxDatabindingViewDataBindingSafeUnboxModelServiceEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(modelServiceEnableGet);
            }
            // serviceRes is unboxed with null as 0 and goes to mboundView5 through setTvBg.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (model != null) {
                        // read model.serviceRes
                        modelServiceRes = model.serviceRes;
                    }
                    updateRegistration(6, modelServiceRes);


                    if ((dirtyFlags & 0x1840L) != 0) {
                        if (modelServiceRes != null) {
                            // read model.serviceRes.get()
                            modelServiceResGet = modelServiceRes.get();
                        }
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.serviceRes.get())
                    androidxDatabindingViewDataBindingSafeUnboxModelServiceResGet = androidx.databinding.ViewDataBinding.safeUnbox(modelServiceResGet);
            }
            // powerEnable is unboxed with null as false and goes to mboundView7 through setTvEb.
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (model != null) {
                        // read model.powerEnable
                        modelPowerEnable = model.powerEnable;
                    }
                    updateRegistration(7, modelPowerEnable);


                    if ((dirtyFlags & 0x1880L) != 0) {
                        if (modelPowerEnable != null) {
                            // read model.powerEnable.get()
                            modelPowerEnableGet = modelPowerEnable.get();
                        }
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.powerEnable.get())
                    androidxDatabindingViewDataBindingSafeUnboxModelPowerEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(modelPowerEnableGet);
            }
            // accessRes is unboxed with null as 0 and goes to mboundView2 through setTvBg, the
            // same view that also takes accessEnable.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (model != null) {
                        // read model.accessRes
                        modelAccessRes = model.accessRes;
                    }
                    updateRegistration(8, modelAccessRes);


                    if ((dirtyFlags & 0x1900L) != 0) {
                        if (modelAccessRes != null) {
                            // read model.accessRes.get()
                            modelAccessResGet = modelAccessRes.get();
                        }
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.accessRes.get())
                    androidxDatabindingViewDataBindingSafeUnboxModelAccessResGet = androidx.databinding.ViewDataBinding.safeUnbox(modelAccessResGet);
            }
            // Builds two texts, each a fixed prefix plus the title plus a fixed suffix; with a
            // null title, Java string concatenation inserts the text null. The first text goes to
            // mboundView3, the second to both mboundView6 and mboundView8.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (model != null) {
                        // read model.title
                        modelTitle = model.title;
                    }
                    updateRegistration(9, modelTitle);


                    if ((dirtyFlags & 0x1a00L) != 0) {
                        if (modelTitle != null) {
                            // read model.title.get()
                            modelTitleGet = modelTitle.get();
                        }
                    }


                    if ((dirtyFlags & 0x1a00L) != 0) {
                        // read ("开启后才可正常显示") + model.title.get()
                        modelCenterTitleJavaLangObjectNullModelTitleGet = ("开启后才可正常显示") + modelTitleGet;
                        // read ("防止后台进程结束后，") + model.title.get()
                        modelAlertPointJavaLangObjectNullModelStrPhoneOff = ("防止后台进程结束后，") + modelTitleGet;
                    }


                    if ((dirtyFlags & 0x1a00L) != 0) {
                        // read (("开启后才可正常显示") + model.title.get()) + ("内容")
                        modelTitleJavaLangObjectNullLangConCatModelStrPhoneContent = (modelCenterTitleJavaLangObjectNullModelTitleGet) + ("内容");
                        // read (("防止后台进程结束后，") + model.title.get()) + ("消失")
                        modelStrPhoneOff = (modelAlertPointJavaLangObjectNullModelStrPhoneOff) + ("消失");
                    }

                    // read (("开启后才可正常显示") + model.title.get()) + ("内容")
                    modelStrPhoneContent = modelTitleJavaLangObjectNullLangConCatModelStrPhoneContent;
            }
            // 0x1c00 is powerRes (0x400) plus model and full refresh; the value is unboxed with
            // null as 0 and goes to mboundView7 through setTvBg.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (model != null) {
                        // read model.powerRes
                        modelPowerRes = model.powerRes;
                    }
                    updateRegistration(10, modelPowerRes);


                    if ((dirtyFlags & 0x1c00L) != 0) {
                        if (modelPowerRes != null) {
                            // read model.powerRes.get()
                            modelPowerResGet = modelPowerRes.get();
                        }
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.powerRes.get())
                    androidxDatabindingViewDataBindingSafeUnboxModelPowerResGet = androidx.databinding.ViewDataBinding.safeUnbox(modelPowerResGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1804L) != 0) {

            // Runs when the actionListener field, the model or a full refresh is dirty;
            // mboundView1 is the GalleryActionBar in slot 1.
            com.dranemex.module.waller.binding.WallerBindingAdapter.setActionListener(this.mboundView1, modelActionListenerGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // These four views depend only on isCallPhone, so they update together; mboundView11
            // and mboundView12 get opposite visibility, so exactly one of them is shown.
            this.mboundView1.setCenterTitle(modelCenterTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, modelEffectTextLangStringCallPhone);
            this.mboundView11.setVisibility(modelEffectImageVISIBLEGONE);
            this.mboundView12.setVisibility(modelAccessVISIBLEGONE);
        }
        // Click listeners are wired only on a full refresh, because the callbacks are fixed
        // objects that look up the model at click time; a new model does not need them rewired.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.mboundView13.setOnClickListener(mCallback6);
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback4);
            this.mboundView9.setOnClickListener(mCallback5);
        }
        // mboundView2 takes its background from accessRes and its enabled state from accessEnable
        // in separate blocks, so each updates when only its own field changes.
        if ((dirtyFlags & 0x1900L) != 0) {

            com.dranemex.module.waller.binding.WallerBindingAdapter.setTvBg(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxModelAccessResGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            com.dranemex.module.waller.binding.WallerBindingAdapter.setTvEb(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxModelAccessEnableGet);
        }
        // mboundView6 and mboundView8 always show the same text built from the title.
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelStrPhoneContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelStrPhoneOff);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelStrPhoneOff);
        }
        // The same split of resource and enabled state repeats for mboundView4 (alert),
        // mboundView5 (service) and mboundView7 (power).
        if ((dirtyFlags & 0x1808L) != 0) {

            com.dranemex.module.waller.binding.WallerBindingAdapter.setTvBg(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxModelAlertResGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            com.dranemex.module.waller.binding.WallerBindingAdapter.setTvEb(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxModelAlertEnableGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            com.dranemex.module.waller.binding.WallerBindingAdapter.setTvBg(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxModelServiceResGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            com.dranemex.module.waller.binding.WallerBindingAdapter.setTvEb(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxModelServiceEnableGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            com.dranemex.module.waller.binding.WallerBindingAdapter.setTvBg(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxModelPowerResGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            com.dranemex.module.waller.binding.WallerBindingAdapter.setTvEb(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxModelPowerEnableGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor; ids outside 1 to 6 do
        // nothing, and the clicked view in callbackArg_0 is not used.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.dranemex.module.waller.skin.detail.SkinDetailViewModel model = mModel;



                // mModel was copied to a local first, so the null check and the call see the same
                // object even if setModel runs in between; with no model set, the click is
                // dropped.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // Reached from mboundView2, the view also styled by accessRes and
                    // accessEnable.
                    model.startAccessibility();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.dranemex.module.waller.skin.detail.SkinDetailViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // Reached from mboundView4, the view styled by alertRes and alertEnable.
                    model.startAlertTop();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.dranemex.module.waller.skin.detail.SkinDetailViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // Reached from mboundView5, the view styled by serviceRes and serviceEnable.
                    model.settingEmptyWaller();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.dranemex.module.waller.skin.detail.SkinDetailViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // Reached from mboundView7, the view styled by powerRes and powerEnable.
                    model.startWhitePower();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.dranemex.module.waller.skin.detail.SkinDetailViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // Reached from mboundView9, a LinearLayout with no other bound value.
                    model.insertAlphaPage();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.dranemex.module.waller.skin.detail.SkinDetailViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // Reached from mboundView13, whose only binding is this click listener.
                    model.setting();
                }
                break;
            }
        }
    }
}
