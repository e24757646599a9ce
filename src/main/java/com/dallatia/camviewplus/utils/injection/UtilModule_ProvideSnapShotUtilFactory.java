/*
 * Gets a SnapShotUtil from a UtilModule either through get() on a factory holding the module or
 * through the static helper that DaggerUtilComponent calls directly. Both routes end in the
 * module's provide method. Both turn a null result into an exception with the message shown, so
 * callers never get null.
 */
package com.dallatia.camviewplus.utils.injection;

import com.dallatia.camviewplus.utils.SnapShotUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilModule_ProvideSnapShotUtilFactory implements Factory<SnapShotUtil> {
  private final UtilModule module;

  public UtilModule_ProvideSnapShotUtilFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public SnapShotUtil get() {
    return proxyProvideSnapShotUtil(module);
  }

  public static UtilModule_ProvideSnapShotUtilFactory create(UtilModule module) {
    return new UtilModule_ProvideSnapShotUtilFactory(module);
  }

  public static SnapShotUtil proxyProvideSnapShotUtil(UtilModule instance) {
    // Each call makes a new SnapShotUtil with the module's context, and a null result fails right
    // here.
    return Preconditions.checkNotNull(
        instance.provideSnapShotUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
