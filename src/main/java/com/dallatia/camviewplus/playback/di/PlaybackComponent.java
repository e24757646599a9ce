/*
 * Declares the playback screen's injector. It fills a RemotePlayBackFragment, a
 * RemotePlayBackViewModel or a FishEyeViewModel from PlaybackModule's bindings and what
 * UtilComponent exposes.
 */
package com.dallatia.camviewplus.playback.di;

import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.playback.RemotePlayBackFragment;
import com.dallatia.camviewplus.playback.RemotePlayBackViewModel;
import com.dallatia.camviewplus.utils.injection.UtilComponent;

import dagger.Component;

/**
 * The UtilComponent dependency must be given to the builder along with the module.
 */
@Component(modules = PlaybackModule.class, dependencies = UtilComponent.class)
public interface PlaybackComponent {
    void injectRemotePlayBackFragment(RemotePlayBackFragment fragment);

    void injectRemotePlayBackViewModel(RemotePlayBackViewModel viewModel);

    void injectFishEyeViewModel(FishEyeViewModel fishEyeViewModel);
}
