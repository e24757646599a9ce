// Stand-in for the Fire TV SDK's discovery Device (Amazon's, not served).
package com.amazon.whisperplay.discovery;

public interface Device {
    String getUuid();

    String getName();

    String getSerialNumber();
}
