package com.megofun.armscomponent.commonsdk.hiscommon;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.dranemex.basemvvmlibrary.AppManager;
import com.jess.arms.base.App;
import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.di.component.AppComponent;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * The app's Application: holds the application context the whole tree reads, hands its lifecycle to MVPArms'
 * delegate (the modules' ConfigModules), and starts utilcode and the router. The system property
 * {@code api.base.url}, when set, sends every request to that scheme, host and port.
 */
public class CommonApplication extends Application implements App {
    private static Context context;
    private AppDelegate appDelegate;

    public static Context getContext() {
        return context;
    }

    public static Context getAppContext() {
        return context;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        appDelegate = new AppDelegate(base);
        appDelegate.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        registerActivityLifecycleCallbacks(AppManager.getAppManager());
        String baseUrl = System.getProperty("api.base.url");
        if (!TextUtils.isEmpty(baseUrl)) {
            RetrofitUrlManager.getInstance().setGlobalDomain(baseUrl);
        }
        Utils.init(this);
        ARouter.init(this);
        appDelegate.onCreate(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        appDelegate.onTerminate(this);
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        return appDelegate.getAppComponent();
    }
}
