/*
 * Declares what a platform manager answers, generic over its PlatformOptions type: component
 * lookup by interface, the internal and external channel factories of a platform, lifecycle and
 * state flags, device id and app name, related managers, and a reset.
 */
package com.amazon.whisperlink.platform;

import com.amazon.whisperlink.transport.ExternalChannelFactory;
import com.amazon.whisperlink.transport.InternalChannelFactory;

import java.util.Map;

public interface PlatformManager<T extends PlatformOptions<?>> {
    Map<String, InternalChannelFactory> getServices(T resource);

    <F extends PlatformComponent> boolean hasComponent(Class<F> componentInterface);

    <F extends PlatformComponent> F getComponent(Class<F> componentInterface);

    Map<String, ExternalChannelFactory> getChannels(T platform);

    T getPlatform();

    boolean isInitialized();

    boolean isStarted();

    boolean isReady();

    boolean isEnabled();

    boolean isDiscoverable();

    String getDeviceId();

    boolean isConnected();

    boolean isAvailable();

    PlatformManager2 getRegistry();

    String getAppName();

    ConnectionPolicy getSessionManager();

    FactoryRegistry getEndpointManager();

    void reset();
}
