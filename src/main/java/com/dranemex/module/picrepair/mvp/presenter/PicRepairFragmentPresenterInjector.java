package com.dranemex.module.picrepair.mvp.presenter;

import android.app.Application;

import com.agg.adlibrary.bean.MainRcvItemData;
import com.jess.arms.integration.AppManager;
import com.dranemex.module.picrepair.mvp.ui.adapter.PicRepairRcvAdapter;

import dagger.internal.InjectedFieldSignature;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that fill the presenter's package-private fields. Those fields must stay
 * non-private and in this package for these assignments to compile.
 */
public final class PicRepairFragmentPresenterInjector {

  @InjectedFieldSignature("com.dranemex.module.picrepair.mvp.presenter.PicRepairFragmentPresenter.mAdapter")
  public static void injectAdapter(PicRepairFragmentPresenter instance, PicRepairRcvAdapter mAdapter) {
    instance.adapter = mAdapter;
  }

  @InjectedFieldSignature("com.dranemex.module.picrepair.mvp.presenter.PicRepairFragmentPresenter.mAppManager")
  public static void injectAppManager(PicRepairFragmentPresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }

  @InjectedFieldSignature("com.dranemex.module.picrepair.mvp.presenter.PicRepairFragmentPresenter.mApplication")
  public static void injectApplication(PicRepairFragmentPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  @InjectedFieldSignature("com.dranemex.module.picrepair.mvp.presenter.PicRepairFragmentPresenter.mErrorHandler")
  public static void injectErrorHandler(PicRepairFragmentPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.dranemex.module.picrepair.mvp.presenter.PicRepairFragmentPresenter.mainRcvItemDataList")
  public static void injectRecyclerItemDataList(PicRepairFragmentPresenter instance,
      ArrayList<MainRcvItemData> mRecyclerItemDataList) {
    // The injected list is the same instance buildFunctionList appends to and hands to the
    // adapter.
    instance.recyclerItemDataList = mRecyclerItemDataList;
  }
}
