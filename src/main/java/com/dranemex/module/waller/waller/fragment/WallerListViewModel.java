/*
 * Drives a paged, two-column staggered list of wallpapers or avatar frames and the tap-through to
 * their detail screens. startData builds a WallerPostBean from pageIndex, selectWallerLocationType
 * and labelId, then calls one of three service methods; each success handler replaces or appends
 * rows in picAdapter and advances pageIndex. The scroll listener set up by onCreate calls
 * startData again once scrolling stops on the last item, using loadingState as a guard and
 * mPageSize to tell whether the previous page was full. openDetail stores the tapped entity and
 * posts the permission event, and insertDetail and startWallerPermissionDenied act on that stored
 * entity.
 */
package com.dranemex.module.waller.waller.fragment;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.dranemex.basemvvmlibrary.BaseViewModel;
import com.dranemex.basemvvmlibrary.bus.SingleLiveEvent;
import com.dranemex.module.waller.R;
import com.dranemex.module.waller.entity.WallerBaseResponse;
import com.dranemex.module.waller.entity.WallerListEntity;
import com.dranemex.module.waller.entity.WallerListRowBean;
import com.dranemex.module.waller.entity.WallerPostBean;
import com.dranemex.module.waller.service.WallerRequestBody;
import com.dranemex.module.waller.service.WallerServiceApi;
import com.dranemex.module.waller.waller.detail.WallerDetailActivity;
import com.dranemex.module.waller.waller.head.HeadActivity;
import com.dranemex.module.waller.widget.NotNetWidget;
import com.dranemex.module.waller.widget.StaggeredDividerItemDecoration;
import com.dranemex.permissionsdk.sdk23permission.permission.PermissionRepairGuideActivity;
import com.megofun.armscomponent.commonsdk.hiscommon.CommonApplication;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.AppUtils;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.DisplayUtil;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.HttpCommonDataUtil;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.Logger;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.NetWorkUtils;
import com.megofun.armscomponent.commonsdk.utils.PublicPermissionUtil;
import com.open.umeng.push.UMengAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.jetbrains.annotations.NotNull;

public class WallerListViewModel extends BaseViewModel {

    /*每页条数*/
    public static final int pageSize = 10;

    /**
     * Page number sent with the next request, starting at 1. A response while it is 1 replaces the
     * adapter data, and any later page is appended. It goes up by one after each successful
     * response, so it always names the page still to fetch.
     */
    public ObservableField<Integer> pageIndex = new ObservableField<>(1);
    /**
     * Only passed on to the detail screen in the bundle built by insertDetail; it does not affect
     * the list request.
     */
    public ObservableField<Integer> selectWallerPicType = new ObservableField<>(1);
    /**
     * Copied into the request body by startData as the location type.
     */
    public ObservableField<Integer> selectWallerLocationType = new ObservableField<>(1);

    public ObservableField<StaggeredGridLayoutManager> layoutManger = new ObservableField<>();
    /**
     * The adapter gets this view model, so rows can call back into it, for example through
     * openDetail.
     */
    public ObservableField<WallerContentAdapter> picAdapter = new ObservableField<>(new WallerContentAdapter(R.layout.waller_content_item_layout, WallerListViewModel.this));
    /**
     * An 8dp gap between grid cells, converted to pixels for the current screen density.
     */
    public ObservableField<StaggeredDividerItemDecoration> itemDecoration = new ObservableField<>(new StaggeredDividerItemDecoration(DisplayUtil.dip2px(getApplication(), 8f)));
    public SingleLiveEvent<Boolean> rcvHashSize = new SingleLiveEvent<>();
    public ObservableField<RecyclerView.OnScrollListener> scrollListener = new ObservableField<>();
    /**
     * 0 means idle and 1 means a load-more is pending. The scroll listener sets it to 1, and only
     * a successful onNext puts it back to 0.
     */
    public ObservableField<Integer> loadingState = new ObservableField<>(0);//加载状态
    public ObservableField<Boolean> loadingVisible = new ObservableField<>(false);
    public SingleLiveEvent<Boolean> permission = new SingleLiveEvent<>();
    /**
     * Highest adapter position reported visible so far. onScrolled only ever raises it, so it
     * tracks the furthest point the user has reached.
     */
    int lastVisiblePosition = 0, currentScrollState;

