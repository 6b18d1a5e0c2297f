/*
 * Turns each fragment lifecycle event into one info-level Timber line. The message is the
 * fragment's toString() with the literal "wifi" glued on with no space, then " - " and the
 * callback name, so a resumed fragment logs as its toString() text followed by "wifi -
 * onFragmentResumed".
 */
package com.dranemex.module.picrepair.app;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import timber.log.Timber;

/**
 * Added to the fragment callbacks list by GlobalConfiguration.injectFragmentLifecycle. Every override only builds a
 * string and passes it to Timber.i, and no fragment state is read or changed.
 */
public class PicRepairFragmentLifecycleCallbacksImpl extends FragmentManager.FragmentLifecycleCallbacks {

  /**
   * savedInstanceState is not read, so the null Bundle passed on a first creation needs no special
   * case.
   */
  @Override
  public void onFragmentActivityCreated(FragmentManager manager, Fragment f, Bundle savedInstanceState) {
    // f.toString() is called with no null check, so each callback relies on receiving a non-null
    // fragment.
    Timber.i(f.toString()+"wifi" + " - onFragmentActivityCreated");
  }

  @Override
  public void onFragmentAttached(FragmentManager manager, Fragment f, Context context) {
    Timber.i(f.toString()+"wifi" + " - onFragmentAttached");
  }

  @Override
  public void onFragmentCreated(FragmentManager manager, Fragment f, Bundle savedInstanceState) {
    Timber.i(f.toString()+"wifi" + " - onFragmentCreated");
  }

  @Override
  public void onFragmentDestroyed(FragmentManager manager, Fragment f) {
    Timber.i(f.toString()+"wifi" + " - onFragmentDestroyed");
  }

  @Override
  public void onFragmentDetached(FragmentManager manager, Fragment f) {
    Timber.i(f.toString()+"wifi" + " - onFragmentDetached");
  }

  @Override
  public void onFragmentPaused(FragmentManager manager, Fragment f) {
    Timber.i(f.toString()+"wifi" + " - onFragmentPaused");
  }

  @Override
  public void onFragmentResumed(FragmentManager manager, Fragment f) {
    Timber.i(f.toString()+"wifi" + " - onFragmentResumed");
  }

  /**
   * outState is left untouched, so nothing this class does adds to the saved state.
   */
  @Override
  public void onFragmentSaveInstanceState(FragmentManager manager, Fragment f, Bundle outState) {
    Timber.i(f.toString()+"wifi" + " - onFragmentSaveInstanceState");
  }

  @Override
  public void onFragmentStarted(FragmentManager manager, Fragment f) {
    Timber.i(f.toString()+"wifi" + " - onFragmentStarted");
  }

  @Override
  public void onFragmentStopped(FragmentManager manager, Fragment f) {
    Timber.i(f.toString()+"wifi" + " - onFragmentStopped");
  }

  /**
   * The created View v is ignored; only the fragment's own string appears in the log.
   */
  @Override
  public void onFragmentViewCreated(FragmentManager manager, Fragment f, View v, Bundle savedInstanceState) {
    Timber.i(f.toString()+"wifi" + " - onFragmentViewCreated");
  }

  @Override
  public void onFragmentViewDestroyed(FragmentManager manager, Fragment f) {
    Timber.i(f.toString()+"wifi" + " - onFragmentViewDestroyed");
  }
}
