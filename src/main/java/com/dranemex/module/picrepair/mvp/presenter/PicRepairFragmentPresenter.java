/*
 * Drives the photo-repair home list and the VIP lookup for its fragment. `buildFunctionList` fills
 * the injected item list with six entries and gives it to the injected adapter. It also installs a
 * click listener that maps each item key to `navigateToPage`, which routes through ARouter to one
 * of two destinations, and logs a UMeng event. `fetchVipInfo` asks `PayController` for VIP data,
 * passes a "200" response to the view, and hides loading on success or failure while a view is
 * attached. `loading`, `tipShown`, `vipNum` and `currentCode` are plain state that the view reads
 * and writes through accessors. The injected fields must be set before `buildFunctionList` runs,
 * because it dereferences `adapter` unconditionally.
 */
package com.dranemex.module.picrepair.mvp.presenter;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.agg.adlibrary.bean.MainRcvItemData;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dranemex.mgpay.callback.VipInfoCallback;
import com.dranemex.mgpay.pay.PayController;
import com.dranemex.module.picrepair.R;
import com.dranemex.module.picrepair.contract.view.PicRepairView;
import com.dranemex.module.picrepair.core.contract.PicRepairModel;
import com.dranemex.module.picrepair.mvp.ui.adapter.PicRepairRcvAdapter;
import com.megofun.armscomponent.commonsdk.hiscommon.CommonApplication;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.AppUtils;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.Logger;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean.PayCommentBean;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean.VipInfoList;
import com.open.umeng.push.UMengAgent;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import timber.log.Timber;

@FragmentScope
public class PicRepairFragmentPresenter extends BasePresenter<PicRepairModel, PicRepairView> {

    /**
     * Compared with `actionType` in `navigateToPage`; the five editing items in the click listener
     * pass this value.
     */
    public int hdRepairType = 18;


    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    /**
     * Action type passed only by the recovery item; it selects the branch that routes to
     * `itemAction`.
     */
    public int restoreType = 19;
    @Inject
    AppManager appManager;
    @Inject
    PicRepairRcvAdapter adapter;
    /**
     * Only `setCurrentCode` writes this here.
     */
    public String currentCode = "0";
    @Inject
    ArrayList<MainRcvItemData> recyclerItemDataList;


    public int vipNum = 0;
    public boolean loading = false;
    public boolean tipShown = false;
    /**
     * Indexed by loop position in `buildFunctionList`, so the icon order must match the order of
     * the six item branches, and its length of six matches the loop bound.
     */
    int[] funcIcons = {R.drawable.pic_repair_old_func_icon, R.drawable.pic_repair_uneffect_func_icon,
            R.drawable.pic_repair_small_func_icon, R.drawable.pic_repair_blur_func_icon,
            R.drawable.pic_repair_face_func_icon, R.drawable.pic_repair_recovery_func_icon};

    @Inject
    public PicRepairFragmentPresenter(PicRepairModel model, PicRepairView rootView) {
        super(model, rootView);
    }

    /**
     * With `hdRepairType`, every editing item goes to the same introduction route, and
     * `repairFuncFrom` and `pageFunction` travel as extras to tell that page which function was
     * picked. With `restoreType`, the route is `itemAction` itself. Any other `actionType`
     * navigates nowhere, yet `loading` is still left true.
     */
    public void navigateToPage(String itemAction, int actionType, String toType, String repairFuncFrom, String pageFunction) {
        // Set before any routing and not reset anywhere in this class.
        setLoading(true);
        if (actionType == hdRepairType) {
            // This branch navigates with the fragment's context, whereas the restore branch uses
            // the application context.
            ARouter.getInstance().build("/pricepair/PicRepairIntroductionActivity")
                    .withString("comeFrom", "home_page")
                    .withString("uMengStr", "PicRepairPage")
                    .withString("pageFunction", pageFunction)
                    .withString("toType", "vip_pop_comefraom_hd_repair")
                    .withBoolean("showVideoAds", false)
                    .withString("pageScene", "HIGH_DEFINITION_RECOVERY")
                    .withString("pageStyle", "default")
                    .withString("PICKET_INTERCEPT_FROM_FUNC", repairFuncFrom)
                    .navigation(mRootView.getFragment().getContext());
        } else if (actionType == restoreType) {
            // Both mode extras are 1 and pageFunction is not forwarded, so a null value from the
            // recovery item is harmless.
            ARouter.getInstance().build(itemAction).withInt("pic_scan_mode", 1)
                    .withInt("pic_restore_page_mode", 1)
                    .navigation(CommonApplication.getContext());
        }
    }

