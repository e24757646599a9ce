/*
 * A Dagger members injector for PtzToolViewModel. It sets the view model's package-visible
 * mContext field from a Provider. The static injectMContext lets a component set that field with a
 * Context it obtained elsewhere.
 */
package com.dallatia.camviewplus.customwidget.ptz;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PtzToolViewModel_MembersInjector implements MembersInjector<PtzToolViewModel> {
  private final Provider<Context> mContextProvider;

  public PtzToolViewModel_MembersInjector(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<PtzToolViewModel> create(Provider<Context> mContextProvider) {
    return new PtzToolViewModel_MembersInjector(mContextProvider);
  }

  @Override
  public void injectMembers(PtzToolViewModel instance) {
    // A new Context is requested from the provider on every injection.
    injectMContext(instance, mContextProvider.get());
  }

  public static void injectMContext(PtzToolViewModel instance, Context mContext) {
    instance.mContext = mContext;
  }
}
