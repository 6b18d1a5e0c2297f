package com.megofun.armscomponent.commonsdk.hiscommon;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/** The app's Application: holds the application context the whole tree reads, and starts the router. */
public class CommonApplication extends Application {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    public static Context getAppContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        ARouter.init(this);
    }
}
