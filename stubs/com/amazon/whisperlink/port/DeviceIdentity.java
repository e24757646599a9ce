// Stand-in for the Fire TV SDK's DeviceIdentity (Amazon's, not served): this device's uuid.
package com.amazon.whisperlink.port;

import android.content.Context;

import com.amazon.whisperlink.util.StandInNetwork;

public final class DeviceIdentity {
    private DeviceIdentity() {
    }

    public static String getDeviceId(Context context) {
        return StandInNetwork.get().localUuid();
    }
}
