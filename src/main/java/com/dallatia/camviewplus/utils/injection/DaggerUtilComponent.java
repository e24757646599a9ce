/*
 * Builds a UtilComponent around one UtilModule. The Builder must be given a non-null module before
 * build(). After that, each provide method calls the matching factory's static helper, which calls
 * that module. Nothing is cached, so every call returns whatever the module creates then, and a
 * null result becomes an exception.
 */
package com.dallatia.camviewplus.utils.injection;

import com.dallatia.camviewplus.customwidget.StreamTypeUtil;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeUtil;
import com.dallatia.camviewplus.utils.SnapShotUtil;

import dagger.internal.Preconditions;

public final class DaggerUtilComponent implements UtilComponent {
  private UtilModule utilModule;

  private DaggerUtilComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The module is copied once here; the builder is not consulted again after construction.
    this.utilModule = builder.utilModule;
  }

  @Override
  public StreamTypeUtil provideStreamTypeUtil() {
    return UtilModule_ProvideStreamTypeUtilFactory.proxyProvideStreamTypeUtil(utilModule);
  }

  @Override
  public FishEyeUtil provideFishEyeUtil() {
    return UtilModule_ProvideFishEyeUtilFactory.proxyProvideFishEyeUtil(utilModule);
  }

  @Override
  public SnapShotUtil provideSnapShotUtil() {
    return UtilModule_ProvideSnapShotUtilFactory.proxyProvideSnapShotUtil(utilModule);
  }

  public static final class Builder {
    private UtilModule utilModule;

    private Builder() {}

    public UtilComponent build() {
      // Without a module, build() fails here at once, rather than on the first provide call.
      if (utilModule == null) {
        throw new IllegalStateException(UtilModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerUtilComponent(this);
    }

    public Builder utilModule(UtilModule utilModule) {
      // A null module is rejected when it is passed in, so build() only ever sees a set one.
      this.utilModule = Preconditions.checkNotNull(utilModule);
      return this;
    }
  }
}
