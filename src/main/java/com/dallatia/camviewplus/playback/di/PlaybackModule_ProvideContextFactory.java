/*
 * Supplies the PlaybackModule's context to Dagger, either through get on a factory instance or
 * through the static proxyProvideContext. Both paths throw NullPointerException if the module
 * returns null.
 */
package com.dallatia.camviewplus.playback.di;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlaybackModule_ProvideContextFactory implements Factory<Context> {
  private final PlaybackModule module;

  public PlaybackModule_ProvideContextFactory(PlaybackModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PlaybackModule_ProvideContextFactory create(PlaybackModule module) {
    return new PlaybackModule_ProvideContextFactory(module);
  }

  /**
   * This form needs no factory instance; the component calls it directly with its module.
   */
  public static Context proxyProvideContext(PlaybackModule instance) {
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
