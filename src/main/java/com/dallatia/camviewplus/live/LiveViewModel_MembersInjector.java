/*
 * Fills a LiveViewModel's Context and SnapShotUtil fields from Dagger providers. injectMembers
 * takes one value from each provider, the context first, and writes it through the static inject
 * methods, which can also set a single field alone. The fields are assigned directly, so they must
 * be reachable from this package, and they stay null until injection runs.
 */
package com.dallatia.camviewplus.live;

import android.content.Context;

import com.dallatia.camviewplus.utils.SnapShotUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveViewModel_MembersInjector implements MembersInjector<LiveViewModel> {
  private final Provider<Context> mContextProvider;

  private final Provider<SnapShotUtil> mSnapShotUtilProvider;

  public LiveViewModel_MembersInjector(
      Provider<Context> mContextProvider, Provider<SnapShotUtil> mSnapShotUtilProvider) {
    this.mContextProvider = mContextProvider;
    this.mSnapShotUtilProvider = mSnapShotUtilProvider;
  }

  public static MembersInjector<LiveViewModel> create(
      Provider<Context> mContextProvider, Provider<SnapShotUtil> mSnapShotUtilProvider) {
    return new LiveViewModel_MembersInjector(mContextProvider, mSnapShotUtilProvider);
  }

  @Override
  public void injectMembers(LiveViewModel instance) {
    injectMContext(instance, mContextProvider.get());
    injectMSnapShotUtil(instance, mSnapShotUtilProvider.get());
  }

  public static void injectMContext(LiveViewModel instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMSnapShotUtil(LiveViewModel instance, SnapShotUtil mSnapShotUtil) {
    instance.mSnapShotUtil = mSnapShotUtil;
  }
}
