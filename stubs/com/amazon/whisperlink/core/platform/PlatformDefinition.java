// Stand-in for the Fire TV SDK's PlatformDefinition (Amazon's, not served): what a platform
// port tells PlatformManager2.
package com.amazon.whisperlink.core.platform;

import com.amazon.whisperlink.connection.NamedChannel;
import com.amazon.whisperlink.connection.monitor.NetworkMonitor;
import com.amazon.whisperlink.platform.ConnectionPolicy;
import com.amazon.whisperlink.platform.FactoryRegistry;
import com.amazon.whisperlink.platform.PlatformComponent;
import com.amazon.whisperlink.platform.PlatformManager2;
import com.amazon.whisperlink.platform.PlatformOptions;

import java.util.Map;

@SuppressWarnings("rawtypes")
public interface PlatformDefinition {
    Map getInternalChannelsFor(PlatformOptions options);

    Map getExternalChannelsFor(PlatformOptions options);

    PlatformOptions getOptions();

    void reset();

    PlatformManager2 createManager();

    Map<String, NamedChannel> getChannelFactories();

    String getPlatformName();

    boolean supportsSleepMode();

    boolean supportsWakeup();

    boolean supportsNetworkEvents();

    boolean supportsDiscovery();

    boolean supportsPeerToPeer();

    String getConnectionPolicyName();

    boolean requiresAccountLink();

    boolean supportsCertificates();

    String getLocalChannelType();

    NetworkMonitor createSettings();

    Map<String, ServiceFactory> createFactories();

    <F extends PlatformComponent> boolean supportsFeature(Class<F> feature);

    <F extends PlatformComponent> F getFeature(Class<F> feature);

    FactoryRegistry getFactoryRegistry();

    ConnectionPolicy getConnectionPolicy();
}
