/*
 * Supplies FishEyeViewModel instances: get() calls the no-argument constructor and then sets the
 * mFishEyeUtil field from the provider, since that field is injected rather than passed in.
 */
package com.dallatia.camviewplus.customwidget.fisheye;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FishEyeViewModel_Factory implements Factory<FishEyeViewModel> {
  private final Provider<FishEyeUtil> mFishEyeUtilProvider;

  public FishEyeViewModel_Factory(Provider<FishEyeUtil> mFishEyeUtilProvider) {
    this.mFishEyeUtilProvider = mFishEyeUtilProvider;
  }

  @Override
  public FishEyeViewModel get() {
    FishEyeViewModel instance = new FishEyeViewModel();
    FishEyeViewModel_MembersInjector.injectMFishEyeUtil(instance, mFishEyeUtilProvider.get());
    return instance;
  }

  public static FishEyeViewModel_Factory create(Provider<FishEyeUtil> mFishEyeUtilProvider) {
    return new FishEyeViewModel_Factory(mFishEyeUtilProvider);
  }

  /**
   * Returns an instance without setting mFishEyeUtil.
   */
  public static FishEyeViewModel newFishEyeViewModel() {
    return new FishEyeViewModel();
  }
}