    public int getVipNum() {
        return vipNum;
    }

    public void buildFunctionList(boolean isRecovery) {
        // The bound of 6 must equal the length of `funcIcons`; raising it without adding icons
        // would index past the array.
        for (int i = 0; i < 6; i++) {
            MainRcvItemData recyclerItemData = new MainRcvItemData();
            if (i == 0) {
                recyclerItemData.setTitle("老照片修复");
                recyclerItemData.setDesc("修复褪色模糊照片");
                recyclerItemData.setSelected(false);
                recyclerItemData.setKey("item_old_pic_key");
            } else if (i == 1) {
                recyclerItemData.setTitle("残缺照片补齐");
                recyclerItemData.setDesc("修复划痕、破损");
                recyclerItemData.setSelected(false);
                recyclerItemData.setKey("item_miss_pic_key");
            }
            // This starts a new if-chain, but since i is 0 or 1 only in the first chain, each
            // index still matches exactly one branch.
            if (i == 2) {
                recyclerItemData.setTitle("小图高清放大");
                recyclerItemData.setDesc("无损放大2-8倍");
                recyclerItemData.setSelected(false);
                recyclerItemData.setKey("item_small_pic_key");
            } else if (i == 3) {
                recyclerItemData.setTitle("模糊图变清晰");
                recyclerItemData.setDesc("一键修复变清晰");
                recyclerItemData.setSelected(false);
                recyclerItemData.setKey("item_blur_pic_key");
            } else if (i == 4) {
                recyclerItemData.setTitle("人脸高清修复");
                recyclerItemData.setDesc("还原面貌，拯救废片");
                recyclerItemData.setSelected(false);
                recyclerItemData.setKey("item_face_pic_key");
            } else if (i == 5) {
                // Only the last item's wording depends on `isRecovery`; its key stays the same, so
                // click routing is unaffected.
                if (isRecovery) {
                    recyclerItemData.setTitle("照片找回");
                    recyclerItemData.setDesc("越早找回效果越好");
                } else {
                    recyclerItemData.setTitle("照片恢复");
                    recyclerItemData.setDesc("找回误删照片");
                }
                recyclerItemData.setSelected(false);
                recyclerItemData.setKey("item_recovery_pic_key");
            }
            recyclerItemData.setIcon(funcIcons[i]);
            // With a null list the items are built and discarded, and `setNewInstance` then
            // receives null.
            if (recyclerItemDataList != null) {
                recyclerItemDataList.add(recyclerItemData);
            }

        }
        // Each call appends six more items to the injected list before handing it over, so calling
        // this twice on one presenter would duplicate the entries.
        adapter.setNewInstance(this.recyclerItemDataList);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reads from the presenter's `adapter` field rather than the listener parameter,
                // and drops positions beyond the current data, such as a tap landing after the
                // data shrank.
                if (PicRepairFragmentPresenter.this.adapter.getData() == null ||
                        PicRepairFragmentPresenter.this.adapter.getData().size() <= position) {
                    return;
                }
                MainRcvItemData item = PicRepairFragmentPresenter.this.adapter.getData().get(position);
                // Rapid repeat taps are dropped after the bounds check but before any event is
                // logged or navigation starts.
                if (AppUtils.isFastClick()) {
                    return;
                }
                // Every key except recovery also logs this shared event, on top of its own event
                // below.
                if (!item.getKey().equals("item_recovery_pic_key")) {
                    UMengAgent.onEvent(CommonApplication.getContext(), "HDHome_Click_HDRepair6");
                }
                if (item.getKey().equals("item_old_pic_key")) {
                    // The route string is passed, but the `hdRepairType` branch of
                    // `navigateToPage` ignores `itemAction` and uses its fixed route.
                    navigateToPage("/imgeditor/CropImagViewActivity", hdRepairType, "Cutout", "from_pic_old_repair", "FUNCTION_HD_OLDPHOTO");
                    UMengAgent.onEvent(CommonApplication.getContext(), "HDHome_Click_OldPhoto_new");

                } else if (item.getKey().equals("item_miss_pic_key")) {
                    navigateToPage("/imgeditor/CropImagViewActivity", hdRepairType, "Cutout", "from_pic_miss_repair", "FUNCTION_HD_DAMAGEDPHOTOS");
                    UMengAgent.onEvent(CommonApplication.getContext(), "HDHome_Click_DamagedPhotos");
                } else if (item.getKey().equals("item_small_pic_key")) {
                    navigateToPage("/imgeditor/CropImagViewActivity", hdRepairType, "Cutout", "from_pic_small_repair", "FUNCTION_HD_THUMBNAIL");
                    UMengAgent.onEvent(CommonApplication.getContext(), "HDHome_Click_thumbnail");
                } else if (item.getKey().equals("item_blur_pic_key")) {
                    navigateToPage("/imgeditor/CropImagViewActivity", hdRepairType, "Cutout", "from_pic_blur_repair", "FUNCTION_HD_BLURRYIMAGE");
                    UMengAgent.onEvent(CommonApplication.getContext(), "HDHome_Click_blurryimage");
                } else if (item.getKey().equals("item_face_pic_key")) {
                    navigateToPage("/imgeditor/CropImagViewActivity", hdRepairType, "Cutout", "from_pic_face_repair", "FUNCTION_HD_FACE");
                    UMengAgent.onEvent(CommonApplication.getContext(), "HDHome_Click_face");
                } else if (item.getKey().equals("item_recovery_pic_key")) {
                    navigateToPage("/restore/PicRestoreRefactorActivity", restoreType, "PhotoRecovery", "from_pic_recovery", null);
                    UMengAgent.onEvent(CommonApplication.getContext(), "HDHome_Click_photorecovery");
                }
            }
        });
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isTipShown() {
        return tipShown;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setTipShown(boolean tipShown) {
        this.tipShown = tipShown;
    }

    public void setVipNum(int vipNum) {
        this.vipNum = vipNum;
    }

    public void setCurrentCode(String currentCode) {
        this.currentCode = currentCode;
    }

    /**
     * `actionType` is captured by the callback and handed back to `updateVipData`, so the view
     * knows which action triggered the fetch.
     */
    public void fetchVipInfo(PayCommentBean commentBean, int actionType) {
        PayController.getInstance().requestRepairVipMessage(mRootView.getFragment().getContext(), commentBean, new VipInfoCallback() {
            @Override
            public void onFail() {
                Timber.tag("picrepair").i("=myfragment==getVipMessage==err==");
                // The view can be gone by the time the callback fires, hence the null checks
                // before every view call.
                if (mRootView != null) {
                    mRootView.hideLoading();
                }
            }

            @Override
            public void onSuccess(VipInfoList vipInfoList) {

                if (vipInfoList != null) {
                    Timber.tag(Logger.acan).i("=myfragment=getVipMessage==success==" + vipInfoList.toString());
                    // Only code "200" updates the view; any other code, or a null list, skips the
                    // update but still hides loading below.
                    if (vipInfoList.getCode().equals("200")) {
                        if (mRootView != null)
                            mRootView.updateVipData(vipInfoList.getData(), actionType);
                    }
                }
                if (mRootView != null) {
                    mRootView.hideLoading();
                }
            }
        });

    }

}
