/*
 * Writes StreamTypeViewModel's injected util field after construction. injectMembers takes a util
 * from the provider on each call, while the static injectMStreamTypeUtil writes one it is given,
 * which is the path the factory uses. The field is package-visible, so this writer must stay in
 * the same package.
 */
package com.dallatia.camviewplus.customwidget;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StreamTypeViewModel_MembersInjector implements MembersInjector<StreamTypeViewModel> {
  private final Provider<StreamTypeUtil> mStreamTypeUtilProvider;

  public StreamTypeViewModel_MembersInjector(Provider<StreamTypeUtil> mStreamTypeUtilProvider) {
    this.mStreamTypeUtilProvider = mStreamTypeUtilProvider;
  }

  public static MembersInjector<StreamTypeViewModel> create(
      Provider<StreamTypeUtil> mStreamTypeUtilProvider) {
    return new StreamTypeViewModel_MembersInjector(mStreamTypeUtilProvider);
  }

  @Override
  public void injectMembers(StreamTypeViewModel instance) {
    injectMStreamTypeUtil(instance, mStreamTypeUtilProvider.get());
  }

  public static void injectMStreamTypeUtil(StreamTypeViewModel instance, StreamTypeUtil mStreamTypeUtil) {
    instance.mStreamTypeUtil = mStreamTypeUtil;
  }
}
