// Stand-in for the Fire TV SDK's HostingManager (Amazon's, not served).
package com.amazon.whisperplay.hosting;

import com.amazon.whisperplay.HostingException;
import com.amazon.whisperplay.WhisperPlayService;

public interface HostingManager {
    <T> WhisperPlayService startService(String sid, Class<T> iface, T impl) throws HostingException;

    <T> WhisperPlayService startService(String sid, Class<T> iface, T impl, ServiceLifecycleListener listener)
            throws HostingException;

    <T> WhisperPlayService startService(ServiceConfiguration config, Class<T> iface, T impl) throws HostingException;

    <T> WhisperPlayService startService(ServiceConfiguration config, Class<T> iface, T impl,
            ServiceLifecycleListener listener) throws HostingException;

    void stopService(WhisperPlayService service);

    void stopService(String sid);

    ClientInfo getClientInfo();
}
