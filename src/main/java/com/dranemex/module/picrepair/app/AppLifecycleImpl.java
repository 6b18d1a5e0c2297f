/*
 * Sets up module-wide services at application start: attachBaseContext initializes
 * SharedPrefsUtils with a private preferences file, and onCreate registers a listener with the
 * RetrofitUrlManager singleton.
 */
package com.dranemex.module.picrepair.app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;
import com.dranemex.module.picrepair.util.SharedPrefsUtils;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import me.jessyan.retrofiturlmanager.onUrlChangeListener;

import okhttp3.HttpUrl;

/**
 * Added to the application lifecycle list by GlobalConfiguration.injectAppLifecycle.
 */
public class AppLifecycleImpl implements AppLifecycles {

  @Override
  public void attachBaseContext(@NonNull Context base) {
    // 初始化 SharedPreferences 工具
    SharedPrefsUtils.init(base,"HealthySPUtils", Context.MODE_PRIVATE);
  }

  @Override
  public void onCreate(@NonNull Application application) {
    // Both callbacks have empty bodies, so this listener observes base URL changes without
    // altering the URL or reacting to it.
    RetrofitUrlManager.getInstance().registerUrlChangeListener(new onUrlChangeListener() {
      @Override
      public void onUrlChangeBefore(HttpUrl oldUrl, String domainName) {
      }

      @Override
      public void onUrlChanged(HttpUrl newUrl, HttpUrl oldUrl) {
      }
    });
  }

  /**
   * Nothing registered in onCreate is removed here.
   */
  @Override
  public void onTerminate(@NonNull Application application) {
  }
}
