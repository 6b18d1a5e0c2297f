// Stand-in for MVPArms' AppComponent: what the app provides to every module's Dagger component (a
// component dependency, so each method below is a binding there). AppDelegate builds it.
package com.jess.arms.di.component;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public interface AppComponent {
    Application application();

    AppManager appManager();

    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();
}
