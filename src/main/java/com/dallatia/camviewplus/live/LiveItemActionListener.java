/*
 * Extends the basic live list callbacks with those raised by LiveDeviceItem and LiveChannelItem
 * for pairing, long clicks, alarm switches and manual alarms.
 */
package com.dallatia.camviewplus.live;

import android.view.View;
import android.widget.CompoundButton;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;

public interface LiveItemActionListener extends LiveItemListener {
    /**
     * isPairEnabled is the item's computed state, and the call arrives whether it is true or
     * false.
     */
    void channelPairClick(RSDevice device, RSChannel channel, boolean isPairEnabled);

    void deviceItemLongClick(View view, RSDevice device);

    /**
     * Raised only after a touch, and only when the new checked value differs from the channel's
     * isAlarmOut.
     */
    void channelIoAlarmSwitch(RSChannel channel, CompoundButton switchCompat, boolean isChecked);

    void deviceAlarmSwitch(RSDevice device, CompoundButton switchCompat, boolean isChecked);

    void deviceManualAlarm(RSDevice device);

}
