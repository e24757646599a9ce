/*
 * Dagger factory for LiveViewModel from LiveViewModelModule; get delegates to the static proxy,
 * which calls provideLiveViewModel and rejects a null result with a NullPointerException.
 */
package com.dallatia.camviewplus.live.injection;

import com.dallatia.camviewplus.live.LiveViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveViewModelModule_ProxyProvideLiveViewModelFactory implements Factory<LiveViewModel> {
  private final LiveViewModelModule module;

  public LiveViewModelModule_ProxyProvideLiveViewModelFactory(LiveViewModelModule module) {
    this.module = module;
  }

  /**
   * provideLiveViewModel builds a new object and carries no scope, so every get returns a fresh
   * LiveViewModel rather than a shared one.
   */
  @Override
  public LiveViewModel get() {
    return proxyProvideLiveViewModel(module);
  }

  public static LiveViewModelModule_ProxyProvideLiveViewModelFactory create(
      LiveViewModelModule module) {
    return new LiveViewModelModule_ProxyProvideLiveViewModelFactory(module);
  }

  public static LiveViewModel proxyProvideLiveViewModel(LiveViewModelModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLiveViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
