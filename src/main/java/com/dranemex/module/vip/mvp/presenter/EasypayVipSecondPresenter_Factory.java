/*
 * Dagger Factory that builds EasypayVipSecondPresenter from providers of its model and its view.
 */
package com.dranemex.module.vip.mvp.presenter;

import com.dranemex.module.vip.contract.model.EasypayVipSecondContract;
import com.dranemex.module.vip.mvp.contract.EasypayVipSecondView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EasypayVipSecondPresenter_Factory implements Factory<EasypayVipSecondPresenter> {
    private final Provider<EasypayVipSecondContract> modelProvider;

    private final Provider<EasypayVipSecondView> viewProvider;

    public EasypayVipSecondPresenter_Factory(Provider<EasypayVipSecondContract> modelProvider,
                                             Provider<EasypayVipSecondView> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    /**
     * Each get() asks both providers for a value and constructs a new presenter. The factory
     * itself keeps no instance.
     */
    @Override
    public EasypayVipSecondPresenter get() {
        return newInstance(modelProvider.get(), viewProvider.get());
    }

    /**
     * create only wraps the two providers; no presenter is built until get() is called.
     */
    public static EasypayVipSecondPresenter_Factory create(Provider<EasypayVipSecondContract> modelProvider,
                                                           Provider<EasypayVipSecondView> viewProvider) {
        return new EasypayVipSecondPresenter_Factory(modelProvider, viewProvider);
    }

    /**
     * Calls the injected constructor directly, for callers that already hold a model and a view.
     */
    public static EasypayVipSecondPresenter newInstance(EasypayVipSecondContract model, EasypayVipSecondView view) {
        return new EasypayVipSecondPresenter(model, view);
    }
}
