/*
 * Loads the wallpaper label list for the selected wallpaper type and turns it into a tab navigator
 * and a page list that WallerFragment observes. A request starts in onCreate, on a retry from the
 * no-network widget, or when the user toggles between static and dynamic. Each request goes
 * through getLabelList, which posts to the label service and, on success, builds the navigator and
 * posts the labels. wallerPicType and wallerLocationType hold the current selection together. They
 * are read both when a request is sent and when its response arrives. Loading and no-network state
 * live in ObservableFields for the bound layout.
 */
package com.dranemex.module.waller.waller;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.dranemex.basemvvmlibrary.BaseViewModel;
import com.dranemex.basemvvmlibrary.bus.SingleLiveEvent;
import com.dranemex.module.waller.R;
import com.dranemex.module.waller.entity.WallerBaseResponse;
import com.dranemex.module.waller.entity.LabelEntity;
import com.dranemex.module.waller.entity.WallerPostBean;
import com.dranemex.module.waller.service.WallerRequestBody;
import com.dranemex.module.waller.service.WallerServiceApi;
import com.dranemex.module.waller.widget.NotNetWidget;
import com.dranemex.module.waller.widget.SimpleTextView;
import com.megofun.armscomponent.commonres.widget.indicator.CommonNavigator;
import com.megofun.armscomponent.commonres.widget.indicator.CommonNavigatorAdapter;
import com.megofun.armscomponent.commonres.widget.indicator.IPagerIndicator;
import com.megofun.armscomponent.commonres.widget.indicator.IPagerTitleView;
import com.megofun.armscomponent.commonres.widget.indicator.LinePagerIndicator;
import com.megofun.armscomponent.commonsdk.hiscommon.CommonApplication;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.AppUtils;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.DisplayUtil;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.HttpCommonDataUtil;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.Logger;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.NetWorkUtils;
import com.open.umeng.push.UMengAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public class WallerViewModel extends BaseViewModel {
    /**
     * The fragment observes this navigator, together with pagerSingle below. It binds the
     * indicator from one and builds a pager adapter from the other.
     */
    public SingleLiveEvent<CommonNavigator> bindViewPager = new SingleLiveEvent<>();
    public SingleLiveEvent<List<LabelEntity>> wallerLabel = new SingleLiveEvent<>();
    public SingleLiveEvent<List<LabelEntity>> pagerSingle = new SingleLiveEvent<>();
    public ObservableField<WallerFragmentPagerAdapter> pagerAdapter = new ObservableField<>();
    /**
     * Index of the tab to show. It is set by a title click or by the label whose name matches
     * labelName.
     */
    public ObservableField<Integer> currentIndex = new ObservableField<>(0);
    public ObservableField<Boolean> loadingVisible = new ObservableField<>();
    public ObservableField<Boolean> notNet = new ObservableField<>();
    public ObservableField<Integer> wallerPicType = new ObservableField<>(1); // 1静态 2 动态；
    /**
     * Location type sent with the label request. handleTextSelection pairs it with wallerPicType:
     * location 1 with pic 1 for static, location 3 with pic 2 for dynamic. onNext compares it with
     * the requested type.
     */
    public ObservableField<Integer> wallerLocationType = new ObservableField<>(1);
    public ObservableField<Integer> magicColor = new ObservableField<>(getApplication().getResources().getColor(R.color.public_white));
    /**
     * Set by the fragment from the intent. A non-empty name picks the initial tab when labels
     * arrive.
     */
    private String labelName = "";
    /**
     * Held so handleTextSelection can restyle the toggles. Both stay null until the fragment's
     * lazyLoad stores them.
     */
    public ObservableField<TextView> staticText = new ObservableField<>();
    public ObservableField<TextView> dynamicText = new ObservableField<>();

    public WallerViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Retry handler for the no-network widget. With no network it hides loading, shows a toast and
     * keeps the no-network state. Otherwise it clears that state and requests labels for the
     * current location type.
     */
    public ObservableField<NotNetWidget.OnRefreshNetWork> noNetListener = new ObservableField<>(() -> {
        loadingVisible.set(true);
        if (!NetWorkUtils.hasNetWork()) {
            loadingVisible.set(false);
            ToastUtils.showShort(AppUtils.getString(R.string.net_error_toast));
            notNet.set(true);
        } else {
            notNet.set(false);
            getLabelList(wallerLocationType.get());
        }
    });

    @SuppressLint("CheckResult")
    private void getLabelList(int selectWallerLocationType) {
        timber.log.Timber.tag(Logger.acan).d("WallerViewModel  getLabelList  selectWallerLocationType : " + selectWallerLocationType);
        loadingVisible.set(true);
        WallerPostBean wallerPostBean = new WallerPostBean();
        // Common request fields are filled first, and the location type is set afterwards, so the
        // value passed here is the one that stays in the bean.
        HttpCommonDataUtil.getHttpCommentBean(wallerPostBean);
        wallerPostBean.setLocationType(selectWallerLocationType);
        // The request runs on the io scheduler, the subscribeOn nearest the source, and results
        // are observed on the main thread. A failed call is retried once after one second before
        // the error listener runs.
        com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(CommonApplication.getContext()).repositoryManager()
                .obtainRetrofitService(WallerServiceApi.class)
                .wallerLabelList(WallerRequestBody.getInstance().getRequestBody(wallerPostBean))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<WallerBaseResponse<List<LabelEntity>>>(RxErrorHandler.builder().with(CommonApplication.getContext()).responseErrorListener(new ResponseErrorListener() {
                    @Override
                    public void handleResponseError(Context context, Throwable t) {
                        timber.log.Timber.tag(Logger.acan).d("WallerViewModel  handleResponseError   : " + t.getMessage());
                        // Any failure left after the retry is shown as no network: loading hides
                        // and the no-network state turns on.
                        loadingVisible.set(false);
                        notNet.set(true);
                    }
                }).build()) {

                    @Override
                    public void onNext(WallerBaseResponse<List<LabelEntity>> wallerBaseResponse) {
                        // An answer for the type no longer selected is dropped; the newer one follows.
                        if (selectWallerLocationType != wallerLocationType.get()) {
                            return;
                        }
                        // Loading is hidden only for an answer matching the current type; a stale
                        // answer leaves it to the newer request.
                        loadingVisible.set(false);
                        // With null data nothing else changes, and the previous tabs and pages
                        // stay in place.
                        if (null != wallerBaseResponse.getData()) {
                            initNavigator(wallerBaseResponse.getData());
                            initViewPager(wallerBaseResponse.getData());
                            // Example: labelName "B" with labels named A, B, C sets currentIndex
                            // to 1. No match leaves the index as it was.
                            if (null != wallerBaseResponse.getData() && !TextUtils.isEmpty(labelName)) {
                                for (int i = 0; i < wallerBaseResponse.getData().size(); i++) {
                                    if (wallerBaseResponse.getData().get(i).getName().equals(labelName)) {
                                        currentIndex.set(i);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 初始化标签指示器
     */
    private void initNavigator(List<LabelEntity> list) {
        // A fresh navigator is built for each label list. Its adapter reads the list directly, so
        // titles follow the list's order.
        CommonNavigator commonNavigator = new CommonNavigator(getApplication());
        commonNavigator.setScrollPivotX(0.5f);
        commonNavigator.setSmoothScroll(true);
        commonNavigator.setReselectWhenLayout(false);
        commonNavigator.onPageSelected(0);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setRoundRadius(DisplayUtil.dip2px(context, 1f));
                indicator.setLineWidth(DisplayUtil.dip2px(context, 14f));
                indicator.setLineHeight(DisplayUtil.dip2px(context, 3f));
                indicator.setColors(getApplication().getResources().getColor(R.color.public_color_myframe_top));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimpleTextView simpleTextView = new SimpleTextView(context);
                simpleTextView.setText(list.get(index).getName());
                simpleTextView.setNormalColor(getApplication().getResources().getColor(R.color.public_color_999999));
                simpleTextView.setSelectedColor(getApplication().getResources().getColor(R.color.public_color_292929));
                // A title grows from 16 to 19 when selected and switches from the normal color to
                // the selected color.
                simpleTextView.setTextSize(16);
                simpleTextView.setSelectedTextSize(19);
                // A click records the label name as an analytics event and moves the selection
                // only through currentIndex.
                simpleTextView.setOnClickListener(v -> {
                    UMengAgent.onEventOneKeyCount(CommonApplication.getContext(), "wallpaper_tab_click", "wallpaper_iname", list.get(index).getName());
                    currentIndex.set(index);
                });
                return simpleTextView;
            }
        });
        // The fragment's observer receives this navigator and binds it to the ViewPager.
        bindViewPager.postValue(commonNavigator);
    }

    private void initViewPager(List<LabelEntity> list) {
        // An empty or null list posts nothing, so the previous pager adapter stays in place even
        // though the navigator is rebuilt.
        if (null != list)
            if (list.size() > 0) {
                pagerSingle.postValue(list);
            }
    }

    /**
     * Bound page listener that only records an analytics event on each page selection; scroll
     * callbacks do nothing.
     */
    public ObservableField<ViewPager.OnPageChangeListener> onPageListener = new ObservableField<>(new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            UMengAgent.onEvent(CommonApplication.getContext(), "wallpaper_tab_click");
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    });


    /**
     * Restyles the two toggles, stores the new type pair and reloads labels. Static gives pic type
     * 1 with location type 1; dynamic gives 2 with 3. Both TextViews must already be stored,
     * because get() is dereferenced directly. Unlike onCreate, no network check is made here, so a
     * failure shows through the error listener instead. Overlapping reloads are allowed, since
     * onNext only acts on the answer for the current type.
     */
    public void handleTextSelection(boolean isStatic) {
        if (isStatic) {
            staticText.get().setBackgroundResource(R.drawable.waller_selected_text_shape);
            dynamicText.get().setBackgroundColor(Color.TRANSPARENT);
            staticText.get().setTypeface(null, Typeface.BOLD);
            dynamicText.get().setTypeface(null, Typeface.NORMAL);
            wallerPicType.set(1);
            wallerLocationType.set(1);
        } else {
            dynamicText.get().setBackgroundResource(R.drawable.waller_selected_text_shape);
            staticText.get().setBackgroundColor(Color.TRANSPARENT);
            dynamicText.get().setTypeface(null, Typeface.BOLD);
            staticText.get().setTypeface(null, Typeface.NORMAL);
            wallerPicType.set(2);
            wallerLocationType.set(3);
        }
        getLabelList(wallerLocationType.get());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Without network no request is made and only the no-network flag is set. The widget's
        // retry handler can start the load later.
        if (!NetWorkUtils.hasNetWork()) {
            notNet.set(true);
        } else {
            UMengAgent.onEvent(CommonApplication.getContext(), "wallpaper_show");
            getLabelList(wallerLocationType.get());
        }
    }

    /**
     * Read only in onNext, so a name set after a response takes effect from the next load.
     */
    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    /**
     * Opens the skin screen through ARouter with a fixed function name and the page index to show.
     * Navigation starts from the application context.
     */
    public void openSkin(int selectPager) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/waller/SkinActivity")
                .withString("FUNCTION_NAME", "皮肤")
                .withInt("function_page", selectPager)
                .navigation(getApplication());
    }
}
