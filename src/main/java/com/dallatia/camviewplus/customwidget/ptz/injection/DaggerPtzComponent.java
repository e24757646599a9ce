/*
 * The Dagger component that injects the Context held by a PtzModule into a PtzToolViewModel. The
 * builder requires a module before build. The component stores that module and, on each inject
 * call, reads the Context through the module's factory. Only mContext is set, so setRSChannel and
 * initPtzControl remain the caller's job.
 */
package com.dallatia.camviewplus.customwidget.ptz.injection;

import com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel;
import com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPtzComponent implements PtzComponent {
  private PtzModule ptzModule;

  private DaggerPtzComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.ptzModule = builder.ptzModule;
  }

  @Override
  public void injectPtzToolViewModel(PtzToolViewModel viewModel) {
    injectPtzToolViewModel2(viewModel);
  }

  private PtzToolViewModel injectPtzToolViewModel2(PtzToolViewModel instance) {
    // The Context comes from the module on every call, so a null return from the module fails
    // there with a NullPointerException.
    PtzToolViewModel_MembersInjector.injectMContext(
        instance, PtzModule_ProvideContextFactory.proxyProvideContext(ptzModule));
    return instance;
  }

  public static final class Builder {
    private PtzModule ptzModule;

    private Builder() {}

    public PtzComponent build() {
      // Building without a module fails at once instead of failing later during injection.
      if (ptzModule == null) {
        throw new IllegalStateException(PtzModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPtzComponent(this);
    }

    public Builder ptzModule(PtzModule ptzModule) {
      // Passing null here throws immediately through checkNotNull.
      this.ptzModule = Preconditions.checkNotNull(ptzModule);
      return this;
    }
  }
}