    private boolean fromPic; //是否来源头部轮播图
    private boolean isHead; //是否是头像框
    private int labelId;
    /**
     * Row count of the last successful response, 0 before any. The scroll listener compares it
     * with pageSize to decide whether another page may exist.
     */
    private int mPageSize;
    private WallerListEntity listEntity;

    public ObservableField<Boolean> noNet = new ObservableField<>();
    /**
     * Retry action for the no-network view. It shows the loader first, then hides it again and
     * keeps the no-network state if there is still no connection.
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

        // Reuses the stored labelId and the current pageIndex, so the retry fetches the page after
        // the last one that succeeded, or page 1 if none has.
        startData(labelId);
    });

    private String functionName;

    public WallerListViewModel(@NonNull Application application) {
        super(application);

    }

      /*分页加载*/
    private void initScroller() {
        scrollListener.set(new RecyclerView.OnScrollListener() {
            /*
             * 滑动停止时，得到当前可视的最后一个item的位置，该位置和适配器中的最后item位置进行比较，相等就可加载下一页
             *
             */
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                currentScrollState = newState;
                // Example: with 20 items, lastVisiblePosition 19, scrolling idle and loadingState
                // 0, the next page is requested. The loadingState check stops a second request
                // while one is pending.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition == (picAdapter.get().getItemCount() - 1) && loadingState.get() == 0) {
                    //加载更多
                    loadingState.set(1);
                    Logger.exi(Logger.ljl, "PicCateGoryFragmentViewModel-onScrollStateChanged-111-", "mPageSize,", mPageSize, "pageSize", pageSize);
                    // If the last response held 10 rows (equal to pageSize), another page is
                    // fetched. If it held 7, a toast is shown instead and loadingState stays 1, so
                    // later scrolls do not try again.
                    if(mPageSize>=pageSize){
                        startData(labelId);
                    }else{
                    ToastUtils.showShort(AppUtils.getString(R.string.text_load_more_waller));
                    }
                }
            }


            /**
             * 目标：最下面一条壁纸可见状态，则自动加载
             * 这个地方是动态更新RecyclerView末尾可见的item位置。因为瀑布流的原因最后一个位置可能被第一个位置挤掉了
             * 滚动的过程当中我们也要求他们返回位置。
             */
            @Override
            public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A staggered grid reports one last-visible position per span, two here. The
                // largest is kept because the item with the highest position can be in either
                // column.
                int[] visibleView=layoutManger.get().findLastVisibleItemPositions(null);
                for(int pos:visibleView){
                    if(pos > lastVisiblePosition){
                        lastVisiblePosition = pos;
                    }
                }

            }
        });
    }


    /**
     * Opens the detail screen for the entity stored by openDetail and does nothing if none is
     * stored. WALLER_LIST is true for every labelId except -1, and isHead picks HeadActivity over
     * WallerDetailActivity.
     */
    public void insertDetail() {

        if (listEntity == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("WALLER_SELECT_PIC_TYPE", selectWallerPicType.get());
        bundle.putInt("WALLER_ID", listEntity.getId());
        bundle.putInt("WALLER_LABEL_ID", listEntity.getLabelId());
        bundle.putBoolean("WALLER_LIST", labelId != -1);
        bundle.putString("FUNCTION_NAME", functionName);
        if (isHead) {
            startActivity(HeadActivity.class, bundle);
        } else {
            startActivity(WallerDetailActivity.class, bundle);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Two vertical columns. With GAP_HANDLING_NONE items are not moved between columns while
        // scrolling.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        layoutManger.set(staggeredGridLayoutManager);

        layoutManger.get().setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        // Posted with postValue, so observers receive it on the main thread after onCreate
        // returns.
        rcvHashSize.postValue(true);

        //加载更多
        initScroller();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }




    public void setIsHead(boolean isHead) {
        this.isHead = isHead;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public void setFromPic(boolean fromPic) {
        this.fromPic = fromPic;
    }

    /**
     * 打开详情页
     */
    public void openDetail(WallerListEntity wallerEntity) {
        // A null entity is ignored, so no analytics event fires and no permission event is posted.
        if (wallerEntity == null) {
            return;
        }

        // The carousel click events fire only when fromPic was set, and isHead picks which of the
        // two is sent.
        if (fromPic) {
            if (isHead) {
                UMengAgent.onEvent(CommonApplication.getContext(), "firstpage_lbtx_click");
            } else {
                UMengAgent.onEvent(CommonApplication.getContext(), "firstpage_lbbz_click");
            }
        }

        // labelId -1 is the same value that routes startData to the label-free requests; only then
        // is this extra event with the item id sent.
        if (labelId == -1) {
            UMengAgent.onEventOneKeyCount(CommonApplication.getContext(), "mine_bz_click", "bz_id", wallerEntity.getId() + "");
        }

        // Stored before the permission event is posted, because insertDetail and
        // startWallerPermissionDenied both return early while listEntity is null.
        this.listEntity = wallerEntity;
        permission.postValue(true);
        UMengAgent.onEventOneKeyCount(CommonApplication.getContext(), "wallpaper_pic_click", "wallpaper_id", wallerEntity.getId() + "");

    }

    /**
     * 开启列表
     */
    @SuppressLint("CheckResult")
    public void startData(int labelId) {

        // Stored so the scroll listener and the no-network retry can repeat the request with the
        // same label.
        this.labelId = labelId;
        // The full-screen loader appears only while the list is empty, so appending a page leaves
        // the visible rows in place.
        if (picAdapter.get().getData() == null || picAdapter.get().getData().size() <= 0) {
            loadingVisible.set(true);
        }
        WallerPostBean wallerPostBean = new WallerPostBean();

        // Common request fields are filled in first, and the list-specific fields are set on top
        // of them.
        HttpCommonDataUtil.getHttpCommentBean(wallerPostBean);

        wallerPostBean.setLocationType(selectWallerLocationType.get());
        wallerPostBean.setPageNum(pageIndex.get());
        wallerPostBean.setPageSize(pageSize);
        wallerPostBean.setLabelId(labelId);

        com.jess.arms.di.component.AppComponent appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(CommonApplication.getContext());

        // labelId -1 selects the avatar-frame list when isHead is set and the wallpaper list
        // otherwise. Any other labelId uses the labelled list.
        if (labelId == -1) {
            if (isHead) {
                //头像
                appComponent.repositoryManager().obtainRetrofitService(WallerServiceApi.class).wallerHeadList(WallerRequestBody.getInstance().getRequestBody(wallerPostBean))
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
                                    public void handleResponseError(Context context, Throwable t) {
                                        // A failed request hides the loader and switches to the
                                        // no-network view, whose retry action calls startData
                                        // again.
                                        loadingVisible.set(false);
                                        noNet.set(true);

                                    }
                                }).build()) {
                            @Override
                            public void onNext(WallerBaseResponse<WallerListRowBean> wallerBaseResponse) {
                                // A missing body, data or row list is treated like a failed
                                // request.
                                if (wallerBaseResponse == null || wallerBaseResponse.getData() == null
                                        || wallerBaseResponse.getData().getRows() == null) {

                                    loadingVisible.set(false);
                                    noNet.set(true);
                                    return;
                                }
                                loadingState.set(0);
                                // Page 1 replaces the adapter content; later pages are added at
                                // the current item count, which is the end of the list.
                                if (pageIndex.get() == 1) {
                                    picAdapter.get().setNewInstance(wallerBaseResponse.getData().getRows());
                                } else {
                                    picAdapter.get().addData(picAdapter.get().getItemCount(), wallerBaseResponse.getData().getRows());
                                }
                                pageIndex.set(pageIndex.get() + 1);
                                // Read by the scroll listener. A short page, fewer than pageSize
                                // rows, stops further loads.
                                mPageSize = wallerBaseResponse.getData().getRows().size();
                                loadingVisible.set(false);
                            }
                        });
            } else {
                //壁纸
                appComponent.repositoryManager().obtainRetrofitService(WallerServiceApi.class).materialpageWallpaper(pageIndex.get(), pageSize, WallerRequestBody.getInstance().getRequestBody(wallerPostBean))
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
                                    public void handleResponseError(Context context, Throwable t) {
                                        // Same failure handling as the avatar-frame branch: loader
                                        // off, no-network view on.
                                        loadingVisible.set(false);
                                        noNet.set(true);

                                    }
                                }).build()) {
                            @Override
                            public void onNext(WallerBaseResponse<WallerListRowBean> wallerBaseResponse) {
                                // A missing body, data or row list is treated like a failed
                                // request, as in the other branches.
                                if (wallerBaseResponse == null || wallerBaseResponse.getData() == null
                                        || wallerBaseResponse.getData().getRows() == null) {

                                    loadingVisible.set(false);
                                    noNet.set(true);
                                    return;
                                }
                                loadingState.set(0);
                                // Page handling matches the other branches: replace on page 1,
                                // otherwise append.
                                if (pageIndex.get() == 1) {
                                    picAdapter.get().setNewInstance(wallerBaseResponse.getData().getRows());
                                } else {
                                    picAdapter.get().addData(picAdapter.get().getItemCount(), wallerBaseResponse.getData().getRows());
                                }
                                // Advancing pageIndex here means the next startData asks for the
                                // following page.
                                pageIndex.set(pageIndex.get() + 1);
                                mPageSize = wallerBaseResponse.getData().getRows().size();
                                loadingVisible.set(false);
                            }
                        });
            }

        } else {
            // Labelled list. With two subscribeOn calls, the one nearest the source (io) takes
            // effect; RetryWithDelay(1, 1) resubscribes once, after one second, before the error
            // listener runs.
            appComponent.repositoryManager().obtainRetrofitService(WallerServiceApi.class).wallerList(WallerRequestBody.getInstance().getRequestBody(wallerPostBean))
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
                                public void handleResponseError(Context context, Throwable t) {
                                    // Only this branch logs the failure message before showing the
                                    // no-network state.
                                    timber.log.Timber.tag(Logger.acan).d("WallerListViewModel  handleResponseError   : " + t.getMessage());
                                    loadingVisible.set(false);
                                    noNet.set(true);
                                }
                            }).build()) {
                        @Override
                        public void onNext(WallerBaseResponse<WallerListRowBean> wallerBaseResponse) {

                            // A missing body, data or row list is treated like a failed request.
                            if (wallerBaseResponse == null || wallerBaseResponse.getData() == null
                                    || wallerBaseResponse.getData().getRows() == null) {

                                loadingVisible.set(false);
                                noNet.set(true);
                                return;
                            }
                            loadingState.set(0);
                            // The first page replaces the adapter content, and later pages are
                            // appended.
                            if (pageIndex.get() == 1) {
                                picAdapter.get().setNewInstance(wallerBaseResponse.getData().getRows());
                            } else {
                                picAdapter.get().addData(picAdapter.get().getItemCount(), wallerBaseResponse.getData().getRows());
                            }
                            pageIndex.set(pageIndex.get() + 1);
                            // The row count of this page decides whether scrolling may request
                            // another.
                            mPageSize = wallerBaseResponse.getData().getRows().size();
                            loadingVisible.set(false);
                        }
                    });
        }

    }



    /**
     * Used when the needed permission was refused. It requires an entity stored by openDetail and
     * does nothing otherwise.
     */
    public void startWallerPermissionDenied() {

        if (listEntity == null) {
            return;
        }

        PublicPermissionUtil.toSetOpenInBackgroundPermission(CommonApplication.getContext(), 0);
        Intent intent = new Intent(CommonApplication.getContext(), PermissionRepairGuideActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the application
        // context rather than an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PublicPermissionUtil.startGuideActivity(CommonApplication.getContext(), intent, 0, false, false);

    }

}
