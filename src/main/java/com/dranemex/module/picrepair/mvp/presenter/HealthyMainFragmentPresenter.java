package com.dranemex.module.picrepair.mvp.presenter;

import com.dranemex.module.picrepair.contract.view.HealthyMainView;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;

import javax.inject.Inject;

/**
 * The healthy main page loads nothing, so its presenter has no model.
 */
@FragmentScope
public class HealthyMainFragmentPresenter extends BasePresenter<IModel, HealthyMainView> {

    @Inject
    public HealthyMainFragmentPresenter(HealthyMainView rootView) {
        super(null, rootView);
    }
}
