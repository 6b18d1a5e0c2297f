/*
 * Backs a swipeable wallpaper detail pager: it loads pages of wallpaper rows from a Retrofit
 * service into a WallerDetailAdapter, and tracks the selected row through pageListener and
 * mPosition. The save, high-quality and set-to-home actions all go through downloadWaller. When
 * its onFinish fires, it either registers the saved file or hands it to setWaller, which calls
 * WallerController, and WallerController answers through the OnWallerInterface callbacks. Success
 * is shown by setting observable fields and posting delayed resets on one static Handler. onCreate
 * must run before these actions, because it registers for bus events, injects the two services and
 * creates the wallpaper objects that setWaller uses.
 */
package com.dranemex.module.waller.waller.detail;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.integration.EventBusManager;
import com.dranemex.basemvvmlibrary.BaseViewModel;
import com.dranemex.basemvvmlibrary.bus.SingleLiveEvent;
import com.dranemex.module.waller.R;
import com.dranemex.module.waller.download.DownloadInfo;
import com.dranemex.module.waller.download.DownloadManager;
import com.dranemex.module.waller.download.DownloadResponseHandler;
import com.dranemex.module.waller.entity.MessageEvent;
import com.dranemex.module.waller.entity.WallerBaseResponse;
import com.dranemex.module.waller.entity.WallerDetailEntity;
import com.dranemex.module.waller.entity.WallerDetailRowBean;
import com.dranemex.module.waller.entity.WallerPostBean;
import com.dranemex.module.waller.entity.WallerReportPostBean;
import com.dranemex.module.waller.service.LiveWallpaperService;
import com.dranemex.module.waller.service.VideoWallpaper;
import com.dranemex.module.waller.service.WallerRequestBody;
import com.dranemex.module.waller.service.WallerServiceApi;
import com.dranemex.module.waller.util.Login;
import com.dranemex.module.waller.util.VideoAdJump;
import com.dranemex.module.waller.waller.controller.WallerController;
import com.dranemex.module.waller.widget.NotNetWidget;
import com.megofun.armscomponent.commonsdk.core.VipSuccessEvent;
import com.megofun.armscomponent.commonsdk.hiscommon.CommonApplication;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.AppUtils;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.HttpCommonDataUtil;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.Logger;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.NetWorkUtils;
import com.open.umeng.push.UMengAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.jetbrains.annotations.Nullable;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class WallerDetailViewModel extends BaseViewModel implements WallerController.OnWallerInterface {

    /**
     * Shared by every instance and created without a Looper argument, so it is bound to the Looper
     * of the thread that first initialises this class; onDestroy of any instance clears all of its
     * pending posts.
     */
    private static final Handler handler = new Handler();
    /**
     * One-based page number; page 1 shows the loading overlay and replaces the adapter data, and
     * higher pages append; only pageListener increments it.
     */
    public int pageIndex = 1;
    /**
     * Download progress as a whole percentage, written by onProgress.
     */
    public ObservableField<Integer> process = new ObservableField<>();
    public ObservableField<Boolean> loadingVisible = new ObservableField<>(false);
    public ObservableField<Boolean> downloading = new ObservableField<>(false);
    public ObservableField<Boolean> successLoading = new ObservableField<>(false);
    public ObservableField<Boolean> setWallerIng = new ObservableField<>(false);
    /**
     * Set to true when a request fails or returns no rows, and to false when noNetListener retries
     * with a network present.
     */
    public ObservableField<Boolean> noNet = new ObservableField<>();
    public ObservableField<String> successContentName = new ObservableField<>();
    public SingleLiveEvent<Boolean> showWifiDialog = new SingleLiveEvent<>();
    /**
     * Cover image of the selected row: its thumbnail URL for mp4 rows, its original picture URL
     * otherwise.
     */
    public ObservableField<String> mPhoneCover = new ObservableField<>("");

    /**
     * Picture type sent with paging and retry requests from pageListener and noNetListener.
     */
    public ObservableField<Integer> wallerPicType = new ObservableField<>(1);

    public SingleLiveEvent<Boolean> isBottomHide = new SingleLiveEvent<>();

    // 是否看过视频
    public LinkedHashMap<String, Boolean> isLookVideoCurrentTime = new LinkedHashMap<>();
    /**
     * Pending-success flag, set by the SET_WALLER_SUCCESS bus event or by a failed live set while
     * paused; showFinish consumes it on resume.
     */
    public boolean isSuccess;
    public boolean isAgree4gDownload;
    /**
     * True targets the lock screen and false the launcher; it also picks which analytics event
     * names are sent. useLauncher resets it to false.
     */
    public boolean lockType;
    public boolean isPause;
    /**
     * Whether the selected row's file already exists in the download folder, refreshed by
     * showIsDownload.
     */
    public boolean isLocalDownload;
    //是否可以进入壁纸列表
    private boolean shouldBackWallerList;
    //功能名称
    private String functionName;
    //是否是下载高清
    private boolean isHeightQualityDownload;
    //当前数据
    private WallerDetailEntity currentData;
    @SuppressLint("StaticFieldLeak")
    private VideoWallpaper wallpaper;
    @SuppressLint("StaticFieldLeak")
    private LiveWallpaperService liveWallpaperService;
    /**
     * Row count of the last successful page; a value below pageSize marks the end of the list.
     */
    private int dataLimit;
    /** True from a next-page request until its answer, so the page is asked for once. */
    private boolean pageLoading;

    /**
     * The wallpaper and label ids of the last getDetailList call, kept so paging and retry repeat
     * the same query.
     */
    private int wallpaperId;
    private int labelId;
    public static final int pageSize = 10;
    public ObservableField<Boolean> isVip = new ObservableField<>(false);
    public ObservableField<Boolean> isHDVip = new ObservableField<>(false);

    public ObservableField<WallerDetailAdapter> wallerAdapter = new ObservableField<>(new WallerDetailAdapter(R.layout.waller_detail_item_layout, this));
    /**
     * Selected pager position, -1 until the first page is selected; getCurrentData returns null
     * while it is -1.
     */
    private int mPosition = -1;


    /**
     * Stays null until onCreate runs ARouter.inject; it is passed on to the VideoAdJump ad-page
     * calls.
     */
    @Autowired(name = "/vip/service/GeneralSwitchService")
    com.megofun.armscomponent.commonservice.general.service.GeneralSwitchService generalSwitchService;


    // 获取 RepairVipInfoService 服务
    @Autowired(name = "/vip/service/RepairVipInfoService")
    com.megofun.armscomponent.commonservice.vip.service.RepairVipInfoService vpInfoService;


    public WallerDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The order matters: the bus registration lets VIP and success events arrive, the injection
     * fills vpInfoService before any VIP check, and the wallpaper objects must exist before
     * setWaller runs.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        isLookVideoCurrentTime.clear();
        EventBusManager.getInstance().register(this);
        // 必须执行这个初始化才能拿到 vpInfoService
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        wallpaper = new VideoWallpaper();
        liveWallpaperService = new LiveWallpaperService();
    }

    /**
     * Creates the fixed download folder under the external storage root if it is missing, so
     * DownloadManager can write into it; mkdirLocal does the same for the gallery path.
     */
    private void mkdir() {

        String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();//根目录
        File file = new File(rootPath, "com.lemon.photomaster");

        if (!file.exists()) {
            file.mkdirs();
        }

    }

    private void mkdirLocal() {

        String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();//根目录
        File file = new File(rootPath, "com.lemon.photomaster");

        if (!file.exists()) {
            file.mkdirs();
        }

    }

    /**
     * Refreshes isLocalDownload and the VIP observables for the selected row; with nothing
     * selected it returns early, and the previous values stay.
     */
    private void showIsDownload() {

        WallerDetailEntity entity = getCurrentData();
        if (entity == null) {
            return;
        }
        File downloadFile = isLocalDownload(entity.getOriginalPicture(), String.valueOf(entity.getId()));

        isLocalDownload = downloadFile != null && AppUtils.existsFile(downloadFile);
        timber.log.Timber.tag(Logger.acan).d("WallerDetailViewModel  showIsDownload 壁纸是否会员 vpInfoService : " + vpInfoService);
        //获取会员信息
        isVip.set(!Login.getInstance().isVip(this.vpInfoService));
        isHDVip.set(!Login.getInstance().isVip(this.vpInfoService));

    }

    /**
     * 下载到相册
     */
    public void downloadToGallery() {

        isHeightQualityDownload = false;

        WallerDetailEntity entity = getCurrentData();
        this.currentData = entity;
        if (currentData == null) {
            return;
        }

        //判断会员没开通跳转解锁页面
        if (!Login.getInstance().isVip(vpInfoService)) {
            //跳转解锁页面
            VideoAdJump.jumpVip(getApplication(), "下载本地壁纸", vpInfoService);
            return;
        }

        // The per-id count event is sent only when the screen was not opened with
        // shouldBackWallerList set.
        if (!shouldBackWallerList) {
            UMengAgent.onEventOneKeyCount(getApplication(), "mine_bz_yt", "bz_id", currentData.getId() + "");
        }
        UMengAgent.onEventOneKeyCount(getApplication(), "wallpaper_picdetail_dowload", "wallpaper_id", currentData.getId() + "");

        // Video rows download their original mp4, and image rows download the thumbnail URL; both
        // use isDownload true, so onFinish treats the file as a gallery save.
        if (currentData.getFileExtension().toLowerCase().contains("mp4")) {
            //视频
            downloadWaller(currentData.getOriginalPicture(), String.valueOf(currentData.getId()), true);

        } else {
            //图片
            downloadWaller(currentData.getThumbnailUrl(), String.valueOf(currentData.getId()), true);
        }


    }


    /**
     * Downloads url into the fixed folder as name plus suffix. With isDownload true, the file is
     * registered as a gallery save, and with false it is applied as wallpaper. Example: name "42"
     * and url ".../a.JPEG" give suffix ".jpg" and the path root/folder/42.jpg.
     */
    public void downloadWaller(String url, String name, boolean isDownload) {
        if (showNetError()) {
            return;
        }
        String suffix = getSuffix(url);
        // getSuffix returns an empty string only for an empty url, so only that case is dropped
        // here.
        if (TextUtils.isEmpty(suffix)) {
            return;
        }
        // Stays true until onCancel, onFailure or onFinish resets it; onPause leaves it set.
        downloading.set(true);
        String path;
        if (isDownload) {
            mkdirLocal();
            path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/com.lemon.photomaster/" + name + suffix;

        } else {
            mkdir();
            path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/com.lemon.photomaster/" + name + suffix;

        }
        DownloadManager.getInstance(getApplication()).download(url, path, new DownloadResponseHandler() {
            @Override
            public void onCancel(DownloadInfo downloadInfo) {
                downloading.set(false);
            }

            @Override
            public void onFailure(String error_msg) {
                timber.log.Timber.tag(Logger.acan).d("WallerDetailViewModel  onFailure  error_msg : " + error_msg);
                downloading.set(false);
            }

            @Override
            public void onFinish(File download_file, int length, boolean isUpdate) {
                downloading.set(false);
                timber.log.Timber.tag(Logger.acan).d("WallerDetailViewModel  onFinish  isLocalDownload : " + isDownload);
                if (isDownload) {
                    showIsDownload();
                    // The media scanner broadcast makes the new file visible to gallery apps.
                    CommonApplication.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(download_file)));

                    // Uses the currentData field, which downloadToGallery and
                    // heightQualityDownload set before every isDownload-true download.
                    reportDownload(currentData);

                    showSuccess(true, true);
                    if (suffix.contains(".mp4")) {
                        // The bounds check keeps notifyItemChanged from firing for a position that
                        // a page replacement has removed.
                        if (mPosition != -1 && wallerAdapter.get().getData().size() > mPosition) {
                            wallerAdapter.get().notifyItemChanged(mPosition);
                        }
                    }


                } else {
                    // Video is detected from the requested suffix, so an mp4 goes to the live
                    // wallpaper path in setWaller.
                    boolean isVideo = suffix.contains(".mp4");
                    setWaller(download_file, isVideo);
                }
            }

            @Override
            public void onProgress(long currentBytes, long totalBytes, int progress) {
                // Example: 512 of 2048 bytes gives 25.0 and then 25. If totalBytes is 0, the float
                // division yields Infinity or NaN, which the int cast turns into Integer.MAX_VALUE
                // or 0.
                float present = ((float) currentBytes / totalBytes) * 100;
                timber.log.Timber.tag(Logger.acan).d("WallerDetailViewModel  onProgress  present : " + present);
                process.set((int) present);

            }

            @Override
            public void onPause(DownloadInfo downloadInfo) {

            }
        }, 0, false);
    }

    @Override
    public void finish() {
        super.finish();
    }


    /**
     * Stores the ids for later paging, then posts one page request with the common HTTP fields
     * filled in. The request runs on the io scheduler with one retry after a one-second delay, and
     * its result is delivered on the main thread.
     */
    @SuppressLint("CheckResult")
    public void getDetailList(int wallpaperId, int labelId, int pictureType) {
        this.labelId = labelId;
        this.wallpaperId = wallpaperId;
        if (pageIndex == 1) {
            loadingVisible.set(true);
        }

        WallerPostBean wallerPostBean = new WallerPostBean();
        HttpCommonDataUtil.getHttpCommentBean(wallerPostBean);
        wallerPostBean.setPageNum(pageIndex);
        wallerPostBean.setPageSize(pageSize);
        wallerPostBean.setLabelId(labelId);
        wallerPostBean.setWallpaperId(wallpaperId + "");
        wallerPostBean.setPictureType(pictureType + "");

        com.jess.arms.di.component.AppComponent appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(CommonApplication.getContext());
        // Without an app component, it returns silently, leaving loadingVisible and pageLoading as
        // they were.
        if (appComponent == null) return;

        appComponent.repositoryManager().obtainRetrofitService(WallerServiceApi.class)
                .wallerDetailList(WallerRequestBody.getInstance().getRequestBody(wallerPostBean)).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<WallerBaseResponse<WallerDetailRowBean>>(RxErrorHandler
                        .builder()
                        .with(CommonApplication.getContext())
                        .responseErrorListener(new ResponseErrorListener() {
                            @Override
                            public void handleResponseError(Context context, Throwable t) {
                                // Clearing pageLoading lets the next selection of the
                                // second-to-last row request the page again.
                                pageLoading = false;
                                loadingVisible.set(false);
                                noNet.set(true);
                            }
                        })
                        .build()) {
                    @Override
                    public void onNext(WallerBaseResponse<WallerDetailRowBean> wallerBaseResponse) {
                        pageLoading = false;
                        // A null body, data or row list is shown as the no-network state, just
                        // like a failure.
                        if (wallerBaseResponse == null || wallerBaseResponse.getData() == null || wallerBaseResponse.getData().getRows() == null) {
                            loadingVisible.set(false);
                            noNet.set(true);
                            return;
                        }

                        if (pageIndex == 1) {
                            loadingVisible.set(false);
                            wallerAdapter.get().setNewInstance(wallerBaseResponse.getData().getRows());
                        } else {
                            wallerAdapter.get().addData(wallerBaseResponse.getData().getRows());
                        }
                        // Example: 10 rows keep paging enabled, while 7 rows make dataLimit 7, so
                        // selecting the last row shows the no-more toast.
                        dataLimit = wallerBaseResponse.getData() == null ? 0 : wallerBaseResponse.getData().getRows().size();


                    }
                });
    }

    /**
     * Checks in a fixed order (mp4, then png, then jpg or jpeg), and the first match wins, so
     * "x.png?v=.mp4" gives ".mp4". Unknown types fall back to ".png".
     */
    public String getSuffix(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (url.toLowerCase().contains(".mp4")) {
            return ".mp4";
        } else if (url.toLowerCase().contains(".png")) {
            return ".png";
        } else if (url.toLowerCase().contains(".jpg") || url.toLowerCase().contains(".jpeg")) {
            return ".jpg";
        } else {
            return ".png";
        }
    }

    /**
     * Stops when jumpVip returns true after opening the unlock page; otherwise it downloads the
     * original picture as a gallery save.
     */
    public void heightQualityDownload() {

        if (VideoAdJump.jumpVip(getApplication(), "下载本地高清壁纸", vpInfoService)) {
            return;
        }

        this.currentData = getCurrentData();
        if (currentData == null) {
            return;
        }
        isHeightQualityDownload = true;
        downloadWaller(currentData.getOriginalPicture(), String.valueOf(currentData.getId()), true);
    }

    /**
     * Checks only the disk: it returns the file named id plus suffix in the fixed folder if it
     * exists, and null otherwise; isLocalDownload performs the same lookup.
     */
    public File isDownload(String url, String fileName) {
        String suffix = getSuffix(url);
        if (TextUtils.isEmpty(suffix)) {
            return null;
        }

        String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();//根目录
        File file = new File(rootPath, "com.lemon.photomaster");
        File downloadFile = new File(file, fileName + suffix);

        if (!AppUtils.existsFile(downloadFile)) {
            return null;
        }
        return downloadFile;
    }

    public File isLocalDownload(String url, String fileName) {
        String suffix = getSuffix(url);
        if (TextUtils.isEmpty(suffix)) {
            return null;
        }

        String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();//根目录
        File file = new File(rootPath, "com.lemon.photomaster");
        File downloadFile = new File(file, fileName + suffix);

        if (!AppUtils.existsFile(downloadFile)) {
            return null;
        }
        return downloadFile;
    }

    /**
     * 是否看过视频等调转页面
     *
     * @return
     */
    public boolean isLookVideo() {
        WallerDetailEntity entity = getCurrentData();
        boolean isLook = false;
        if (entity != null) {
            Boolean boolLookVideo = isLookVideoCurrentTime.get("IS_LOOK_VIDEO" + entity.getId());
            if (boolLookVideo != null) {
                isLook = boolLookVideo;
            }
        }
        return isLook;
    }

    /**
     * Removing every callback on the shared handler drops any pending successLoading reset and
     * delayed showSuccess.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        EventBusManager.getInstance().unregister(this);
    }

    /**
     * Only the SET_WALLER_SUCCESS message counts; it records the event and leaves isSuccess set,
     * so the next onResume shows success through showFinish.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "SET_WALLER_SUCCESS")
    public void onMessageEvent(MessageEvent event) {
        if (!TextUtils.isEmpty(event.getMessage())) {
            String tag = event.getMessage();
            switch (tag) {
                case "SET_WALLER_SUCCESS":
                    UMengAgent.onEvent(CommonApplication.getContext(), "wallpaper_succed_home");
                    isSuccess = true;
                    break;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isPause = false;
        // Resume is where a success noted while the screen was away gets shown.
        showFinish();
    }

    /**
     * vip结果回调
     *
     * @param event 实体类
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "repair_vip_success_message")
    public void onVipSuccessEvent(VipSuccessEvent event) {
        // Only REPAIR_VIP events refresh the VIP observables; other types are ignored.
        if (event != null && VipSuccessEvent.REPAIR_VIP.equals(event.vipType)) {
            showIsDownload();
        }
    }

    @SuppressLint("CheckResult")
    public void reportDownload(WallerDetailEntity currentData) {

        if (currentData == null) {
            return;
        }

        WallerReportPostBean wallerReportPostBean = new WallerReportPostBean();
        HttpCommonDataUtil.getHttpCommentBean(wallerReportPostBean);
        wallerReportPostBean.setLabelId(currentData.getLabelId());
        wallerReportPostBean.setWallpaperId(currentData.getId() + "");


        com.jess.arms.di.component.AppComponent appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(CommonApplication.getContext());

        appComponent.repositoryManager().obtainRetrofitService(WallerServiceApi.class)
                .reportDownload(WallerRequestBody.getInstance().getRequestBody(wallerReportPostBean)).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<WallerBaseResponse<Object>>(RxErrorHandler
                        .builder()
                        .with(CommonApplication.getContext())
                        .responseErrorListener(new ResponseErrorListener() {
                            @Override
                            public void handleResponseError(Context context, Throwable t) {
                            }
                        })
                        .build()) {
                    @Override
                    public void onNext(WallerBaseResponse<Object> wallerBaseResponse) {

                    }
                });
    }

    /**
     * Sends the lock-screen or home-screen event for the selected row, and only when
     * shouldBackWallerList is false.
     */
    public void reportSuccessForMy() {
        WallerDetailEntity entity = getCurrentData();
        if (shouldBackWallerList) {
            return;
        }
        if (entity == null) {
            return;
        }
        if (lockType) {
            UMengAgent.onEventOneKeyCount(getApplication(), "mine_bz_sp", "bz_id", entity.getId() + "");
        } else {
            UMengAgent.onEventOneKeyCount(getApplication(), "mine_bz_zm", "bz_id", entity.getId() + "");
        }
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public void setShouldBackWallerList(boolean shouldBackWallerList) {
        this.shouldBackWallerList = shouldBackWallerList;
    }

    /**
     * Marks the selected row as having had its ad page opened, so isLookVideo returns true for it
     * afterwards.
     */
    public void setVideo() {

        WallerDetailEntity entity = getCurrentData();
        if (entity != null) {
            isLookVideoCurrentTime.put("IS_LOOK_VIDEO" + entity.getId(), true);
        }
    }

    @Override
    public void setVideoWallerSuccess(boolean success) {

        if (success) {

            if (lockType) {
                UMengAgent.onEvent(CommonApplication.getContext(), "wallpaper_succed_sp");
            } else {
                UMengAgent.onEvent(CommonApplication.getContext(), "wallpaper_succed_home");
            }
            showSuccess(true,false);
        } else {
            if (isPause) {
                isSuccess = true;
            }
        }
    }

    /**
     * Does nothing when the file is missing. Video goes to the live wallpaper object, and images
     * raise setWallerIng until setWallerFail or setWallerSuccess resets it.
     */
    public void setWaller(File downloadFile, boolean isLive) {
        if (downloadFile != null && AppUtils.existsFile(downloadFile)) {
            if (isLive) {
                WallerController.setLiveWaller(downloadFile.getAbsolutePath(), wallpaper, this);
            } else {
                setWallerIng.set(true);
                if (lockType) {
                    WallerController.setLockWaller(downloadFile.getAbsolutePath(), this);
                } else {
                    WallerController.setLauncherWaller(downloadFile.getAbsolutePath(), this);
                }
            }
        }
    }

    @Override
    public void setWallerFail() {
        setWallerIng.set(false);
    }

    @Override
    public void setWallerSuccess() {
        if (lockType) {
            UMengAgent.onEvent(CommonApplication.getContext(), "wallpaper_succed_sp");
        } else {
            UMengAgent.onEvent(CommonApplication.getContext(), "wallpaper_succed_home");
        }
        setWallerIng.set(false);
        showSuccess(true, false);
    }

    /**
     * Consumes isSuccess once and shows success after 1100 ms, so repeated resumes do not show it
     * twice.
     */
    public void showFinish() {

        if (isSuccess) {
            if (handler != null) {
                isSuccess = false;
                handler.postDelayed((() -> showSuccess(true, false)), 1100);
            }
        }
    }

    /**
     * Returns true after showing a toast when there is no network, and callers then abort.
     */
    public boolean showNetError() {
        if (!NetWorkUtils.hasNetWork()) {
            ToastUtils.showShort(AppUtils.getString(R.string.net_error_toast));
            return true;
        }
        return false;
    }

    /**
     * Example: setWallerSuccess calls showSuccess(true, false), which shows the setting text,
     * reports, opens the ad page the first time for this row and marks it, then shows
     * successLoading for 500 ms.
     */
    public void showSuccess(boolean visible, boolean isDownload) {
        if (isDownload) {
            successContentName.set(AppUtils.getString(R.string.text_download_waller_success));
        } else {
            successContentName.set(AppUtils.getString(R.string.text_setting_waller_success));
            // 上报 壁纸设置成功
            reportSuccessForMy();
        }
        //没有看过视频的跳转广告视图
        if (!isLookVideo()) {
            VideoAdJump.tableScreenJumpPage(getApplication(), "firstpage_bzxqyad_switch", "壁纸详情页", generalSwitchService, vpInfoService);
            setVideo();

        }
        successLoading.set(visible);
        if (handler != null) {
            handler.postDelayed((() -> successLoading.set(false)), 500);
        }
    }

    /**
     * 设置到首页
     */
    public void useLauncher() {

        lockType = false;
        WallerDetailEntity entity = getCurrentData();
        if (entity == null) {
            return;
        }


        // The count event is sent before the VIP check, so it is also sent for users who are sent
        // to the unlock page.
        UMengAgent.onEventOneKeyCount(CommonApplication.getContext(), "wallpaper_picdetail_home", "wallpaper_id", entity.getId() + "");
        if (VideoAdJump.jumpVip(CommonApplication.getContext(), "首页壁纸", vpInfoService)) {
            return;
        }
        // Reuses a file already on disk. Otherwise it downloads with isDownload false, and onFinish
        // then applies it.
        File downloadFile = isDownload(entity.getOriginalPicture(), String.valueOf(entity.getId()));
        if (downloadFile == null || !AppUtils.existsFile(downloadFile)) {
            downloadWaller(entity.getOriginalPicture(), String.valueOf(entity.getId()), false);
        } else {
            boolean isLive = downloadFile.getAbsolutePath().contains(".mp4");
            setWaller(downloadFile, isLive);
        }
        // This ad switch check runs on both branches, while the download may still be in progress.
        VideoAdJump.tableScreenJumpPage(getApplication(), "bz_gg_switch", "首页壁纸", generalSwitchService, vpInfoService);


    }

    /**
     * Paging rule: when the second-to-last item is selected and the previous fetch returned a full
     * page (10 rows), the next page is requested, unless it is already on its way. A shorter
     * fetch means the end was reached, so selecting the last item shows the "no more" toast
     * instead. Example: rows 0–9 loaded, selecting position 8 requests page 2.
     */
    public ObservableField<ViewPager2.OnPageChangeCallback> pageListener = new ObservableField<>(new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            Logger.exi(Logger.ljl, "WallerDetailViewModel-onPageSelected-105-", position);
            // The size check guards a position reported before the adapter data holds it.
            if (wallerAdapter.get().getData().size() > position) {
                WallerDetailEntity entity = wallerAdapter.get().getData().get(position);
                if (entity != null) {
                    if (entity.getFileExtension().toLowerCase().contains("mp4")) {   //视频资源
                        mPhoneCover.set(entity.getThumbnailUrl());  //封面
                    } else {
                        mPhoneCover.set(entity.getOriginalPicture());  //封面
                    }
                }
            }

            // mPosition is updated before showIsDownload, so the refresh reads the newly selected
            // row.
            mPosition = position;
            showIsDownload();
            if (position == wallerAdapter.get().getData().size() - 1) {
                if (dataLimit < pageSize) {
                    // Any exception from the toast is caught and printed, so paging below still
                    // runs.
                    try {
                        ToastUtils.showShort(AppUtils.getString(R.string.text_no_more));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if (position == wallerAdapter.get().getData().size() - 2) {
                if (dataLimit >= pageSize && !pageLoading) {
                    pageLoading = true;
                    pageIndex++;
                    getDetailList(wallpaperId, labelId, wallerPicType.get());
                }

            }
        }
    });


    /**
     * 获取当前数据
     *
     * @return
     */
    @Nullable
    private WallerDetailEntity getCurrentData() {

        if (wallerAdapter == null || wallerAdapter.get() == null || wallerAdapter.get().getData() == null) {
            return null;
        }

        List<WallerDetailEntity> detailEntities = wallerAdapter.get().getData();

        if (mPosition == -1 || detailEntities.size() <= mPosition) {
            return null;
        }

        return detailEntities.get(mPosition);

    }

    /**
     * Retry action for the no-network view: without a network it restores the error state, and
     * otherwise it refetches with the saved ids and the current pageIndex.
     */
    public ObservableField<NotNetWidget.OnRefreshNetWork> noNetListener = new ObservableField<>(() -> {
        loadingVisible.set(true);
        if (!NetWorkUtils.hasNetWork()) {
            loadingVisible.set(false);
            ToastUtils.showShort(AppUtils.getString(R.string.net_error_toast));
            noNet.set(true);
            return;
        }
        noNet.set(false);
        getDetailList(wallpaperId, labelId, wallerPicType.get());
    });

}
