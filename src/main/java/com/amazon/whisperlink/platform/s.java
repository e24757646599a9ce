/*
 * Default platform definition that PlatformManager2.initialize loads by class name; both
 * constructors run init with the given PlatformContext. It returns an empty service factory map
 * and a null network monitor. Feature lookups defer to the base class, and getFeature throws
 * PlatformRuntimeException for a feature the base does not support.
 */
package com.amazon.whisperlink.platform;

import com.amazon.whisperlink.connection.monitor.NetworkMonitor;
import com.amazon.whisperlink.core.platform.ServiceFactory;

import java.util.HashMap;
import java.util.Map;

public class s extends AbstractPlatformOptions {
    private static final String LOG_TAG = "PlatformInitializerImpl";

    public s(PlatformMarker marker) {
        // The marker must be a PlatformContext; anything else fails here with ClassCastException.
        this((PlatformContext) marker);
    }

    public s(PlatformContext initializer) {
        init(initializer);
    }

    @Override
    public NetworkMonitor createSettings() {
        return null;
    }

    @Override
    public Map<String, ServiceFactory> createFactories() {
        return new HashMap<>();
    }

    @Override
    public <F extends PlatformComponent> boolean supportsFeature(Class<F> featureClass) {
        return super.supportsFeature(featureClass);
    }

    @Override
    public <F extends PlatformComponent> F getFeature(Class<F> featureClass) {
        // Checking support first means an unsupported feature throws PlatformRuntimeException
        // rather than reaching the base lookup.
        if (!super.supportsFeature(featureClass)) {
            throw new PlatformRuntimeException();
        }
        return super.getFeature(featureClass);
    }
}
