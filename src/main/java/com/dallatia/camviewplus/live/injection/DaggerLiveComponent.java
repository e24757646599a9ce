/*
 * Implements LiveComponent by filling fields of the live screen's objects by hand. A
 * LiveComponentBuilder collects a LiveModule and a UtilComponent, build refuses to proceed without
 * either, and initialize copies both into this component. The context and LiveViewModel come from
 * provider proxies fed the LiveModule. The stream-type, fish-eye and snapshot utilities come from
 * UtilComponent, and the PTZ and talk view models are constructed directly.
 */
package com.dallatia.camviewplus.live.injection;

import com.dallatia.camviewplus.customwidget.StreamTypeViewModel;
import com.dallatia.camviewplus.customwidget.StreamTypeViewModel_Factory;
import com.dallatia.camviewplus.customwidget.StreamTypeViewModel_MembersInjector;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel_Factory;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel_MembersInjector;
import com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel;
import com.dallatia.camviewplus.customwidget.talk.TalkViewModel;
import com.dallatia.camviewplus.live.LiveFragment;
import com.dallatia.camviewplus.live.LiveFragment_MembersInjector;
import com.dallatia.camviewplus.live.LiveViewModel;
import com.dallatia.camviewplus.live.LiveViewModel_MembersInjector;
import com.dallatia.camviewplus.utils.injection.UtilComponent;

import dagger.internal.Preconditions;

public final class DaggerLiveComponent implements LiveComponent {
  /**
   * Set once from the builder in initialize and never reassigned; every inject method reads these.
   */
  private LiveModule liveModule;

  private UtilComponent utilComponent;

  private DaggerLiveComponent(LiveComponentBuilder builder) {
    initialize(builder);
  }

  public static LiveComponentBuilder builder() {
    return new LiveComponentBuilder();
  }

  /**
   * No caching: every call builds a new StreamTypeViewModel from the module's context and then
   * injects its util, so each fragment injection gets its own instance.
   */
  private StreamTypeViewModel getStreamTypeViewModel() {
    return injectStreamTypeViewModel2(StreamTypeViewModel_Factory.newStreamTypeViewModel(ContextModule_ProxyProvideContextFactory.proxyProvideContext(liveModule)));
  }

  private FishEyeViewModel getFishEyeViewModel() {
    return injectFishEyeViewModel2(FishEyeViewModel_Factory.newFishEyeViewModel());
  }

  private void initialize(final LiveComponentBuilder builder) {
    this.liveModule = builder.liveModule;
    this.utilComponent = builder.utilComponent;
  }

  @Override
  public void injectLiveFragment(LiveFragment fragment) {
    injectLiveFragment2(fragment);
  }

  @Override
  public void injectLiveViewModel(LiveViewModel viewModel) {
    injectLiveViewModel2(viewModel);
  }

  @Override
  public void injectStreamTypeViewModel(StreamTypeViewModel streamTypeViewModel) {
    injectStreamTypeViewModel2(streamTypeViewModel);
  }

  @Override
  public void injectTalkViewModel(TalkViewModel talkViewModel) {
  }

  @Override
  public void injectFishEyeViewModel(FishEyeViewModel fishEyeViewModel) {
    injectFishEyeViewModel2(fishEyeViewModel);
  }

  private StreamTypeViewModel injectStreamTypeViewModel2(StreamTypeViewModel instance) {
    // checkNotNull throws a NullPointerException with this message if the UtilComponent returns
    // null, so a missing utility fails at injection time.
    StreamTypeViewModel_MembersInjector.injectMStreamTypeUtil(instance, Preconditions.checkNotNull(utilComponent.provideStreamTypeUtil(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private FishEyeViewModel injectFishEyeViewModel2(FishEyeViewModel instance) {
    FishEyeViewModel_MembersInjector.injectMFishEyeUtil(instance, Preconditions.checkNotNull(utilComponent.provideFishEyeUtil(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets five fields in this order. The TalkViewModel is created with new and does not pass
   * through injectTalkViewModel, while the stream-type and fish-eye models come through the
   * helpers above, already injected.
   */
  private LiveFragment injectLiveFragment2(LiveFragment instance) {
    LiveFragment_MembersInjector.injectMPtzToolViewModel(instance, new PtzToolViewModel());
    LiveFragment_MembersInjector.injectMStreamTypeViewModel(instance, getStreamTypeViewModel());
    LiveFragment_MembersInjector.injectMFishEyeViewModel(instance, getFishEyeViewModel());
    LiveFragment_MembersInjector.injectMTalkViewModel(instance, new TalkViewModel());
    LiveFragment_MembersInjector.injectMLiveViewModel(instance, LiveViewModelModule_ProxyProvideLiveViewModelFactory.proxyProvideLiveViewModel(liveModule));
    return instance;
  }

  private LiveViewModel injectLiveViewModel2(LiveViewModel instance) {
    // The context comes from the same LiveModule used for the stream-type view model.
    LiveViewModel_MembersInjector.injectMContext(instance, ContextModule_ProxyProvideContextFactory.proxyProvideContext(liveModule));
    LiveViewModel_MembersInjector.injectMSnapShotUtil(instance, Preconditions.checkNotNull(utilComponent.provideSnapShotUtil(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class LiveComponentBuilder {
    private LiveModule liveModule;

    private UtilComponent utilComponent;

    private LiveComponentBuilder() {
    }

    public LiveComponent build() {
      // Each check fires only if its setter was never called, since the setters already reject
      // null; for example, builder().liveModule(m).build() throws naming UtilComponent.
      if (liveModule == null) {
        throw new IllegalStateException(LiveModule.class.getCanonicalName() + " must be set");
      }
      if (utilComponent == null) {
        throw new IllegalStateException(UtilComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLiveComponent(this);
    }

    public LiveComponentBuilder liveModule(LiveModule liveModule) {
      // A null argument fails here rather than at build.
      this.liveModule = Preconditions.checkNotNull(liveModule);
      return this;
    }

    public LiveComponentBuilder utilComponent(UtilComponent utilComponent) {
      this.utilComponent = Preconditions.checkNotNull(utilComponent);
      return this;
    }
  }
}
