/*
 * A Dagger factory that provides the Context held by a PtzModule. Both get and the static proxy
 * call the module on every request.
 */
package com.dallatia.camviewplus.customwidget.ptz.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PtzModule_ProvideContextFactory implements Factory<Context> {
  private final PtzModule module;

  public PtzModule_ProvideContextFactory(PtzModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return proxyProvideContext(module);
  }

  public static PtzModule_ProvideContextFactory create(PtzModule module) {
    return new PtzModule_ProvideContextFactory(module);
  }

  /**
   * Provides is not marked Nullable, so a null Context from the module throws a
   * NullPointerException with this message.
   */
  public static Context proxyProvideContext(PtzModule instance) {
    return Preconditions.checkNotNull(
        instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
