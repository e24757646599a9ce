/*
 * Gets a StreamTypeUtil from a UtilModule by one of two routes: get() on a factory that holds the
 * module, or the static helper that DaggerUtilComponent calls directly. Both routes end in the
 * module's provide method. A null result from either becomes an exception carrying the message
 * shown, so callers never receive null.
 */
package com.dallatia.camviewplus.utils.injection;

import com.dallatia.camviewplus.customwidget.StreamTypeUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilModule_ProvideStreamTypeUtilFactory implements Factory<StreamTypeUtil> {
  private final UtilModule module;

  public UtilModule_ProvideStreamTypeUtilFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public StreamTypeUtil get() {
    return proxyProvideStreamTypeUtil(module);
  }

  public static UtilModule_ProvideStreamTypeUtilFactory create(UtilModule module) {
    return new UtilModule_ProvideStreamTypeUtilFactory(module);
  }

  public static StreamTypeUtil proxyProvideStreamTypeUtil(UtilModule instance) {
    // A null result fails here, at the point where the module method was called.
    return Preconditions.checkNotNull(
        instance.provideStreamTypeUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
