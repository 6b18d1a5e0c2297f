/*
 * Binding adapters let layout attributes such as rcvAdapter, pagerCurrentItem or imagePath set
 * adapters, listeners, alpha, progress and images. They apply these to RecyclerView, ViewPager,
 * ViewPager2 and this module's own widgets. The data binding library finds each static method by
 * its attribute name and calls it with the view and the bound value. Most of them pass the value
 * straight to one setter. Two guard against null input, and the two image adapters clear the
 * picture instead of loading when the path is empty.
 */
package com.dranemex.module.waller.binding;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.cgfay.widget.NewSeekBarTab;
import com.cgfay.widget.PhoneWindowPreview;
import com.cgfay.widget.ProcessLoading;
import com.cgfay.widget.SuccessLoading;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranemex.module.waller.widget.GalleryActionBar;
import com.dranemex.module.waller.widget.NotNetWidget;
import com.dranemex.module.waller.widget.ScrollViewPager;
import com.dranemex.module.waller.widget.TextureVideoView;
import com.megofun.armscomponent.commonres.widget.indicator.MagicIndicator;
import com.megofun.armscomponent.commonsdk.hiscommon.CommonApplication;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.ImageLoaderUtils;

public class WallerBindingAdapter {
    /**
     * 适配器
     *
     * @param recyclerView
     * @param adapter
     */
    @BindingAdapter(value = {"rcvAdapter"})
    public static void setAdapter(RecyclerView recyclerView, BaseQuickAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    /**
     * item刷新
     *
     * @param recyclerView
     * @param supportsChangeAnimations
     */
    @BindingAdapter(value = {"rcvAnimationStatus"})
    public static void rcvAnimation(RecyclerView recyclerView, boolean supportsChangeAnimations) {
        ((SimpleItemAnimator) recyclerView.getItemAnimator())
                .setSupportsChangeAnimations(supportsChangeAnimations);
    }

    /**
     * 背景资源
     *
     * @param tvBg
     * @param resId
     */
    @BindingAdapter(value = {"tvBg"})
    public static void setTvBg(TextView tvBg, int resId) {
        // resId must be a drawable or color resource, and 0 removes the background.
        tvBg.setBackgroundResource(resId);
    }

    /**
     * 屏蔽bg 间隔动画
     *
     * @param scrollViewPager
     * @param currentItem
     */
    @BindingAdapter(value = {"pagerCurrentItem"})
    public static void setPageCurrentItem(ScrollViewPager scrollViewPager, int currentItem) {
        // Passing false jumps straight to the page, so a change in the bound index does not
        // animate through the pages in between.
        scrollViewPager.setCurrentItem(currentItem, false);
    }

    /**
     * 拦截滑动
     *
     * @param scrollViewPager
     * @param scrollStatus
     */
    @BindingAdapter(value = {"pagerTouch"})
    public static void setPagerTouch(ScrollViewPager scrollViewPager, boolean scrollStatus) {
        scrollViewPager.setTouch(scrollStatus);
    }

    /**
     * 页面滑动监听
     *
     * @param scrollViewPager
     * @param listener
     */
    @BindingAdapter(value = {"scvListener"})
    public static void setScroller(ScrollViewPager scrollViewPager, ViewPager.OnPageChangeListener listener) {
        // Adds rather than replaces, so each listener bound here joins those already on the pager,
        // including any set through pageListener.
        scrollViewPager.addOnPageChangeListener(listener);
    }

    /**
     * 底部tab切换
     *
     * @param thumbTab
     * @param listener
     */
    @BindingAdapter(value = {"sbNewListener"})
    public static void setOnNewSeeBarTabListener(NewSeekBarTab thumbTab, NewSeekBarTab.OnNewSeeBarTabListener listener) {
        thumbTab.setOnNewSeeBarTabListener(listener);
    }

    /**
     * 底部进度条
     *
     * @param thumbTab
     * @param progress
     */
    @BindingAdapter(value = {"sbProgress"})
    public static void setSeekBarProgress(NewSeekBarTab thumbTab, int progress) {
        thumbTab.setSeekBarProgress(progress);
    }

    /**
     * item添加样式
     *
     * @param recyclerView
     * @param itemDecoration
     */
    @BindingAdapter(value = {"rcvItemDecoration"})
    public static void setItemDecoration(RecyclerView recyclerView, RecyclerView.ItemDecoration itemDecoration) {
        // Decorations stack, so each new value adds another decoration on top of those the list
        // already has.
        recyclerView.addItemDecoration(itemDecoration);
    }

    /**
     * item样式
     *
     * @param recyclerView
     * @param layoutManager
     */
    @BindingAdapter(value = {"rcvManager"})
    public static void setLayoutManager(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * 导航条设置
     *
     * @param tabNavigator
     * @param color
     */
    @BindingAdapter(value = {"navigatorColor"})
    public static void setNavigatorColor(MagicIndicator tabNavigator, int color) {
        // The color is taken as an ARGB value, not as a resource id.
        tabNavigator.setBackgroundColor(color);
    }

    /**
     * 页面滑动监听
     *
     * @param scrollViewPager
     * @param listener
     */
    @BindingAdapter(value = {"pageListener"})
    public static void setPageListener(ScrollViewPager scrollViewPager, ViewPager.OnPageChangeListener listener) {
        scrollViewPager.addOnPageChangeListener(listener);
    }

    /**
     * 动作栏单击
     *
     * @param galleryActionBar
     * @param listener
     */
    @BindingAdapter(value = {"acListener"})
    public static void setActionListener(GalleryActionBar galleryActionBar, GalleryActionBar.ActionListener listener) {
        // A null listener is ignored, so the bar keeps whatever listener it already had.
        if (listener != null) {
            galleryActionBar.setActionListener(listener);
        }
    }

    /**
     * 加载动画设置
     *
     * @param processLoading
     * @param process
     */
    @BindingAdapter(value = {"process"})
    public static void setIprocess(ProcessLoading processLoading, int process) {
        // The call is skipped when the view itself is null.
        if (processLoading != null) {
            processLoading.setIProgress(process);
        }
    }

    /**
     * 相偏移图片透明属性
     *
     * @param imageView
     * @param offset
     */
    @BindingAdapter(value = {"imgAlpha"})
    public static void setIMGAlpha(ImageView imageView, float offset) {
        // Alpha runs from 0, fully transparent, to 1, fully opaque; an offset of 0.5 draws the
        // image half transparent.
        imageView.setAlpha(offset);
    }

    /**
     * 相偏移图片透明属性
     *
     * @param textureVideoView
     * @param offset
     */
    @BindingAdapter(value = {"textureAlpha"})
    public static void setTextureAlpha(TextureVideoView textureVideoView, float offset) {
        // Uses the same 0 to 1 alpha range as imgAlpha, applied here to the video view.
        textureVideoView.setAlpha(offset);
    }

    /**
     * 重新加载
     *
     * @param notNetWidget
     * @param onRefreshNetWork
     */
    @BindingAdapter(value = {"noNetListener"})
    public static void setOnNRefreshNetWork(NotNetWidget notNetWidget, NotNetWidget.OnRefreshNetWork onRefreshNetWork) {
        notNetWidget.setOnRefreshNetWork(onRefreshNetWork);
    }

    /**
     * 滑动监听
     *
     * @param rcv
     * @param listener
     */
    @BindingAdapter(value = {"rcvScrollListener"})
    public static void setRcvScrollListener(RecyclerView rcv, RecyclerView.OnScrollListener listener) {
        // Adds to the list's scroll listeners rather than replacing them.
        rcv.addOnScrollListener(listener);
    }

    /**
     * 设置Vp2
     *
     * @param vp2
     * @param adapter
     */
    @BindingAdapter(value = {"vpAdapter"})
    public static void setVpAdapter(ViewPager2 vp2, BaseQuickAdapter adapter) {
        vp2.setAdapter(adapter);
    }

    /**
     * 页面切换监听
     *
     * @param vp2
     * @param listener
     */
    @BindingAdapter(value = {"vp2Listener"})
    public static void setVpListener(ViewPager2 vp2, ViewPager2.OnPageChangeCallback listener) {
        // Registering also adds, so callbacks registered earlier keep firing on page changes.
        vp2.registerOnPageChangeCallback(listener);
    }

    /**
     * The lint suppression covers a touch listener set without a matching performClick call, and
     * the listener decides whether touches are consumed.
     */
    @SuppressLint("ClickableViewAccessibility")
    @BindingAdapter(value = {"rlTouchListener"})
    public static void setRlTouchListener(RelativeLayout layout, View.OnTouchListener listener) {
        layout.setOnTouchListener(listener);
    }

    @BindingAdapter(value = {"tvEb"})
    public static void setTvEb(TextView textView, boolean enabled) {
        textView.setEnabled(enabled);
    }

    @BindingAdapter(value = {"pagerAdapter"})
    public static void setPagerAdapter(ScrollViewPager viewPager, FragmentStatePagerAdapter adapter) {
        viewPager.setAdapter(adapter);
        // Keeps two pages on each side of the current one alive, so neighbouring fragments are not
        // destroyed when the user swipes one page over.
        viewPager.setOffscreenPageLimit(2);
    }

    @BindingAdapter(value = {"successContentName"})
    public static void setSuccessContentName(SuccessLoading successLoading, String name) {
        successLoading.setContentName(name);
    }

    @BindingAdapter(value = {"imagePath"})
    public static void cropPathResult(ImageView imageView, String imagePath) {
        // TextUtils.isEmpty treats null and "" alike, so either one clears the image instead of
        // loading it.
        if (!TextUtils.isEmpty(imagePath)) {
            ImageLoaderUtils.displayFileNoAnim2(imageView, imagePath, CommonApplication.getContext());
        } else {
            // Clearing stops a reused ImageView from showing an earlier picture when the new path
            // is empty.
            imageView.setImageDrawable(null);
        }
    }

    @BindingAdapter(value = {"phoneCover"})
    public static void setPhoneCover(PhoneWindowPreview preview, String path) {
        // The path is passed on unchecked, null and empty values included.
        preview.loadPhoneRealPicture(path);
    }

    /**
     * 视频文件不加载图片
     */
    @BindingAdapter(value = {"imageClarityPath"})
    public static void cropClarityPathResult(ImageView imageView, String imagePath) {
        // A plain substring test: "/a/clip.mp4" clears the image, while "/a/pic.jpg" is loaded
        // like in imagePath.
        if (!TextUtils.isEmpty(imagePath) && !imagePath.contains(".mp4")) {
            ImageLoaderUtils.displayFileNoAnim2(imageView, imagePath, CommonApplication.getContext());
        } else {
            imageView.setImageDrawable(null);
        }
    }
}
