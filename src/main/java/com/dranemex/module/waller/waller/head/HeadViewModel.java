/*
 * A view model for a swipeable pager of head images that loads pages of entries from the wallpaper
 * service and lets the user download the selected one. onCreate injects the two services, attaches
 * the page callback and requests page 1. The callback keeps mPosition, pageIndex, dataLimit and
 * pageLoading in step, so the next page is fetched two items before the end while the last page
 * came back full. Downloads go through downloadWaller, which checks the network, the file suffix
 * and mobile-data consent. It then writes to a fixed folder on external storage, and on finish
 * rescans the file, reports it and shows the success hint.
 */
package com.dranemex.module.waller.waller.head;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.ToastUtils;
import com.dranemex.basemvvmlibrary.BaseViewModel;
import com.dranemex.basemvvmlibrary.bus.SingleLiveEvent;
import com.dranemex.module.waller.R;
import com.dranemex.module.waller.download.DownloadInfo;
import com.dranemex.module.waller.download.DownloadManager;
import com.dranemex.module.waller.download.DownloadResponseHandler;
import com.dranemex.module.waller.entity.WallerBaseResponse;
import com.dranemex.module.waller.entity.WallerDetailEntity;
import com.dranemex.module.waller.entity.WallerPostBean;
import com.dranemex.module.waller.entity.WallerReportPostBean;
import com.dranemex.module.waller.service.WallerRequestBody;
import com.dranemex.module.waller.service.WallerServiceApi;
import com.dranemex.module.waller.util.VideoAdJump;
import com.dranemex.module.waller.widget.NotNetWidget;
import com.megofun.armscomponent.commonsdk.hiscommon.CommonApplication;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.AppUtils;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.HttpCommonDataUtil;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.Logger;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.NetWorkUtils;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.PrefsUtil;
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Acts as its own touch listener, exposed through the touch field, so the first-use overlay can be
 * dismissed by touching it.
 */
public class HeadViewModel extends BaseViewModel implements View.OnTouchListener {
    /**
     * 壁纸ID  壁纸标签ID
     */
    private int wallerId;
    /**
     * Set by setId and sent with every list request; both ids stay 0 until setId is called.
     */
    private int wallerLabelId;
    /**
     * Index of the selected page, or -1 before any page has been selected; getCurrentData returns
     * null while it is -1.
     */
    private  int mPosition=-1;
    /**
     * Both services are null until onCreate runs the injection, and code that reads vpInfoService
     * checks it for null first.
     */
    @Autowired(name="/vip/service/GeneralSwitchService")
    com.megofun.armscomponent.commonservice.general.service.GeneralSwitchService generalSwitchService;
    @Autowired(name = "/vip/service/RepairVipInfoService")
    com.megofun.armscomponent.commonservice.vip.service.RepairVipInfoService vpInfoService;
    /*view交互*/
    public SingleLiveEvent<Boolean> showWifiDialog=new SingleLiveEvent<>();
    /**
     * Public and never set here; while false, a download on a non-Wi-Fi network raises
     * showWifiDialog instead of starting.
     */
    public boolean isAgree4gDownload;//记录是否同意过移动网络下载
    /**
     * Set to true by heightQualityDownload and to false by downloadToGallery.
     */
    boolean isHeightQualityDownload;//是否为高清下载
    public ObservableField<ViewPager2.OnPageChangeCallback> pageListener=new ObservableField<>();
    public ObservableField<Integer> process=new ObservableField<>();//下载进度
    public ObservableField<Boolean> downloading=new ObservableField<>(false);  //下载中
    public SingleLiveEvent<String> scrollPath=new SingleLiveEvent<>();//当前页缩略图地址
    /**
     * The adapter holds the loaded entries in page order; the view model is passed to it at
     * construction.
     */
    public ObservableField<HeadAdapter> adapter=new ObservableField<>(new HeadAdapter(R.layout.item_head,this));
    private final ViewPager2.OnPageChangeCallback  callback;//页面改变监听
    public ObservableField<String> successContentName =new ObservableField<>();//成功显示的内容文案

