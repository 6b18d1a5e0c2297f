package com.dranemex.module.vip.di.component;

import com.dranemex.module.vip.di.module.EasypayVipSecondModule;
import com.dranemex.module.vip.mvp.contract.EasypayVipSecondView;
import com.dranemex.module.vip.mvp.ui.activity.EasypayVipForRepairActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/** Builds the member purchase page's presenter from the app's repository manager and the page. */
@ActivityScope
@Component(modules = EasypayVipSecondModule.class, dependencies = AppComponent.class)
public interface EasypayVipSecondComponent {
    void inject(EasypayVipForRepairActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(EasypayVipSecondView view);

        Builder appComponent(AppComponent appComponent);

        EasypayVipSecondComponent build();
    }
}
