/*
 * Gets a FishEyeUtil from a UtilModule by one of two routes: get() on a factory that holds the
 * module, or the static helper that DaggerUtilComponent calls directly. Both routes end in the
 * module's provide method. Both turn a null result into an exception carrying the message shown,
 * so callers never receive null.
 */
package com.dallatia.camviewplus.utils.injection;

import com.dallatia.camviewplus.customwidget.fisheye.FishEyeUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilModule_ProvideFishEyeUtilFactory implements Factory<FishEyeUtil> {
  private final UtilModule module;

  public UtilModule_ProvideFishEyeUtilFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public FishEyeUtil get() {
    return proxyProvideFishEyeUtil(module);
  }

  public static UtilModule_ProvideFishEyeUtilFactory create(UtilModule module) {
    return new UtilModule_ProvideFishEyeUtilFactory(module);
  }

  public static FishEyeUtil proxyProvideFishEyeUtil(UtilModule instance) {
    // The check wraps the module call itself, so a provide method that returns null fails here and
    // not later where the helper is used.
    return Preconditions.checkNotNull(
        instance.provideFishEyeUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