    public ObservableField<Boolean> isVip=new ObservableField<>(false);
    public ObservableField<Boolean> hdVip=new ObservableField<>(false);
    public ObservableField<Boolean> successLoading =new ObservableField<>(false);//  展示页动画提示是否完成的动画增强提示
    /**
     * Number of the next page to request, starting at 1; it is raised only after a successful
     * response, so a failed page is asked for again.
     */
    public ObservableField<Integer> pageIndex=new ObservableField<>(1);
    public ObservableField<Integer> loadingState=new ObservableField<>(0);//加载状态
    public ObservableField<Boolean> loadingVisible=new ObservableField<>(false);//加载中
    public ObservableField<Boolean> noNet=new ObservableField<>();//无网
    public static final int pageSize=10;
    /**
     * Static, so one handler serves every instance; onDestroy removes everything pending on it,
     * including the delayed hide of successLoading.
     */
    private static final Handler handler = new Handler();
    /**
     * Stays 0 until the first page arrives, which keeps the prefetch check (dataLimit >= pageSize)
     * off until then; a short page turns it off for good.
     */
    private int dataLimit;//最近一页返回的条数
    /** True from a next-page request until its answer, so the page is asked for once. */
    private boolean pageLoading;
    /**
     * Keys are "IS_LOOK_VIDEO" plus the entry id, and the map is cleared in each onCreate.
     */
    public LinkedHashMap<String, Boolean> isLookVideoCurrentTime = new LinkedHashMap<String, Boolean>();//记录各内容是否看过广告视频

