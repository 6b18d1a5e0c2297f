package com.dranemex.module.vip.di.module;

import com.dranemex.module.vip.contract.model.EasypayVipSecondContract;
import com.dranemex.module.vip.mvp.model.EasypayVipSecondModel;

import dagger.Binds;
import dagger.Module;

/** Gives the member purchase page's presenter its model. */
@Module
public abstract class EasypayVipSecondModule {
    @Binds
    abstract EasypayVipSecondContract bindEasypayVipSecondModel(EasypayVipSecondModel model);
}
