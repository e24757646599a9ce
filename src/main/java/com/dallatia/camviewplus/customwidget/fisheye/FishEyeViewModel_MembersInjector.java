/*
 * Sets FishEyeViewModel's mFishEyeUtil field from a provider on an already built instance. The
 * static method writes the package-private field directly, which works because both classes share
 * a package.
 */
package com.dallatia.camviewplus.customwidget.fisheye;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FishEyeViewModel_MembersInjector implements MembersInjector<FishEyeViewModel> {
  private final Provider<FishEyeUtil> mFishEyeUtilProvider;

  public FishEyeViewModel_MembersInjector(Provider<FishEyeUtil> mFishEyeUtilProvider) {
    this.mFishEyeUtilProvider = mFishEyeUtilProvider;
  }

  public static MembersInjector<FishEyeViewModel> create(Provider<FishEyeUtil> mFishEyeUtilProvider) {
    return new FishEyeViewModel_MembersInjector(mFishEyeUtilProvider);
  }

  @Override
  public void injectMembers(FishEyeViewModel instance) {
    // Each call asks the provider for a util and injects it.
    injectMFishEyeUtil(instance, mFishEyeUtilProvider.get());
  }

  public static void injectMFishEyeUtil(FishEyeViewModel instance, FishEyeUtil mFishEyeUtil) {
    instance.mFishEyeUtil = mFishEyeUtil;
  }
}
