/*
 * Builds a StreamTypeViewModel in two steps: the constructor takes the Context from its provider,
 * then the StreamTypeUtil from the other provider is written into the model's field through the
 * members injector. provideInstance creates a new model on every get(); whether the Context and
 * util are shared depends on the providers. newStreamTypeViewModel does only the first step,
 * leaving the util field unset.
 */
package com.dallatia.camviewplus.customwidget;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreamTypeViewModel_Factory implements Factory<StreamTypeViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<StreamTypeUtil> mStreamTypeUtilProvider;

  public StreamTypeViewModel_Factory(
      Provider<Context> contextProvider, Provider<StreamTypeUtil> mStreamTypeUtilProvider) {
    this.contextProvider = contextProvider;
    this.mStreamTypeUtilProvider = mStreamTypeUtilProvider;
  }

  @Override
  public StreamTypeViewModel get() {
    return provideInstance(contextProvider, mStreamTypeUtilProvider);
  }

  public static StreamTypeViewModel provideInstance(
      Provider<Context> contextProvider, Provider<StreamTypeUtil> mStreamTypeUtilProvider) {
    // The util must be written before setLiveVideoViewViewModel or getStreamTypeName is called, as
    // both read it.
    StreamTypeViewModel instance = new StreamTypeViewModel(contextProvider.get());
    StreamTypeViewModel_MembersInjector.injectMStreamTypeUtil(instance, mStreamTypeUtilProvider.get());
    return instance;
  }

  public static StreamTypeViewModel_Factory create(
      Provider<Context> contextProvider, Provider<StreamTypeUtil> mStreamTypeUtilProvider) {
    return new StreamTypeViewModel_Factory(contextProvider, mStreamTypeUtilProvider);
  }

  public static StreamTypeViewModel newStreamTypeViewModel(Context context) {
    return new StreamTypeViewModel(context);
  }
}
