package com.dranemex.module.waller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.viewpager2.widget.ViewPager2;

import com.dranemex.module.waller.BR;
import com.dranemex.module.waller.R;
import com.dranemex.module.waller.binding.WallerBindingAdapter;
import com.dranemex.module.waller.waller.detail.WallerDetailAdapter;
import com.dranemex.module.waller.waller.detail.WallerDetailViewModel;
import com.dranemex.module.waller.widget.NotNetWidget;

/**
 * Binds the wallpaper detail screen: the pager with its adapter and page callback, the phone preview's
 * cover, the loading, progress, success and no-network views, the membership badges, and the clicks on
 * back, download, set as wallpaper and HD download.
 */
public class ActivityWallerDetailBindingImpl extends ActivityWallerDetailBinding implements com.dranemex.module.waller.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding tag take the slots after the tagged slots 0 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relayout, 14);
        sViewsWithIds.put(R.id.top_layout, 15);
        sViewsWithIds.put(R.id.bottom_layout, 16);
        sViewsWithIds.put(R.id.iv_download, 17);
        sViewsWithIds.put(R.id.tv_download, 18);
        sViewsWithIds.put(R.id.iv_load2, 19);
        sViewsWithIds.put(R.id.tv_desk, 20);
        sViewsWithIds.put(R.id.iv_load, 21);
        sViewsWithIds.put(R.id.hd_tv, 22);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final com.cgfay.widget.ProcessLoading mboundView10;
    @NonNull
    private final com.cgfay.widget.SuccessLoading mboundView11;
    @NonNull
    private final NotNetWidget mboundView12;
    @NonNull
    private final com.megofun.armscomponent.commonres.widget.cornerview.DotAlternatelyView mboundView13;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;

    public ActivityWallerDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityWallerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (com.cgfay.widget.ScrollerWidget) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (com.cgfay.widget.PhoneWindowPreview) bindings[2]
            , (com.megofun.armscomponent.commonres.widget.cornerview.DotAlternatelyView) bindings[9]
            , (com.dranemex.module.waller.widget.MyRelativeLayout) bindings[14]
            , (com.cgfay.widget.ScrollerWidget) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (ViewPager2) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView10 = (com.cgfay.widget.ProcessLoading) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.cgfay.widget.SuccessLoading) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (NotNetWidget) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.megofun.armscomponent.commonres.widget.cornerview.DotAlternatelyView) bindings[13];
        this.mboundView13.setTag(null);
        this.phone.setTag(null);
        this.progress.setTag(null);
        this.viewpager2.setTag(null);
        setRootTag(root);
        mCallback1 = new com.dranemex.module.waller.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.dranemex.module.waller.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.dranemex.module.waller.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.dranemex.module.waller.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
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
            setModel((WallerDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable WallerDetailViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /** Local field ids 0 to 12 are the flags 0x1 to 0x1000 (see the flag mapping below). */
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

    /** Observes the model's field under its local id and returns its value; null without a model or field. */
    private <T> T read(int localFieldId, ObservableField<T> field) {
        updateRegistration(localFieldId, field);
        return field != null ? field.get() : null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WallerDetailViewModel model = mModel;
        boolean modelChanged = (dirtyFlags & 0x6000L) != 0;
        // When both are dirty, the page callback is registered before the adapter is set.
        if (modelChanged || (dirtyFlags & 0x2L) != 0) {
            ViewPager2.OnPageChangeCallback pageListener = read(1, model != null ? model.pageListener : null);
            WallerBindingAdapter.setVpListener(this.viewpager2, pageListener);
        }
        if (modelChanged || (dirtyFlags & 0x1L) != 0) {
            WallerDetailAdapter wallerAdapter = read(0, model != null ? model.wallerAdapter : null);
            WallerBindingAdapter.setVpAdapter(this.viewpager2, wallerAdapter);
        }
        if (modelChanged || (dirtyFlags & 0x4L) != 0) {
            WallerBindingAdapter.setPhoneCover(this.phone, read(2, model != null ? model.mPhoneCover : null));
        }
        if (modelChanged || (dirtyFlags & 0x8L) != 0) {
            this.progress.setVisibility(visibleOrGone(read(3, model != null ? model.loadingVisible : null)));
        }
        if (modelChanged || (dirtyFlags & 0x10L) != 0) {
            this.mboundView10.setVisibility(visibleOrGone(read(4, model != null ? model.downloading : null)));
        }
        if (modelChanged || (dirtyFlags & 0x20L) != 0) {
            WallerBindingAdapter.setIprocess(this.mboundView10, safeUnbox(read(5, model != null ? model.process : null)));
        }
        if (modelChanged || (dirtyFlags & 0x40L) != 0) {
            this.mboundView11.setVisibility(visibleOrGone(read(6, model != null ? model.successLoading : null)));
        }
        if (modelChanged || (dirtyFlags & 0x80L) != 0) {
            WallerBindingAdapter.setSuccessContentName(this.mboundView11, read(7, model != null ? model.successContentName : null));
        }
        if (modelChanged || (dirtyFlags & 0x100L) != 0) {
            this.mboundView12.setVisibility(visibleOrGone(read(8, model != null ? model.noNet : null)));
        }
        if (modelChanged || (dirtyFlags & 0x200L) != 0) {
            WallerBindingAdapter.setOnNRefreshNetWork(this.mboundView12, read(9, model != null ? model.noNetListener : null));
        }
        if (modelChanged || (dirtyFlags & 0x400L) != 0) {
            this.mboundView5.setVisibility(safeUnbox(read(10, model != null ? model.isVip : null)) ? View.VISIBLE : View.INVISIBLE);
        }
        if (modelChanged || (dirtyFlags & 0x800L) != 0) {
            this.mboundView8.setVisibility(safeUnbox(read(11, model != null ? model.isHDVip : null)) ? View.VISIBLE : View.INVISIBLE);
        }
        if (modelChanged || (dirtyFlags & 0x1000L) != 0) {
            this.mboundView13.setVisibility(visibleOrGone(read(12, model != null ? model.setWallerIng : null)));
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback4);
        }
    }

    private static int visibleOrGone(java.lang.Boolean visible) {
        return safeUnbox(visible) ? View.VISIBLE : View.GONE;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        WallerDetailViewModel model = mModel;
        if (model == null) {
            return;
        }
        switch(sourceId) {
            case 1:
                model.finish();
                break;
            case 2:
                model.downloadToGallery();
                break;
            case 3:
                model.useLauncher();
                break;
            case 4:
                model.heightQualityDownload();
                break;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.wallerAdapter
        flag 1 (0x2L): model.pageListener
        flag 2 (0x4L): model.mPhoneCover
        flag 3 (0x8L): model.loadingVisible
        flag 4 (0x10L): model.downloading
        flag 5 (0x20L): model.process
        flag 6 (0x40L): model.successLoading
        flag 7 (0x80L): model.successContentName
        flag 8 (0x100L): model.noNet
        flag 9 (0x200L): model.noNetListener
        flag 10 (0x400L): model.isVip
        flag 11 (0x800L): model.isHDVip
        flag 12 (0x1000L): model.setWallerIng
        flag 13 (0x2000L): model
        flag 14 (0x4000L): null
    flag mapping end*/
}
