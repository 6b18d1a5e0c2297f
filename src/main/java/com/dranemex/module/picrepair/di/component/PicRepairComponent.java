package com.dranemex.module.picrepair.di.component;

import com.dranemex.module.picrepair.contract.view.PicRepairView;
import com.dranemex.module.picrepair.di.module.PicRepairModule;
import com.dranemex.module.picrepair.mvp.ui.fragment.PicRepairFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects the repair home page. The grid adapter is scoped to the page, so the fragment and its
 * presenter share one.
 */
@FragmentScope
@Component(modules = PicRepairModule.class, dependencies = AppComponent.class)
public interface PicRepairComponent {
    void inject(PicRepairFragment fragment);

    static Builder builder() {
        return DaggerPicRepairComponent.builder();
    }

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PicRepairView view);

        Builder appComponent(AppComponent appComponent);

        PicRepairComponent build();
    }
}
