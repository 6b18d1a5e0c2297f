/*
 * A minimal fragment bound to the "/healthy/HealthyMainFragment" route. setupFragmentComponent
 * injects it through HealthyComponent with itself as the view. initData runs ARouter field
 * injection, and initView inflates healthy_main_fragment. The lifecycle overrides only call super.
 */
package com.dranemex.module.picrepair.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.dranemex.module.picrepair.R;
import com.dranemex.module.picrepair.contract.view.HealthyMainView;
import com.dranemex.module.picrepair.di.component.HealthyComponent;
import com.dranemex.module.picrepair.mvp.presenter.HealthyMainFragmentPresenter;

@Route(path = "/healthy/HealthyMainFragment")
public class HealthyMainFragment extends BaseFragment<HealthyMainFragmentPresenter> implements View.OnClickListener, HealthyMainView {


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds a component from the app component with this fragment as its view, then injects
        // this fragment's @Inject members.
        HealthyComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Lets ARouter fill any @Autowired fields of this fragment by route lookup.
        ARouter.getInstance().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Passing false keeps inflate from attaching the view; the fragment machinery adds the
        // returned view to container itself.
        return inflater.inflate(R.layout.healthy_main_fragment, container, false);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
