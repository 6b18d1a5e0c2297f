/*
 * Hosts the wallpaper label tabs: a tab indicator above a ViewPager, plus static and dynamic
 * toggles. The fragment only wires views to WallerViewModel. lazyLoad injects services, hands the
 * toggle views to the model and reads intent extras. initViewObservable waits for the model's
 * navigator and label list, then binds the indicator and installs a fresh pager adapter. Both
 * observers therefore fire only after a label response from the model's own requests.
 */
package com.dranemex.module.waller.waller;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dranemex.basemvvmlibrary.BaseFragment;
import com.dranemex.module.waller.BR;
import com.dranemex.module.waller.R;
import com.dranemex.module.waller.databinding.ActivityWallerBinding;
import com.dranemex.module.waller.util.VideoAdJump;
import com.megofun.armscomponent.commonres.widget.indicator.CommonNavigator;
import com.megofun.armscomponent.commonres.widget.indicator.ViewPagerHelper;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.immersionBar.ImmersionBar;
import com.megofun.armscomponent.commonservice.general.service.GeneralSwitchService;

import java.util.List;

@Route(path = "/waller/WallerFragment")
public class WallerFragment extends BaseFragment<ActivityWallerBinding, WallerViewModel> {
    /**
     * Overwritten in lazyLoad from the intent. getStringExtra returns null when the extra is
     * absent, so these can end up null rather than empty.
     */
    private String functionName = "";
    private String labelName = "";
    @Autowired(name = "/vip/service/GeneralSwitchService")
    GeneralSwitchService generalSwitchService;
    @Autowired(name = "/vip/service/RepairVipInfoService")
    com.megofun.armscomponent.commonservice.vip.service.RepairVipInfoService vpInfoService;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.activity_waller;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }

    @Override
    public void initViewObservable() {
        // Fires once per label response: binds the new navigator to the pager and resets both to
        // the first tab.
        viewModel.bindViewPager.observe(this, navigator -> {
            if (navigator != null) {
                binding.magicIndicator.setNavigator(navigator);
                ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
                try {
                    binding.viewPager.setCurrentItem(0);
                    navigator.onPageSelected(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        viewModel.pagerSingle.observe(this, wallerLabelEntities -> {
            if (wallerLabelEntities != null) {
                // A new adapter is built per label list. It carries the functionName read in
                // lazyLoad and the picture type selected at that moment, so pages made for the
                // other type are not reused.
                WallerFragmentPagerAdapter adapter = new WallerFragmentPagerAdapter(getActivity().getSupportFragmentManager(), wallerLabelEntities, functionName, viewModel.wallerPicType.get());
                // Publishing through the ObservableField lets views bound to the model pick up the
                // new adapter.
                viewModel.pagerAdapter.set(adapter);
                // Passes the two services that ARouter injected in lazyLoad, so it relies on that
                // injection having already run.
                VideoAdJump.tableScreenJumpPage(getActivity(), "bzpage_tcad_switch", "壁纸列表页", generalSwitchService, vpInfoService);
            }
        });
    }

    @Override
    public void lazyLoad() {
        // Injection comes first because the label observer passes the injected services on.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        // The model keeps these views so it can restyle them in handleTextSelection. They are
        // stored before the click listeners exist, so a click always finds them.
        viewModel.staticText.set(binding.staticWaller);
        viewModel.dynamicText.set(binding.dynamicWaller);
        binding.staticWaller.setOnClickListener(v -> viewModel.handleTextSelection(true));
        binding.dynamicWaller.setOnClickListener(v -> viewModel.handleTextSelection(false));
        if (getActivity() != null && getActivity().getIntent() != null) {
            this.functionName = getActivity().getIntent().getStringExtra("FUNCTION_NAME");
            this.labelName = getActivity().getIntent().getStringExtra("FUNCTION_NAME_LABEL");
            // A null or empty label name leaves the model's tab index untouched when labels
            // arrive.
            viewModel.setLabelName(this.labelName);
        }
    }

    @Override
    public void stopLoad() {

    }

    @Override
    public void onResume() {
        // Applied on every resume, so the white status bar with dark text comes back whenever this
        // screen returns to the front.
        ImmersionBar.with(getActivity())
                .fitsSystemWindows(true)
                .statusBarColor(R.color.public_white)
                .statusBarDarkFont(true, 0.2f)//状态栏字体是深色，不写默认为亮色
                .init();
        super.onResume();
    }

}
