/*
 * Callbacks for taps on device and channel rows and for device status changes in the live list.
 */
package com.dallatia.camviewplus.live;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;

public interface LiveItemListener {
    void deviceItemClick(RSDevice device);

    /**
     * LiveChannelItem raises this only for online channels.
     */
    void channelItemClick(RSDevice device, RSChannel channel);

    /**
     * LiveDeviceItem also raises this with null when its device is cleared.
     */
    void deviceStatusChanged(RSDevice device);
}
