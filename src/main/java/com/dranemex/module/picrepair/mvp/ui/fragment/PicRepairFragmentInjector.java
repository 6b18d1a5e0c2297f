/*
 * Writes a PicRepairRcvAdapter straight into PicRepairFragment's package-private adapter field.
 * The write compiles only because the field is not private and both classes share a package.
 */
package com.dranemex.module.picrepair.mvp.ui.fragment;

import com.dranemex.module.picrepair.mvp.ui.adapter.PicRepairRcvAdapter;

import dagger.internal.InjectedFieldSignature;

public final class PicRepairFragmentInjector {
  @InjectedFieldSignature("com.dranemex.module.picrepair.mvp.ui.fragment.PicRepairFragment.adapter")
  public static void injectAdapter(PicRepairFragment instance, PicRepairRcvAdapter adapter) {
    instance.adapter = adapter;
  }
}
