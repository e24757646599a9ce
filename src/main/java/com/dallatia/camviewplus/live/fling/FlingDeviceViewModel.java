package com.dallatia.camviewplus.live.fling;

import org.greenrobot.eventbus.EventBus;

/**
 * Model of the fling panel (fling_device_view): its close button.
 */
public class FlingDeviceViewModel {

    /**
     * Only closes the panel; the TV picked in FlingManager stays set.
     */
    public void onClose() {
        EventBus.getDefault().post(new FlingEvent(1));
    }
}
