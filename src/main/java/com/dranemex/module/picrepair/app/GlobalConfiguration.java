package com.dranemex.module.picrepair.app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.a.b.p;
import com.jess.arms.base.f.e;
import com.jess.arms.integration.h;

import d.a.a;

import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * ================================================
 * 展示 {@link h} 的用法
 * <p>
 * ================================================
 */
public class GlobalConfiguration implements h {

  /**
   * 使用 {@link p.b_2} 给框架配置一些配置参数
   */
  @Override
  public void a(@NonNull Context context, @NonNull p.b_2 builder) {
    // Both handler methods return the exact object they were given. The request and response pass
    // through unchanged, and only the calls on a.d("Http_Log") add anything.
    builder.s(new com.jess.arms.b.b_2() {
      /**
       * 打印每一次 http 请求返回的信息
       */
      @NonNull
      @Override
      public Response a(@Nullable String v, @NonNull Interceptor.Chain chain, @NonNull Response response) {
        // Only response.message() is read here, not the body. This leaves the body available to
        // whoever reads the response next.
        a.d("Http_Log").d(response.message());
        return response;
      }

      /**
       * 打印每一次 http 请求的信息
       */
      @NonNull
      @Override
      public Request b(@NonNull Interceptor.Chain chain, @NonNull Request request) {
        a.d("Http_Log").d(request.toString());
        return request;
      }

    });
  }

  /**
   * 使用 {@link FragmentManager.FragmentLifecycleCallbacks} 给框架配置一些配置参数
   */
  @Override
  public void b(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
    // The list belongs to the caller; this method only appends to it and registers one callback
    // instance.
    lifecycles.add(new PicRepairFragmentLifecycleCallbacksImpl());
  }

  /**
   * 使用 {@link e} 给框架配置应用生命周期回调
   */
  @Override
  public void c(@NonNull Context context, @NonNull List<e> lifecycles) {
    lifecycles.add(new AppLifecycleImpl());
  }

  /**
   * 使用 {@link Application.ActivityLifecycleCallbacks} 给框架配置一些配置参数
   */
  @Override
  public void d(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> lifecycles) {
    lifecycles.add(new ActivityLifecycleCallbacksImpl());
  }
}