    /**
     * True until the user has touched the overlay once; the stored flag keeps it hidden on later
     * screens.
     */
    public ObservableField<Boolean>  first=new ObservableField<>(!PrefsUtil.getInstance().getBoolean("FIRST_HEAD", false));
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
            // Every touch sets the flag again, and returning true consumes the event, so the view
            // under the overlay receives no touches through this listener.
            first.set(false);
            PrefsUtil.getInstance().putBoolean("FIRST_HEAD",true);
        return true;
    }

    public ObservableField<View.OnTouchListener> touch=new ObservableField<>(this);

    /**
     * Retry action for the no-network view: with no network it hides the spinner, toasts and keeps
     * the no-network state; otherwise it clears that state and requests the current pageIndex
     * again.
     */
    public ObservableField<NotNetWidget.OnRefreshNetWork> noNetListener=new ObservableField<>(() -> {
            loadingVisible.set(true);
            if (!NetWorkUtils.hasNetWork()){
                loadingVisible.set(false);
                ToastUtils.showShort(AppUtils.getString(R.string.net_error_toast));
                noNet.set(true);

            }else{
                noNet.set(false);
                startData();
            }
    });
    /**
     * The constructor only builds the page callback; it is attached when onCreate puts it in
     * pageListener.
     */
    public HeadViewModel(@NonNull @NotNull Application application) {
        super(application);
        callback=new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                Logger.exi(Logger.ljl,"WallerDetailViewModel-onPageSelected-105-",position);
                // Guards the lookup because the pager can report a position beyond the loaded
                // data.
                if (adapter.get().getData().size() > position){
                    WallerDetailEntity imgEntity = adapter.get().getData().get(position);
                    if (imgEntity != null){
                        scrollPath.postValue(imgEntity.getThumbnailUrl());
                    }
                }
                // mPosition is updated even when no entry exists at that index, and showIsDownload
                // then reads the entry through it.
                mPosition=position;
                showIsDownload();
                // Example with pageSize 10: pages of 10 and 7 give 17 items, so reaching position
                // 16 with dataLimit 7 shows the no-more toast.
                if (position == adapter.get().getData().size() - 1 && (dataLimit < pageSize)) {
                    try {
                        ToastUtils.showShort(AppUtils.getString(R.string.text_no_more));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                //请求更多数据（pageIndex 在加载成功后自增）
                if (position ==adapter.get().getData().size() - 2 && dataLimit >= pageSize && !pageLoading) {
                    pageLoading = true;
                    startData();
                }
            }
        };

    }
    @Override
    public void onCreate() {
        super.onCreate();
        // The services must be injected before showIsDownload or a download reads vpInfoService.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);/* 必须加上，注意！！！*/
        // Clears the ad-video marks so each new screen starts with none recorded.
        isLookVideoCurrentTime.clear();
        pageListener.set(callback);
        startData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    @SuppressLint("CheckResult")
    public void startData() {
        // The spinner is shown only when the list is empty, so next-page loads do not cover the
        // content.
        if (adapter.get().getData() ==null || adapter.get().getData().size()<=0){
            loadingVisible.set(true);
        }
        WallerPostBean httpRequestBaseBean = new WallerPostBean();
        HttpCommonDataUtil.getHttpCommentBean(httpRequestBaseBean);
        com.jess.arms.di.component.AppComponent appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(CommonApplication.getContext());
        if (appComponent == null) {
            return;
        }
        WallerServiceApi mApiService = appComponent.repositoryManager().obtainRetrofitService(WallerServiceApi.class);
        mApiService.wallerDetailHeadList(wallerId,
                        wallerLabelId,
                        pageIndex.get(),
                        pageSize, 3,
                        WallerRequestBody.getInstance().getRequestBody(httpRequestBaseBean))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<WallerBaseResponse<List<WallerDetailEntity>>>(RxErrorHandler.builder()
                        .with(CommonApplication.getContext())
                        .responseErrorListener(new ResponseErrorListener() {
                            @Override
                            public void handleResponseError( Context context,  Throwable t) {
                                // Any error clears pageLoading so a later swipe can retry, and
                                // shows the no-network view whatever the cause; pageIndex is left
                                // unchanged, so the same page is requested again.
                                pageLoading = false;
                                loadingVisible.set(false);
                                noNet.set(true);
                            }
                        }).build()) {
                    @Override
                    public void onNext(@NonNull WallerBaseResponse<List<WallerDetailEntity>> wallerBaseResponse) {
                        pageLoading = false;
                        loadingState.set(0);
                        // Page 1 replaces the list; later pages are appended after the last item.
                        if (pageIndex.get() == 1) {
                            adapter.get().setNewInstance(wallerBaseResponse.getData());
                        } else {
                            adapter.get().addData(adapter.get().getItemCount(), wallerBaseResponse.getData());
                        }
                        pageIndex.set(pageIndex.get() + 1);
                        // A null data list counts as 0 items, which stops further prefetching.
                        dataLimit = wallerBaseResponse.getData() != null ? wallerBaseResponse.getData().size() : 0;
                        loadingVisible.set(false);
                    }
                });
    }
    /**
     * 详情页面统一上报API
     * wallerDownloadApi
     */
    @SuppressLint("CheckResult")
    public void reportDownload(WallerDetailEntity entity) {
        // Posts the download report and ignores both the response and any error.
        if (entity==null)return;
        WallerReportPostBean wallerReportPostBean = new WallerReportPostBean();
        HttpCommonDataUtil.getHttpCommentBean(wallerReportPostBean);
        wallerReportPostBean.setLabelId(entity.getLabelId());
        // The id is sent as a string.
        wallerReportPostBean.setWallpaperId(entity.getId()+"");
        com.jess.arms.di.component.AppComponent appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(CommonApplication.getContext());
        if (appComponent == null) {
            return;
        }

        WallerServiceApi mApiService = appComponent.repositoryManager().obtainRetrofitService(WallerServiceApi.class);
        mApiService.reportDownload(WallerRequestBody.getInstance().getRequestBody(wallerReportPostBean))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<WallerBaseResponse<Object>>(RxErrorHandler.builder()
                        .with(CommonApplication.getContext())
                        .responseErrorListener(new ResponseErrorListener() {
                            @Override
                            public void handleResponseError( Context context,  Throwable t) {

                            }
                        }).build()) {
                    @Override
                    public void onNext(@NonNull WallerBaseResponse<Object> objectBaseResponse) {
                    }
                });
    }
    /**
     * 设置壁纸ID
     * @param waller_id
     * @param waller_label_id
     */
    public void setId(int waller_id,int waller_label_id){
        // Must be called before onCreate, because the first startData call sends these fields.
        wallerId=waller_id;
        wallerLabelId=waller_label_id;
    }
    // 下载路径
    private void mkdirLocal() {
        // Creates the folder and any missing parents on external storage; the result of mkdirs is
        // not checked.
        String photo_file = Environment.getExternalStorageDirectory().getAbsolutePath();
        File file = new File(photo_file, "com.lemon.photomaster");
        if (!file.exists()) {
            file.mkdirs();
        }
    }
    // 下载路径
    private void mkdir() {
        String photo_file = Environment.getExternalStorageDirectory().getAbsolutePath();
        File file = new File(photo_file, "com.lemon.photomaster");
        if (!file.exists()) {
            file.mkdirs();
        }
    }
    private WallerDetailEntity currentData;//当前下载内容

    @Nullable
    private WallerDetailEntity getCurrentData() {
        if (adapter==null||adapter.get()==null||adapter.get().getData()==null) return null;
        List<WallerDetailEntity> data = adapter.get().getData();
        // Returns null before any selection or when the index lies past the data, for example
        // after page 1 replaces a longer list with a shorter one.
        if (mPosition ==-1|| data.size()<=mPosition)return null;
        return data.get(mPosition);
    }

    /**
     * 下载高清头像
     */
    public void heightQualityDownload() {
       // When VideoAdJump.jumpVip returns true, the method stops here without downloading.
       if (VideoAdJump.jumpVip(getApplication(),"下载本地高清头像",vpInfoService))return;
        currentData = getCurrentData();
        if (currentData==null)return;
        isHeightQualityDownload=true;
        // The entry id becomes the file name, so saving the same entry again reuses the same path.
        downloadWaller(currentData.getOriginalPicture(),currentData.getId() + "",true);
        UMengAgent.onEventOneKeyCount(CommonApplication.getContext(), "txpage_cqxz_click", "add_name", currentData.getId() + "");

    }

    /**
     * 添加到相册
     */
    public void downloadToGallery() {
        isHeightQualityDownload=false;
        currentData = getCurrentData();
        if (currentData==null)return;
        // A non-VIP user on an entry with unlock type 3 is sent to the VIP page instead; with no
        // vpInfoService this check is skipped.
        if (vpInfoService!=null&&!vpInfoService.isVip()&&currentData.getUnlockType()==3){
         com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/vip/EasypayVipSecondMessageActivity")
                    .withString("uMengStr", "HeadWaller")
                    .withString("pageFunction", "FUNCTION_HEAD_WALLER")
                    .withString("pageScene", "FUNCTIONINFOTYPE_HEAD_WALLER_TAB")
                    .withString("pageStyle", "default")
                    .withString("toType", "vip_pop_comefrome_myframe")
                    .withBoolean("showVideoAds", false)
                    .navigation(getApplication());
            return;
        }

        // Entries whose extension contains "mp4" download the original file; all others download
        // the thumbnail URL.
        if(currentData.getFileExtension().toLowerCase().contains("mp4")){
            downloadWaller(currentData.getOriginalPicture(),currentData.getId() + "",true);
        }else{
            downloadWaller(currentData.getThumbnailUrl(),currentData.getId() + "",true);
        }
        UMengAgent.onEventOneKeyCount(CommonApplication.getContext(), "txpage_ptxz_click", "add_name", currentData.getId() + "");
    }
    /**
     * 壁纸下载
     * @param path 下载链接
     * @param dir 保存的文件名
     * @param isDownLocal 是否需要保存到本地
     */
    public void downloadWaller(String path, String dir,boolean isDownLocal) {
        // showNetError toasts when there is no network, and the download stops before any flag is
        // set.
        if (showNetError()) return;
        String suffix = AppUtils.getSuffix(path);
        // suffix is appended to the file name, and an empty one cancels the download.
        if (TextUtils.isEmpty(suffix)) return;
       // Only downloads with isDownLocal need consent; the method returns before downloading is
       // set, so nothing has to be reset.
       if(!NetWorkUtils.isWifi()&&isDownLocal&&!isAgree4gDownload){
           showWifiDialog.postValue(true);
            return;
        }
        // Stays true until onFinish, onCancel or onFailure; onPause leaves it true.
        downloading.set(true);
        //保存的路径名
        String savePath;
        if (isDownLocal) {
            mkdirLocal();
            // Both branches produce <external storage>/com.lemon.photomaster/<dir><suffix>. For
            // example, dir "42" with suffix ".jpg" ends in "/42.jpg".
            savePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/com.lemon.photomaster/" + dir + suffix;
        } else {
            mkdir();
            savePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/com.lemon.photomaster/" + dir + suffix;
        }
        DownloadManager.getInstance(CommonApplication.getContext()).download(path, savePath, new DownloadResponseHandler() {
            @Override
            public void onFinish(File downloadFile, int statusCode, boolean flag) {//下载完成
                downloading.set(false);
                // With isDownLocal false, finishing only clears downloading.
                if (isDownLocal){
                    showIsDownload();
                    // The media-scan broadcast lets the gallery pick up the new file.
                    CommonApplication.getContext()
                            .sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                    Uri.fromFile(downloadFile)));
                    // Reports currentData, which was set by the last heightQualityDownload or
                    // downloadToGallery call, not derived from this download's path.
                    reportDownload(currentData);
                    showSuccess(true);
                    // Only .mp4 downloads refresh the item at mPosition, which is whatever page is
                    // selected when the download ends.
                    if (!suffix.contains(".mp4")) return;
                    if (mPosition==-1||adapter.get().getData().size()<=mPosition) return;
                    adapter.get().notifyItemChanged(mPosition);
                }

            }
            @Override
            public void onProgress(long currentBytes, long totalBytes, int fileProgress) {
                // Example: 512 of 2048 bytes gives 0.25 × 100 = 25.
                process.set((int) ((currentBytes/(float)totalBytes)*100));
            }

            @Override
            public void onPause(DownloadInfo downloadInfo) {

            }

            @Override
            public void onCancel(DownloadInfo downloadInfo) {
                downloading.set(false);
            }

            @Override
            public void onFailure(String error) {
                downloading.set(false);
            }

        }, 0, false);
    }
    /**
     * 成功成功动画提示  是否完成的动画
     */
    public void showSuccess(boolean isDownLocal) {
        successContentName.set(AppUtils.getString(R.string.text_download_waller_success));

        // The first success for an entry on this screen goes through VideoAdJump and then marks
        // that entry, so later downloads of it skip that step.
        if (!isLookVideo()){
            VideoAdJump.tableScreenJumpPage(getApplication(),"txxz_tcad_switch","壁纸详情页",generalSwitchService,vpInfoService);
            setVideo();
        }
        // The success hint stays on for 500 ms, after which the handler clears it.
        successLoading.set(isDownLocal);
        if (handler!= null) {
            handler.postDelayed(() -> successLoading.set(false), 500);
        }
    }
    /**设置是否看过广告视频*/
    public void setVideo() {
        WallerDetailEntity currentData = getCurrentData();
        if (currentData!=null)
            isLookVideoCurrentTime.put("IS_LOOK_VIDEO"+currentData.getId(), true);
    }
    /**是否看过广告视频*/
    public boolean isLookVideo() {
        WallerDetailEntity currentData = getCurrentData();
        if (currentData!=null){
            Boolean isLookVideo = isLookVideoCurrentTime.get("IS_LOOK_VIDEO" + currentData.getId());
            // An entry never marked gets null from the map, which counts as false.
            return isLookVideo != null && isLookVideo;
        }
     return false;
    }
    /**
     * Returns true after showing the toast when there is no network, and callers stop on true.
     */
    public boolean showNetError(){
        if (!NetWorkUtils.hasNetWork()){
            ToastUtils.showShort(AppUtils.getString(R.string.net_error_toast));
            return true;
        }
        return false;
    }
    private void showIsDownload(){
        WallerDetailEntity currentData = getCurrentData();
        if (currentData==null)return;
        // isVip holds whether the entry's unlock type is 3, the same value downloadToGallery
        // checks; hdVip is true only when the service exists and reports the user as not VIP.
        isVip.set(currentData.getUnlockType()==3);
        hdVip.set(vpInfoService!=null&& !vpInfoService.isVip());
    }
}
