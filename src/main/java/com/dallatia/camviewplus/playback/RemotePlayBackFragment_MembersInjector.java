/*
 * Fills the fragment's two view-model fields from Dagger providers. injectMembers asks each
 * provider for an instance on every call and assigns it straight into the fragment. That direct
 * assignment is why those fields cannot be private. The static inject methods allow the same
 * assignment one field at a time.
 */
package com.dallatia.camviewplus.playback;

import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RemotePlayBackFragment_MembersInjector implements MembersInjector<RemotePlayBackFragment> {
  private final Provider<RemotePlayBackViewModel> mRemotePlayBackViewModelProvider;

  private final Provider<FishEyeViewModel> mFishEyeViewModelProvider;

  public RemotePlayBackFragment_MembersInjector(
      Provider<RemotePlayBackViewModel> mRemotePlayBackViewModelProvider,
      Provider<FishEyeViewModel> mFishEyeViewModelProvider) {
    this.mRemotePlayBackViewModelProvider = mRemotePlayBackViewModelProvider;
    this.mFishEyeViewModelProvider = mFishEyeViewModelProvider;
  }

  public static MembersInjector<RemotePlayBackFragment> create(
      Provider<RemotePlayBackViewModel> mRemotePlayBackViewModelProvider,
      Provider<FishEyeViewModel> mFishEyeViewModelProvider) {
    return new RemotePlayBackFragment_MembersInjector(mRemotePlayBackViewModelProvider, mFishEyeViewModelProvider);
  }

  @Override
  public void injectMembers(RemotePlayBackFragment instance) {
    // The playback view model is set before the fish-eye one. Whether each get returns a new or a
    // shared instance depends on how the provider is bound.
    injectMRemotePlayBackViewModel(instance, mRemotePlayBackViewModelProvider.get());
    injectMFishEyeViewModel(instance, mFishEyeViewModelProvider.get());
  }

  public static void injectMRemotePlayBackViewModel(RemotePlayBackFragment instance,
      RemotePlayBackViewModel mRemotePlayBackViewModel) {
    instance.mRemotePlayBackViewModel = mRemotePlayBackViewModel;
  }

  public static void injectMFishEyeViewModel(RemotePlayBackFragment instance,
      FishEyeViewModel mFishEyeViewModel) {
    instance.mFishEyeViewModel = mFishEyeViewModel;
  }
}
