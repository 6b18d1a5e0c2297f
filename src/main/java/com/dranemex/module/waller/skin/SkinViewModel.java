/*
 * Backs the skin screen: onCreate logs a screen-show analytics event and posts bindAdapter, which
 * SkinActivity observes to build its pager and tabs. Through two ObservableFields, it also hands
 * itself to data binding as the page-change listener and as the GalleryActionBar action listener.
 */
package com.dranemex.module.waller.skin;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.viewpager.widget.ViewPager;

import com.dranemex.basemvvmlibrary.BaseViewModel;
import com.dranemex.basemvvmlibrary.bus.SingleLiveEvent;
import com.dranemex.module.waller.widget.GalleryActionBar;
import com.megofun.armscomponent.commonsdk.hiscommon.CommonApplication;
import com.open.umeng.push.UMengAgent;

public class SkinViewModel extends BaseViewModel implements

        ViewPager.OnPageChangeListener, GalleryActionBar.ActionListener {
    public ObservableField<ViewPager.OnPageChangeListener> onPageListener = new ObservableField<>(this);
    public ObservableField<Integer> currentIndex = new ObservableField<>(1);
    /**
     * SingleLiveEvent delivers the posted true once, so the pager is set up once per onCreate.
     * postValue hands the value to the main thread for the observer.
     */
    public SingleLiveEvent<Boolean> bindAdapter = new SingleLiveEvent<>();
    public ObservableField<GalleryActionBar.ActionListener> actionListener = new ObservableField<>(this);

    public SkinViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        UMengAgent.onEvent(CommonApplication.getContext(),"mhpf_lb_show");
        bindAdapter.postValue(true);
    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    /**
     * The left action-bar button logs the same event as SkinActivity.onBackPressed, then closes
     * the screen through finish().
     */
    @Override
    public void leftClick() {
        UMengAgent.onEvent(CommonApplication.getContext(),"mhpf_lbfh_click");
        finish();
    }

    @Override
    public void centerClick() {
    }

    @Override
    public void rightClick() {
    }


}
