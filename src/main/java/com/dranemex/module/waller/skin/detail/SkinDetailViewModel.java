/*
 * Drives the skin and call-show setup guide around one EntranceEntity that the activity hands in
 * through setPath. On each resume it turns three permission checks and one running-service check
 * into drawable and enable pairs for the layout. setting applies the chosen overlay only once the
 * permission checks pass. Alpha changes arrive on the event bus, which is registered in onCreate,
 * and are kept for later window starts. Settings screens are opened by the activity in answer to
 * single events posted here.
 */
package com.dranemex.module.waller.skin.detail;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.integration.EventBusManager;
import com.dranemex.basemvvmlibrary.BaseViewModel;
import com.dranemex.basemvvmlibrary.bus.SingleLiveEvent;
import com.dranemex.module.waller.R;
import com.dranemex.module.waller.clarity.ClarityActivity;
import com.dranemex.module.waller.entity.MessageEvent;
import com.dranemex.module.waller.service.CallPhoneVideoWindowService;
import com.dranemex.module.waller.service.LiveWallpaperService;
import com.dranemex.module.waller.service.QqWindowService;
import com.dranemex.module.waller.service.RechargeService;
import com.dranemex.module.waller.service.SkAccessibilityService;
import com.dranemex.module.waller.service.VideoWindowService;
import com.dranemex.module.waller.service.WxWindowService;
import com.dranemex.module.waller.util.BitmapHelper;
import com.dranemex.module.waller.waller.controller.WallerController;
import com.dranemex.module.waller.widget.GalleryActionBar;
import com.megofun.armscomponent.commonsdk.hiscommon.CommonApplication;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.AppUtils;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.Logger;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean.EntranceEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * @描述：皮肤引导使用
 */
public class SkinDetailViewModel extends BaseViewModel implements GalleryActionBar.ActionListener {
    private static final String TAG = "SkinDetailViewModel";

    /**
     * Posted by startAlertTop when i.c returns false; the activity answers by calling
     * OverlayPermission.openSettings.
     */
    public SingleLiveEvent<Boolean> startAlertTopSingle = new SingleLiveEvent<>();
    public ObservableField<Integer> sekProgress = new ObservableField<>(10);
    /**
     * Hands this view model to the layout as the action bar listener, so the bar's left click
     * finishes the screen and the other two clicks do nothing.
     */
    public ObservableField<GalleryActionBar.ActionListener> actionListener = new ObservableField<>(this);
    /**
     * Each Res/Enable pair is rewritten together, in onResume or, for power, in setWhiteStatus. An
     * unmet check shows baff_comfim_pressed and stays enabled. A met check shows
     * protol_comfim_unenable and is disabled. The starting values treat every check as unmet.
     */
    public ObservableField<Integer> accessRes = new ObservableField<>(R.drawable.baff_comfim_pressed);
    public ObservableField<Boolean> accessEnable = new ObservableField<>(true);
    public ObservableField<Integer> alertRes = new ObservableField<>(R.drawable.baff_comfim_pressed);
    public ObservableField<Boolean> alertEnable = new ObservableField<>(true);
    public ObservableField<Integer> serviceRes = new ObservableField<>(R.drawable.baff_comfim_pressed);
    public ObservableField<Boolean> serviceEnable = new ObservableField<>(true);
    public ObservableField<Integer> powerRes = new ObservableField<>(R.drawable.baff_comfim_pressed);
    public ObservableField<Boolean> powerEnable = new ObservableField<>(true);

    public ObservableField<Boolean> isCallPhone = new ObservableField<>(false);
    public ObservableField<String> title = new ObservableField<>("皮肤");
    private EntranceEntity entrance;
    /**
     * Overlay alpha, 0.3 until a CLARITY_ALPHA_VALUE event replaces it. setting passes it to every
     * window it starts except CallPhoneVideoWindowService.
     */
    private float value = .3f;
    public SingleLiveEvent<Boolean> startWhite = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> showWhite = new SingleLiveEvent<>();

    /**
     * Created in onCreate and read only by settingEmptyWaller, so it is null before onCreate.
     */
    private LiveWallpaperService liveWallpaperService;

