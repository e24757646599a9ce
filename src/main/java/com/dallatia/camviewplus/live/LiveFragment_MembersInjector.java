/*
 * Fills the five view-model fields of a LiveFragment from Dagger providers. create only wraps the
 * providers. injectMembers then asks each provider for a value and passes it to the matching
 * static inject method, which assigns it straight to the fragment's field. The static methods also
 * work alone, to set a single field. Until injection has run, those fields keep Java's default of
 * null, so the fragment must be injected before it touches any of them.
 */
package com.dallatia.camviewplus.live;

import com.dallatia.camviewplus.customwidget.StreamTypeViewModel;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel;
import com.dallatia.camviewplus.customwidget.talk.TalkViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveFragment_MembersInjector implements MembersInjector<LiveFragment> {
  /**
   * Providers are held rather than values, so every injectMembers call asks them again. Whether
   * the fragment gets a shared or a fresh view model depends on how each provider is bound.
   */
  private final Provider<FishEyeViewModel> mFishEyeViewModelProvider;

  private final Provider<StreamTypeViewModel> mStreamTypeViewModelProvider;

  private final Provider<TalkViewModel> mTalkViewModelProvider;

  private final Provider<PtzToolViewModel> mPtzToolViewModelProvider;

  private final Provider<LiveViewModel> mLiveViewModelProvider;

  public LiveFragment_MembersInjector(
      Provider<FishEyeViewModel> mFishEyeViewModelProvider,
      Provider<StreamTypeViewModel> mStreamTypeViewModelProvider,
      Provider<TalkViewModel> mTalkViewModelProvider,
      Provider<PtzToolViewModel> mPtzToolViewModelProvider,
      Provider<LiveViewModel> mLiveViewModelProvider) {
    this.mFishEyeViewModelProvider = mFishEyeViewModelProvider;
    this.mStreamTypeViewModelProvider = mStreamTypeViewModelProvider;
    this.mTalkViewModelProvider = mTalkViewModelProvider;
    this.mPtzToolViewModelProvider = mPtzToolViewModelProvider;
    this.mLiveViewModelProvider = mLiveViewModelProvider;
  }

  public static MembersInjector<LiveFragment> create(
      Provider<FishEyeViewModel> mFishEyeViewModelProvider,
      Provider<StreamTypeViewModel> mStreamTypeViewModelProvider,
      Provider<TalkViewModel> mTalkViewModelProvider,
      Provider<PtzToolViewModel> mPtzToolViewModelProvider,
      Provider<LiveViewModel> mLiveViewModelProvider) {
    return new LiveFragment_MembersInjector(
        mFishEyeViewModelProvider,
        mStreamTypeViewModelProvider,
        mTalkViewModelProvider,
        mPtzToolViewModelProvider,
        mLiveViewModelProvider);
  }

  /**
   * Fields are filled in a fixed order: fish-eye, stream type, talk, PTZ, and the live view model
   * last. A provider that throws stops the sequence and leaves the later fields unset.
   */
  @Override
  public void injectMembers(LiveFragment instance) {
    injectMFishEyeViewModel(instance, mFishEyeViewModelProvider.get());
    injectMStreamTypeViewModel(instance, mStreamTypeViewModelProvider.get());
    injectMTalkViewModel(instance, mTalkViewModelProvider.get());
    injectMPtzToolViewModel(instance, mPtzToolViewModelProvider.get());
    injectMLiveViewModel(instance, mLiveViewModelProvider.get());
  }

  public static void injectMFishEyeViewModel(
      LiveFragment instance, FishEyeViewModel mFishEyeViewModel) {
    // Writing the field directly requires the fragment's fields to be non-private and visible from
    // this package.
    instance.mFishEyeViewModel = mFishEyeViewModel;
  }

  public static void injectMStreamTypeViewModel(
      LiveFragment instance, StreamTypeViewModel mStreamTypeViewModel) {
    instance.mStreamTypeViewModel = mStreamTypeViewModel;
  }

  public static void injectMTalkViewModel(LiveFragment instance, TalkViewModel mTalkViewModel) {
    instance.mTalkViewModel = mTalkViewModel;
  }

  public static void injectMPtzToolViewModel(
      LiveFragment instance, PtzToolViewModel mPtzToolViewModel) {
    instance.mPtzToolViewModel = mPtzToolViewModel;
  }

  public static void injectMLiveViewModel(LiveFragment instance, LiveViewModel mLiveViewModel) {
    instance.mLiveViewModel = mLiveViewModel;
  }
}
