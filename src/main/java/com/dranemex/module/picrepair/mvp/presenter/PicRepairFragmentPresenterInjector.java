/*
 * Static setters that assign each injected field of `PicRepairFragmentPresenter` directly, with
 * each annotation naming the field it fills. They write package-private fields, which is why this
 * class shares the presenter's package, and none of them depends on another, so they can run in
 * any order.
 */
package com.dranemex.module.picrepair.mvp.presenter;

import android.app.Application;

import com.agg.adlibrary.bean.MainRcvItemData;
import com.jess.arms.integration.AppManager;
import com.dranemex.module.picrepair.mvp.ui.adapter.PicRepairRcvAdapter;

import dagger.internal.InjectedFieldSignature;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PicRepairFragmentPresenterInjector {

  @InjectedFieldSignature("com.dranemex.module.picrepair.mvp.presenter.PicRepairFragmentPresenter.adapter")
  public static void injectAdapter(PicRepairFragmentPresenter instance, PicRepairRcvAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.dranemex.module.picrepair.mvp.presenter.PicRepairFragmentPresenter.appManager")
  public static void injectAppManager(PicRepairFragmentPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  @InjectedFieldSignature("com.dranemex.module.picrepair.mvp.presenter.PicRepairFragmentPresenter.application")
  public static void injectApplication(PicRepairFragmentPresenter instance, Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.dranemex.module.picrepair.mvp.presenter.PicRepairFragmentPresenter.errorHandler")
  public static void injectErrorHandler(PicRepairFragmentPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Whatever list is injected here is the one `buildFunctionList` appends to and hands to the
   * adapter, so sharing it between presenters would mix their items.
   */
  @InjectedFieldSignature("com.dranemex.module.picrepair.mvp.presenter.PicRepairFragmentPresenter.recyclerItemDataList")
  public static void injectRecyclerItemDataList(PicRepairFragmentPresenter instance,
      ArrayList<MainRcvItemData> recyclerItemDataList) {
    instance.recyclerItemDataList = recyclerItemDataList;
  }
}