    public SkinDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 跳转透明度设置页
     */
    public void insertAlphaPage() {
        // Returns silently until setPath supplies an entrance. The entrance is forwarded under the
        // same ENTRANCE_KEY that the activity reads.
        if (entrance == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", entrance);
        startActivity(ClarityActivity.class, bundle);
    }


    @Override
    public void leftClick() {
        finish();
    }

    @Override
    public void centerClick() {

    }

    @Override
    public void rightClick() {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Paired with unregister in onDestroy; without it, onMessageEvent never receives alpha
        // changes.
        EventBusManager.getInstance().register(this);
        liveWallpaperService = new LiveWallpaperService();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusManager.getInstance().unregister(this);
    }

    /**
     * Only messages equal to CLARITY_ALPHA_VALUE on this tag change the alpha; null or other
     * messages are ignored. Type 0 goes to WxWindowService, type 1 to QqWindowService and type 2
     * (the charging show) to RechargeService. Every other type, including 3, goes to
     * VideoWindowService.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "SET_WALLER_SUCCESS")
    public void onMessageEvent(MessageEvent event) {
        // Example: value 0.6 with banner type 1 stores 0.6 and calls QqWindowService.changeAlpha.
        // With no entrance, 0.6 is still stored and is used by the next setting call.
        if (event != null && !TextUtils.isEmpty(event.getMessage()) && event.getMessage().equals("CLARITY_ALPHA_VALUE")) {
            value = event.getValue();
            if (entrance != null) {
                if (this.entrance.getBannerType() == 0) {
                    WxWindowService.changeAlpha(getApplication(), value);
                } else if (this.entrance.getBannerType() == 1) {
                    QqWindowService.changeAlpha(getApplication(), value);
                } else if (this.entrance.getBannerType() == 2) {
                    RechargeService.changeAlpha(getApplication(), value);
                } else {
                    VideoWindowService.changeAlpha(getApplication(), value);
                }
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-evaluated on every resume, so returning from a settings screen updates the rows. For
        // example, once accessibility is on, accessEnable becomes false and accessRes shows the
        // disabled drawable.
        if (!SkAccessibilityService.isAccessibilitySettingsOn(getApplication(), SkAccessibilityService.class)) {
            accessRes.set(R.drawable.baff_comfim_pressed);
            accessEnable.set(true);
        } else {
            accessEnable.set(false);
            accessRes.set(R.drawable.protol_comfim_unenable);
        }

        // Same pattern for the i.c check, which setting also requires before it starts any window.
        if (!com.agg.adlibrary.utils.i.c(getApplication())) {
            alertRes.set(R.drawable.baff_comfim_pressed);
            alertEnable.set(true);
        } else {
            alertEnable.set(false);
            alertRes.set(R.drawable.protol_comfim_unenable);
        }
        // This row reflects whether LiveWallpaperService is running, looked up by class name.
        // Unlike the other rows, setting does not require it.
        if (!AppUtils.isServiceRunning(LiveWallpaperService.class.getName(), CommonApplication.getContext())) {
            serviceRes.set(R.drawable.baff_comfim_pressed);
            serviceEnable.set(true);
        } else {
            serviceEnable.set(false);
            serviceRes.set(R.drawable.protol_comfim_unenable);
        }


        setWhiteStatus();
    }

    /**
     * Both fields follow from banner type 3. Type 3 gives true and "来电秀"; type 0, any other type
     * or a null entrance gives false and "皮肤".
     */
    public void setPath(EntranceEntity entrance) {
        this.entrance = entrance;
        // 类型 3 为来电秀
        isCallPhone.set(entrance != null && entrance.getBannerType() == 3);
        title.set(entrance != null && entrance.getBannerType() == 3 ? "来电秀" : "皮肤");
    }

    /**
     * Shared by onResume and startWhitePower, so the power row is refreshed before the settings
     * event goes out and again on return.
     */
    public void setWhiteStatus() {
        boolean whitePower = AppUtils.isWhitePower(CommonApplication.getContext());
        Logger.exi(Logger.ljl, "SkinDetailViewModel-setWhiteStatus-135-", "whitePower", whitePower);
        if (!AppUtils.isWhitePower(CommonApplication.getContext())) {
            powerRes.set(R.drawable.baff_comfim_pressed);
            powerEnable.set(true);
        } else {
            powerEnable.set(false);
            powerRes.set(R.drawable.protol_comfim_unenable);
        }

    }

    /**
     * Checks run in a fixed order and stop at the first failure with a single toast. Only then is
     * a non-empty path required. Type 0 starts WxWindowService and type 1 starts QqWindowService.
     * Type 3, the call show, starts the WeChat call window (VideoWindowService) and the phone call
     * show. Any other type starts RechargeService. Each window receives the current alpha.
     */
    public void setting() {
        if (!SkAccessibilityService.isAccessibilitySettingsOn(getApplication(), SkAccessibilityService.class)) {
            ToastUtils.showShort("请检查无障碍权限是否已开启", 3);
            return;
        }

        if (!com.agg.adlibrary.utils.i.c(getApplication())) {
            ToastUtils.showShort("请检查悬浮窗权限是否已开启", 3);
            return;
        }

        if (!AppUtils.isWhitePower(CommonApplication.getContext())) {
            ToastUtils.showShort("请检查电量优化权限是否已开启", 3);
            return;
        }

        // A non-null entrance with an empty path ends in "参数异常" and starts nothing. Example: type
        // 2 with a path starts RechargeService with that path and alpha 0.3 if no alpha event has
        // arrived.
        if (entrance != null && !TextUtils.isEmpty(entrance.getPath())) {
            if (this.entrance.getBannerType() == 0) {
                WxWindowService.start(getApplication(), entrance.getPath(), value);
            } else if (this.entrance.getBannerType() == 1) {
                QqWindowService.start(getApplication(), entrance.getPath(), value);
            } else if (this.entrance.getBannerType() == 3) {
                VideoWindowService.start(getApplication(), entrance.getPath(), value);
                // The phone call show receives only the path, without the alpha.
                CallPhoneVideoWindowService.start(getApplication(), entrance.getPath());
            } else {
                RechargeService.start(getApplication(), entrance.getPath(), value);
            }
            ToastUtils.showShort("设置成功", 3);
        } else {
            ToastUtils.showShort("参数异常", 3);
        }


    }

    @SuppressLint("CheckResult")
    public void settingEmptyWaller() {
        // Reads the current system wallpaper and does nothing when BitmapHelper reports it empty.
        // Otherwise it saves the wallpaper on an io thread, then, on the main thread, passes the
        // saved path to WallerController.setLiveBitmap with the service created in onCreate.
        Bitmap currentSystemWaller = WallerController.getCurrentSystemWaller(getApplication());
        if (BitmapHelper.isNotEmpty(currentSystemWaller)) {
            // The subscription returned here is not kept, which is what the CheckResult
            // suppression on this method covers.
            Observable.create((ObservableOnSubscribe<String>) emitter -> {
                String path = BitmapHelper.savePic(getApplication(), currentSystemWaller);
                emitter.onNext(path);
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(path -> {
                        // An empty saved path skips setLiveBitmap; the three callbacks take no
                        // action on success or failure.
                        if (!TextUtils.isEmpty(path)) {
                            WallerController.setLiveBitmap(liveWallpaperService, path, new WallerController.OnWallerInterface() {
                                @Override
                                public void setWallerSuccess() {

                                }

                                @Override
                                public void setWallerFail() {

                                }

                                @Override
                                public void setVideoWallerSuccess(boolean isVideo) {

                                }
                            });
                        }
                    }, throwable -> {
                    });
        }
    }

    public void startAccessibility() {
        // Opens accessibility settings only while the service is off; otherwise a toast reports
        // that the permission is already on.
        if (!SkAccessibilityService.isAccessibilitySettingsOn(getApplication(), SkAccessibilityService.class)) {
            SkAccessibilityService.startAccessi(getApplication());
        } else {
            ToastUtils.showShort("权限已开启", 3);
        }
    }

    public void startAlertTop() {
        // Only posts an event, because the activity opens the settings screen; a met check shows a
        // toast instead.
        if (!com.agg.adlibrary.utils.i.c(getApplication())) {
            startAlertTopSingle.postValue(true);
        } else {
            ToastUtils.showShort("权限已开启", 3);
        }

    }

    public void startWhitePower() {
        // Refreshes the power row, then always posts startWhite, even when the power check already
        // passes. The activity answers with AppUtils.startWhitePower and RESULT_CODE.
        setWhiteStatus();
        startWhite.postValue(true);
    }
}
