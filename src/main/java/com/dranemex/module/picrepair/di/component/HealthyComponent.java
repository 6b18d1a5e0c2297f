package com.dranemex.module.picrepair.di.component;

import com.dranemex.module.picrepair.contract.view.HealthyMainView;
import com.dranemex.module.picrepair.mvp.ui.fragment.HealthyMainFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects the healthy main page.
 */
@FragmentScope
@Component(dependencies = AppComponent.class)
public interface HealthyComponent {
    void inject(HealthyMainFragment fragment);

    static Builder builder() {
        return DaggerHealthyComponent.builder();
    }

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(HealthyMainView view);

        Builder appComponent(AppComponent appComponent);

        HealthyComponent build();
    }
}
