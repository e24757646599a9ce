// Stand-in for the Fire TV SDK's DiscoveryManager (Amazon's, not served).
package com.amazon.whisperplay.discovery;

import com.amazon.whisperplay.WhisperPlayException;
import com.amazon.whisperplay.WhisperPlayService;

import java.util.List;

public interface DiscoveryManager {
    interface DiscoveryListener {
        void onServicesUpdated(List<WhisperPlayService> services);

        void onRefreshComplete();
    }

    List<Device> getDevices();

    void addDiscoveryListener(DiscoveryListener listener, DiscoveryFilter filter) throws WhisperPlayException;

    void removeDiscoveryListener(DiscoveryListener listener);

    void refreshListener(DiscoveryListener listener) throws WhisperPlayException;

    List<WhisperPlayService> mergeServices(List<WhisperPlayService> orig, List<WhisperPlayService> incremental);

    List<WhisperPlayService> subtractServices(List<WhisperPlayService> orig, List<WhisperPlayService> incremental);

    List<WhisperPlayService> mergeServicesByAttributes(List<WhisperPlayService> orig, List<WhisperPlayService> curr,
            String... attributeKeys);
}
