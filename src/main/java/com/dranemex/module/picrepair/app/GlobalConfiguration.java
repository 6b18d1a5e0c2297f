package com.dranemex.module.picrepair.app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.integration.ConfigModule;

import timber.log.Timber;

import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * ================================================
 * 展示 {@link ConfigModule} 的用法
 * <p>
 * ================================================
 */
public class GlobalConfiguration implements ConfigModule {

  /**
   * 使用 {@link GlobalConfigModule.Builder} 给框架配置一些配置参数
   */
  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder) {
    // Both handler methods return the exact object they were given. The request and response pass
    // through unchanged, and only the calls on Timber.tag("Http_Log") add anything.
    builder.globalHttpHandler(new GlobalHttpHandler() {
      /**
       * 打印每一次 http 请求返回的信息
       */
      @NonNull
      @Override
      public Response onHttpResultResponse(@Nullable String httpResult, @NonNull Interceptor.Chain chain, @NonNull Response response) {
        // Only response.message() is read here, not the body. This leaves the body available to
        // whoever reads the response next.
        Timber.tag("Http_Log").v(response.message());
        return response;
      }

      /**
       * 打印每一次 http 请求的信息
       */
      @NonNull
      @Override
      public Request onHttpRequestBefore(@NonNull Interceptor.Chain chain, @NonNull Request request) {
        Timber.tag("Http_Log").v(request.toString());
        return request;
      }

    });
  }

  /**
   * 使用 {@link FragmentManager.FragmentLifecycleCallbacks} 给框架配置一些配置参数
   */
  @Override
  public void injectFragmentLifecycle(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
    // The list belongs to the caller; this method only appends to it and registers one callback
    // instance.
    lifecycles.add(new PicRepairFragmentLifecycleCallbacksImpl());
  }

  /**
   * 使用 {@link AppLifecycles} 给框架配置应用生命周期回调
   */
  @Override
  public void injectAppLifecycle(@NonNull Context context, @NonNull List<AppLifecycles> lifecycles) {
    lifecycles.add(new AppLifecycleImpl());
  }

  /**
   * 使用 {@link Application.ActivityLifecycleCallbacks} 给框架配置一些配置参数
   */
  @Override
  public void injectActivityLifecycle(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> lifecycles) {
    lifecycles.add(new ActivityLifecycleCallbacksImpl());
  }
}
