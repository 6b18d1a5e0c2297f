/*
 * Holds the state for one skin list: paged loading into picAdapter, load-more on scroll, the
 * offline view, and the route to a skin's detail. startData requests pageIndex, either replaces
 * the list on page 1 or appends later pages, then advances pageIndex. The scroll listener calls
 * startData again when scrolling stops on the last item and the previous page was full. openDetail
 * records the tapped entry and, unless the VIP jump takes over, posts permission for the fragment,
 * whose outcome comes back as startDetail or startWallerPermissionDenied. Login and VIP event-bus
 * messages also reopen the detail.
 */
package com.dranemex.module.waller.skin.fragment;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.integration.EventBusManager;
import com.dranemex.basemvvmlibrary.BaseViewModel;
import com.dranemex.basemvvmlibrary.bus.SingleLiveEvent;
import com.dranemex.module.waller.R;
import com.dranemex.module.waller.entity.MessageEvent;
import com.dranemex.module.waller.entity.WallerBaseResponse;
import com.dranemex.module.waller.entity.WallerListEntity;
import com.dranemex.module.waller.entity.WallerListRowBean;
import com.dranemex.module.waller.entity.WallerPostBean;
import com.dranemex.module.waller.service.WallerRequestBody;
import com.dranemex.module.waller.service.WallerServiceApi;
import com.dranemex.module.waller.skin.detail.SkinDetailActivity;
import com.dranemex.module.waller.util.Login;
import com.dranemex.module.waller.util.VideoAdJump;
import com.dranemex.module.waller.widget.NotNetWidget;
import com.dranemex.module.waller.widget.StaggeredDividerItemDecoration;
import com.dranemex.permissionsdk.sdk23permission.permission.PermissionRepairGuideActivity;
import com.megofun.armscomponent.commonsdk.hiscommon.CommonApplication;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.AppUtils;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.DisplayUtil;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.HttpCommonDataUtil;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.Logger;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.NetWorkUtils;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean.EntranceEntity;
import com.megofun.armscomponent.commonsdk.utils.PublicPermissionUtil;
import com.open.umeng.push.UMengAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class SkinFragmentViewModel extends BaseViewModel implements NotNetWidget.OnRefreshNetWork {
    /**
     * The page size startData asks for; a shorter page ends the list.
     */
    public static final int pageSize = 10;
    /**
     * The next page to request; 1 means the response replaces the list, and later pages are
     * appended.
     */
    public ObservableField<Integer> pageIndex = new ObservableField<>(1);
    public SingleLiveEvent<Boolean> permission = new SingleLiveEvent<>();
    @Autowired(name = "/vip/service/GeneralSwitchService")
    com.megofun.armscomponent.commonservice.general.service.GeneralSwitchService generalSwitchService;
    @Autowired(name = "/vip/service/RepairVipInfoService")
    com.megofun.armscomponent.commonservice.vip.service.RepairVipInfoService vpInfoService;
    int currentScrollState;
    int lastVisiblePosition = 0;
    public ObservableField<Integer> loadingState = new ObservableField<>(0); //0是初态/reset/请求成功状态， 1是load more状态
    /**
     * The entry tapped last in openDetail; startDetail and startWallerPermissionDenied do nothing
     * while it is null.
     */
    private WallerListEntity wallerListEntity;
    public ObservableField<Boolean> noNet = new ObservableField<>(false);
    public ObservableField<StaggeredGridLayoutManager> layoutManger = new ObservableField<>();
    /**
     * Created with this view model, which convert puts into each item's binding as model.
     */
    public ObservableField<SkinContentAdapter> picAdapter = new ObservableField<>(new SkinContentAdapter(this));
    public ObservableField<StaggeredDividerItemDecoration> itemDecoration =
            new ObservableField<>(new StaggeredDividerItemDecoration(DisplayUtil.dip2px(getApplication(), 9),
                    DisplayUtil.dip2px(getApplication(), 16)));
    public SingleLiveEvent<Boolean> rcvHashSize = new SingleLiveEvent<>();
    public ObservableField<Boolean> loadingVisible = new ObservableField<>(false);
    public ObservableField<NotNetWidget.OnRefreshNetWork> noNetListener = new ObservableField<>(this);
    /**
     * Row count of the latest page. Below pageSize, the scroll listener shows a toast instead of
     * loading, so a page of 7 rows stops further loads.
     */
    private int mPageSize;
    /**
     * 0 selects the WX label and its event names; any other value selects QQ.
     */
    private int index;
    //滑动监听
    public ObservableField<RecyclerView.OnScrollListener> scrollListener = new ObservableField<>(new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            currentScrollState = newState;
            // Loads more only when scrolling stops and the furthest position seen is the last
            // item. loadingState 0 lets one request start, and onNext sets it back to 0. With 10
            // items, reaching position 9 triggers it.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition == picAdapter.get().getItemCount() - 1) {
                if (loadingState.get() == 0) {
                    loadingState.set(1);
                    Logger.exi(Logger.ljl, "PicCateGoryFragmentViewModel-onScrollStateChanged-111-", "mPageSize,", mPageSize, "pageSize", pageSize);
                    if (mPageSize < pageSize) {
                        ToastUtils.showShort(AppUtils.getString(R.string.text_load_more_waller));
                    } else {
                        startData();
                    }
                }
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Returns one position per span, two here; the largest is kept, so lastVisiblePosition
            // only grows.
            int[] ints = layoutManger.get().findLastVisibleItemPositions(null);
            for (int anInt : ints) {
                if (anInt > lastVisiblePosition) {
                    lastVisiblePosition = anInt;
                }
            }
        }
    });

    public SkinFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Fills vpInfoService, which openDetail and onMessageEvent read.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        EventBusManager.getInstance().register(this);
        // Two vertical columns; GAP_HANDLING_NONE keeps items in their spans instead of moving
        // them to close gaps.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        layoutManger.set(staggeredGridLayoutManager);
        layoutManger.get().setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        // Posts the event the fragment answers with setHasFixedSize.
        rcvHashSize.postValue(true);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with EventBusManager.getInstance().register(this) in onCreate.
        EventBusManager.getInstance().unregister(this);
    }

    /**
     * Only LOGIN_SUCCESS and VIP_INFO_REFRESH are handled; other messages are ignored. Both close
     * the VIP flow and open the detail for the entry tapped last, and LOGIN_SUCCESS does so only
     * when the user is now VIP. startDetail ignores both if no entry was tapped.
     */
    @Subscriber(tag = "SET_WALLER_SUCCESS", mode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (!TextUtils.isEmpty(event.getMessage())) {
            switch (event.getMessage()) {
                case "LOGIN_SUCCESS":
                    if (Login.getInstance().isVip(vpInfoService)) {
                        VideoAdJump.closeVip();
                        startDetail();
                    }
                    break;
                case "VIP_INFO_REFRESH":
                    VideoAdJump.closeVip();
                    startDetail();
                    break;
            }
        }
    }

    public void openDetail(WallerListEntity entity) {
        this.wallerListEntity = entity;
        if (index == 0) {
            UMengAgent.onEvent(CommonApplication.getContext(), "mhpf_szwxpf_click");
        } else {
            UMengAgent.onEvent(CommonApplication.getContext(), "mhpf_szqqpf_click");
        }
        UMengAgent.onEvent(CommonApplication.getContext(), "hf_allsz_click");
        // When jumpVip returns true, the VIP jump handles the tap and the permission step is
        // skipped. Otherwise the fragment sees permission and asks for storage access.
        if (VideoAdJump.jumpVip(CommonApplication.getContext(), index == 0 ? "微信换肤" : "qq换肤", vpInfoService)) return;
        permission.postValue(true);
    }

    @Override
    public void refreshNotNet() {
        // Hidden again below when offline, or once startData gets a response.
        loadingVisible.set(true);
        // The retry action of the offline widget, registered through noNetListener.
        if (NetWorkUtils.hasNetWork()) {
            noNet.set(false);
            startData();
        } else {
            loadingVisible.set(false);
            ToastUtils.showShort(AppUtils.getString(R.string.net_error_toast));
            noNet.set(true);
        }

    }

    public void setIndex(int index) {
        this.index = index;
        // Keeps the adapter's labels in step with the request type.
        picAdapter.get().setIndex(index);
    }


    @SuppressLint("CheckResult")
    public void startData() {
        picAdapter.get().getData();
        // The full-screen loading shows only for an empty list, so a load-more request does not
        // cover the items already shown.
        if (picAdapter.get().getData().size() <= 0) {
            loadingVisible.set(true);
        }
        WallerPostBean postBean = new WallerPostBean();
        HttpCommonDataUtil.getHttpCommentBean(postBean);
        postBean.setLocationType(1);
        postBean.setPageNum(pageIndex.get());
        postBean.setPageSize(pageSize);
        // index + 1 == 1 is the same test as index == 0.
        postBean.setSpecialLabel(index + 1 == 1 ? "WX" : "QQ");
        // Runs the request on the io scheduler and delivers results on the main thread.
        // RetryWithDelay(1, 1) retries once after one second before the error reaches
        // handleResponseError.
        com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(CommonApplication.getContext()).repositoryManager().obtainRetrofitService(WallerServiceApi.class)
                .wallerSkinsList(WallerRequestBody.getInstance().getRequestBody(postBean))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<WallerBaseResponse<WallerListRowBean>>(RxErrorHandler
                        .builder()
                        .with(CommonApplication.getContext())
                        .responseErrorListener(new ResponseErrorListener() {
                            @Override
                            public void handleResponseError(Context context, Throwable throwable) {
                                timber.log.Timber.tag(Logger.acan).d("SkinFragmentViewModel  handleResponseError  throwable : " + throwable.getMessage());
                                // A failure after the retry shows the offline view; pageIndex and
                                // the list stay as they were.
                                loadingVisible.set(false);
                                noNet.set(true);
                            }
                        })
                        .build()) {
                    @Override
                    public void onNext(WallerBaseResponse<WallerListRowBean> mBeanBaseResponse) {

                        // A response missing data or rows is treated like a failure and shows the
                        // offline view.
                        if (null != mBeanBaseResponse && null != mBeanBaseResponse.getData() && null != mBeanBaseResponse.getData().getRows()) {
                            loadingState.set(0);
                            if (pageIndex.get() == 1) {
                                // setNewInstance replaces any data already in the adapter.
                                picAdapter.get().setNewInstance(mBeanBaseResponse.getData().getRows());
                            } else {
                                // Appending at getItemCount places the new page after every
                                // existing item.
                                picAdapter.get().addData(picAdapter.get().getItemCount(), mBeanBaseResponse.getData().getRows());
                            }
                            // Example: page 1 with 10 rows sets pageIndex to 2 and mPageSize to
                            // 10, so the next stop at the end fetches page 2. An empty row list
                            // still advances the page but sets mPageSize to 0, which ends
                            // load-more.
                            pageIndex.set(pageIndex.get() + 1);
                            mPageSize = mBeanBaseResponse.getData().getRows().size();
                            loadingVisible.set(false);
                        } else {
                            loadingVisible.set(false);
                            noNet.set(true);
                        }
                    }
                });
    }

    public void startDetail() {
        if (wallerListEntity == null) return;
        String originalPicture = wallerListEntity.getOriginalPicture();
        Bundle bundle = new Bundle();
        // Passes the original picture path, and index as the banner type, to the detail screen
        // under ENTRANCE_KEY.
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setPath(originalPicture).setBannerType(index));
        startActivity(SkinDetailActivity.class, bundle);
    }

    public void startWallerPermissionDenied() {
        if (wallerListEntity == null) return;
        PublicPermissionUtil.toSetOpenInBackgroundPermission(CommonApplication.getContext(), 0);
        Intent permissionIntent = new Intent(CommonApplication.getContext(), PermissionRepairGuideActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is required because the intent is started from the application
        // context, not from an activity.
        permissionIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PublicPermissionUtil.startGuideActivity(CommonApplication.getContext(), permissionIntent, 0, false, false);

    }


}
