/*
 * Dagger factory for the Context from ContextModule: get and the static proxy both call
 * provideContext and throw a NullPointerException with the given message if it returns null.
 */
package com.dallatia.camviewplus.live.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextModule_ProxyProvideContextFactory implements Factory<Context> {
  private final ContextModule module;

  public ContextModule_ProxyProvideContextFactory(ContextModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return proxyProvideContext(module);
  }

  /**
   * Only wraps the module; the context is read when get is called.
   */
  public static ContextModule_ProxyProvideContextFactory create(ContextModule module) {
    return new ContextModule_ProxyProvideContextFactory(module);
  }

  public static Context proxyProvideContext(ContextModule instance) {
    return Preconditions.checkNotNull(
        instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
