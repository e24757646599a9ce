/*
 * Dagger component that takes its bindings from LiveModule and from what UtilComponent exposes,
 * and fills the injected fields of the live fragment and four view models.
 */
package com.dallatia.camviewplus.live.injection;

import com.dallatia.camviewplus.customwidget.StreamTypeViewModel;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.customwidget.talk.TalkViewModel;
import com.dallatia.camviewplus.live.LiveFragment;
import com.dallatia.camviewplus.live.LiveViewModel;
import com.dallatia.camviewplus.utils.injection.UtilComponent;

import dagger.Component;

@Component(modules = LiveModule.class, dependencies = UtilComponent.class)
public interface LiveComponent {
    /**
     * Each inject method must run on its object before that object reads its injected fields.
     */
    void injectLiveFragment(LiveFragment fragment);

    void injectLiveViewModel(LiveViewModel viewModel);

    void injectStreamTypeViewModel(StreamTypeViewModel streamTypeViewModel);

    void injectTalkViewModel(TalkViewModel talkViewModel);

    void injectFishEyeViewModel(FishEyeViewModel fishEyeViewModel);
}
