/*
 * Shows a two-page skin screen, reached through the ARouter path "/waller/SkinActivity", with a
 * custom tab strip above a ViewPager. The pager is not built until SkinViewModel.onCreate posts
 * bindAdapter. The observer then installs the adapter, links the tabs, swaps in TabHolder views
 * and jumps to the page requested in the launch intent. The selection listener registered
 * alongside restyles every tab when one is selected and logs an analytics event, so tabHolders
 * must be filled before any selection counts.
 */
package com.dranemex.module.waller.skin;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.dranemex.basemvvmlibrary.BaseActivity;
import com.dranemex.module.waller.BR;
import com.dranemex.module.waller.R;
import com.dranemex.module.waller.databinding.ActivitySkinBinding;
import com.megofun.armscomponent.commonsdk.hiscommon.CommonApplication;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.immersionBar.ImmersionBar;
import com.open.umeng.push.UMengAgent;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/waller/SkinActivity")
public class SkinActivity extends BaseActivity<ActivitySkinBinding, SkinViewModel> {
    private String functionName = "";
    private int functionPage;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_skin;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }


    /**
     * function_page picks the starting page and defaults to 0 when absent.
     */
    @Override
    public void initParam() {
        super.initParam();
        ARouter.getInstance().inject(this);
        if (getIntent() != null) {
            functionName = getIntent().getStringExtra("FUNCTION_NAME");
            functionPage = getIntent().getIntExtra("function_page", 0);
        }
    }



    @Override
    public void initViewObservable() {
        // The order matters: setupTabLayout reads the tabs that setupWithViewPager creates, and
        // changePage relies on the custom views already being installed so that updateTab can
        // restyle them.
        viewModel.bindAdapter.observe(this,aBoolean -> {
            SkinFragmentPagerAdapter skinFragmentPagerAdapter = new SkinFragmentPagerAdapter(getSupportFragmentManager());
            binding.viewPager.setAdapter(skinFragmentPagerAdapter);
            // With only two pages, a limit of 2 keeps both pages alive.
            binding.viewPager.setOffscreenPageLimit(2);
            binding.homeTab.setupWithViewPager(binding.viewPager);
            setupTabLayout();
            changePage();
        });


        binding.homeTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTab(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * ViewPager clamps the index to the adapter's range, so function_page 5 opens page 1. Moving
     * off page 0 selects the matching tab, which triggers updateTab and logs that tab's event.
     * Staying on page 0 selects nothing new and logs nothing.
     */
    private void changePage(){
        binding.viewPager.setCurrentItem(functionPage);

    }



    /**
     * Holds one holder per tab, in tab order, and updateTab indexes it by tab position.
     */
    private final List<TabHolder> tabHolders = new ArrayList<>();
    private void setupTabLayout() {
        //默认选中
        TabLayout tabLayout = binding.homeTab;
        // The count of 2 matches SkinFragmentPagerAdapter.getCount(). setupWithViewPager normally
        // has already created both tabs, and a missing one is added here.
        for (int i = 0; i < 2; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab == null) {
                tab = tabLayout.newTab();
                tabLayout.addTab(tab);
            }
            final SkinActivity.TabHolder tabHolder = new SkinActivity.TabHolder(this);
            String content = "";
            if(i==0){
                content = "微信皮肤";
            }else {
                content = "QQ皮肤";
            }

            tabHolder.tabText.setText(content);
            final float scale;
            // Tab 0 starts with selected styling; when changePage shows another page, updateTab
            // restyles the tabs (1.2x and bold, others 1.0x and normal).
            if (i == 0) {
                scale =1.2f;
                tabHolder.tabText.setTypeface(Typeface.DEFAULT_BOLD);
            }else {
                scale = 1.0f;
                tabHolder.tabText.setTypeface(Typeface.DEFAULT);
            }
            tabHolder.tabText.setScaleX(scale);
            tabHolder.tabText.setScaleY(scale);
            tabHolder.tabText.setSelected(i == 0);
            tabHolder.ivSkin.setVisibility( i == 0?View.VISIBLE:View.INVISIBLE);
            tab.setCustomView(tabHolder.tabView);
            tabHolders.add(tabHolder);
        }
    }

    /**
     * Ignores positions that have no holder, so a selection that arrives before setupTabLayout has
     * filled the list does nothing.
     */
    private void updateTab(TabLayout.Tab tab) {
        if (tab == null) {
            return;
        }
        int position = tab.getPosition();
        if (position < 0 || position >= tabHolders.size()) {
            return;
        }

        for (int i = 0; i < tabHolders.size(); i++) {
            final TabHolder tabHolder = tabHolders.get(i);
            if (tabHolder == null) {
                continue;
            }
            final float scale;
            if (i == position) {
                scale =1.2f;
                tabHolder.tabText.setTypeface(Typeface.DEFAULT_BOLD);
            }else {
                scale = 1.0f;
                tabHolder.tabText.setTypeface(Typeface.DEFAULT);
            }

            // Only the newly selected position logs: position 0 sends one event name, and any
            // other position sends the other.
            if (i == position) {
                if(position == 0){
                    UMengAgent.onEvent(CommonApplication.getContext(),"mhpf_lbwxtab_click");
                }else{
                    UMengAgent.onEvent(CommonApplication.getContext(),"mhpf_lbqqtab_click");
                }

            }

            tabHolder.tabText.setScaleX(scale);
            tabHolder.tabText.setScaleY(scale);
            tabHolder.tabText.setSelected(i == position);
            tabHolder.ivSkin.setVisibility( i == position?View.VISIBLE:View.INVISIBLE);

        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .statusBarColor(R.color.public_white)     //状态栏颜色，不写默认透明色
                .statusBarDarkFont(true, 0.2f)   //状态栏字体是深色，不写默认为亮色
                .init();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the holders, which keep references to the inflated tab views.
        tabHolders.clear();
    }

    @Override
    public void onBackPressed() {
        // Logs the same event as SkinViewModel.leftClick before the default back handling.
        UMengAgent.onEvent(CommonApplication.getContext(),"mhpf_lbfh_click");
        super.onBackPressed();
    }

    /**
     * Inflates one skin_tab_item_view and keeps its text label and the image that is visible only
     * on the selected tab.
     */
    static class TabHolder {
        private final TextView tabText;
        private final View tabView;
        private final ImageView  ivSkin;

        TabHolder(Context context) {
            tabView = View.inflate(context, R.layout.skin_tab_item_view, null);
            tabText = tabView.findViewById(R.id.tab_item_name);
            ivSkin= tabView.findViewById(R.id.ination);
        }
    }


}
