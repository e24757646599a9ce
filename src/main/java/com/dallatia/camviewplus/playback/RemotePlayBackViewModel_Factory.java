/*
 * Builds RemotePlayBackViewModel instances for Dagger from a Context provider. get asks the
 * provider for a context on each call, so every call returns a new view model. The static helpers
 * create the factory, or build a view model directly from a context without any provider.
 */
package com.dallatia.camviewplus.playback;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RemotePlayBackViewModel_Factory implements Factory<RemotePlayBackViewModel> {
  private final Provider<Context> contextProvider;

  public RemotePlayBackViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RemotePlayBackViewModel get() {
    return new RemotePlayBackViewModel(contextProvider.get());
  }

  public static RemotePlayBackViewModel_Factory create(Provider<Context> contextProvider) {
    return new RemotePlayBackViewModel_Factory(contextProvider);
  }

  public static RemotePlayBackViewModel newRemotePlayBackViewModel(Context context) {
    return new RemotePlayBackViewModel(context);
  }
}
