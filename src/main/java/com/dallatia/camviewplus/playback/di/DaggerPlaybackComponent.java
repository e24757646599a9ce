/*
 * Builds the playback screen's injector from a PlaybackModule and a UtilComponent, both of which
 * the Builder requires. Injecting the fragment gives it a new RemotePlayBackViewModel built on the
 * module's context and a new FishEyeViewModel that already holds the fisheye util from the
 * UtilComponent. Injecting a FishEyeViewModel sets only that util, and injecting a
 * RemotePlayBackViewModel sets nothing. No instance is kept, so each injection builds fresh view
 * models.
 */
package com.dallatia.camviewplus.playback.di;

import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel_Factory;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel_MembersInjector;
import com.dallatia.camviewplus.playback.RemotePlayBackFragment;
import com.dallatia.camviewplus.playback.RemotePlayBackFragment_MembersInjector;
import com.dallatia.camviewplus.playback.RemotePlayBackViewModel;
import com.dallatia.camviewplus.playback.RemotePlayBackViewModel_Factory;
import com.dallatia.camviewplus.utils.injection.UtilComponent;
import dagger.internal.Preconditions;

public final class DaggerPlaybackComponent implements PlaybackComponent {
  private PlaybackModule playbackModule;

  private UtilComponent utilComponent;

  private DaggerPlaybackComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The module's context is null-checked on each call, so a module holding a null context fails at
   * injection, not at build.
   */
  private RemotePlayBackViewModel getRemotePlayBackViewModel() {
    return RemotePlayBackViewModel_Factory.newRemotePlayBackViewModel(PlaybackModule_ProvideContextFactory.proxyProvideContext(playbackModule));
  }

  /**
   * Constructs the fisheye view model, then injects its util before returning it.
   */
  private FishEyeViewModel getFishEyeViewModel() {
    return injectFishEyeViewModel2(FishEyeViewModel_Factory.newFishEyeViewModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.playbackModule = builder.playbackModule;
    this.utilComponent = builder.utilComponent;
  }

  @Override
  public void injectRemotePlayBackFragment(RemotePlayBackFragment fragment) {
    injectRemotePlayBackFragment2(fragment);
  }

  @Override
  public void injectRemotePlayBackViewModel(RemotePlayBackViewModel viewModel) {}

  @Override
  public void injectFishEyeViewModel(FishEyeViewModel fishEyeViewModel) {
    injectFishEyeViewModel2(fishEyeViewModel);
  }

  private RemotePlayBackFragment injectRemotePlayBackFragment2(RemotePlayBackFragment instance) {
    RemotePlayBackFragment_MembersInjector.injectMRemotePlayBackViewModel(instance, getRemotePlayBackViewModel());
    RemotePlayBackFragment_MembersInjector.injectMFishEyeViewModel(instance, getFishEyeViewModel());
    return instance;
  }

  private FishEyeViewModel injectFishEyeViewModel2(FishEyeViewModel instance) {
    // A null util from the UtilComponent throws NullPointerException with this message.
    FishEyeViewModel_MembersInjector.injectMFishEyeUtil(instance, Preconditions.checkNotNull(utilComponent.provideFishEyeUtil(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private PlaybackModule playbackModule;

    private UtilComponent utilComponent;

    private Builder() {}

    /**
     * Both parts must be set before build; a missing one throws IllegalStateException naming its
     * type.
     */
    public PlaybackComponent build() {
      if (playbackModule == null) {
        throw new IllegalStateException(PlaybackModule.class.getCanonicalName() + " must be set");
      }
      if (utilComponent == null) {
        throw new IllegalStateException(UtilComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPlaybackComponent(this);
    }

    /** Named for the module as the fragment names it (remotePlayBackModule). */
    public Builder remotePlayBackModule(PlaybackModule playbackModule) {
      // A null module is rejected here, before build is ever reached.
      this.playbackModule = Preconditions.checkNotNull(playbackModule);
      return this;
    }

    public Builder utilComponent(UtilComponent utilComponent) {
      this.utilComponent = Preconditions.checkNotNull(utilComponent);
      return this;
    }
  }
}
