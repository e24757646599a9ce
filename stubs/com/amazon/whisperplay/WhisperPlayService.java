// Stand-in for the Fire TV SDK's WhisperPlayService (Amazon's, not served): a service on a device,
// equal to another when both name the same service on the same device.
package com.amazon.whisperplay;

public interface WhisperPlayService {
    String getServiceId();

    String getDeviceUuid();

    String getDeviceName();

    Metadata getMetadata();

    interface Metadata {
        String getValue(String key);
    }
}
