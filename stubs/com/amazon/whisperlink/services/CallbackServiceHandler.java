// Stand-in for the Fire TV SDK's CallbackServiceHandler (Amazon's, not served).
package com.amazon.whisperlink.services;

import com.amazon.whisperlink.model.DeviceCallback;

public interface CallbackServiceHandler extends ServiceHandler {
    void setDeviceCallback(DeviceCallback callback);

    DeviceCallback getDeviceCallback();

    String getCallbackId();
}
