// Stand-in for the Fire TV SDK's PortBase (Amazon's, not served): the base of a platform port,
// holding its features (the identity provider) and factory registry.
package com.amazon.whisperlink.port.common;

import android.content.Context;

import com.amazon.whisperlink.platform.ConnectionPolicy;
import com.amazon.whisperlink.platform.FactoryRegistry;
import com.amazon.whisperlink.platform.PlatformComponent;
import com.amazon.whisperlink.platform.identity.IdentityProvider;
import com.amazon.whisperlink.util.StandInNetwork;

import java.util.HashMap;
import java.util.Map;

public abstract class PortBase {
    private final Map<Class<?>, PlatformComponent> features = new HashMap<Class<?>, PlatformComponent>();
    private FactoryRegistry factoryRegistry = new FactoryRegistry();

    protected void initContext(Context context) {
        features.put(IdentityProvider.class, new IdentityProvider() {
            @Override
            public void setIdentity(IdentityProperties properties) {
                StandInNetwork.get().setLocalIdentity(properties.account, properties.deviceName);
            }
        });
    }

    protected void resetPort() {
        factoryRegistry = new FactoryRegistry();
    }

    public <F extends PlatformComponent> boolean supportsFeature(Class<F> feature) {
        return features.containsKey(feature);
    }

    @SuppressWarnings("unchecked")
    public <F extends PlatformComponent> F getFeature(Class<F> feature) {
        return (F) features.get(feature);
    }

    public FactoryRegistry getFactoryRegistry() {
        return factoryRegistry;
    }

    public ConnectionPolicy getConnectionPolicy() {
        return null;
    }

    protected void addInternalChannels(Map<String, com.amazon.whisperlink.channel.InternalChannelFactory> channels) {
    }

    protected void addExternalChannels(Map<String, com.amazon.whisperlink.channel.ExternalChannelFactory> channels) {
    }
}
