/*
 * Supplies the Android platform definition that PlatformManager2 reads at setup. It builds the
 * options object, the internal and external channel maps and the manager, and gives fixed answers
 * to the capability questions. init must run first, because newOptions, the channel builders and
 * getChannelFactories all read the PlatformContext and Android Context it stores. Channel maps are
 * keyed by each channel's own name, so a later channel with the same name replaces an earlier one.
 */
package com.amazon.whisperlink.platform;

import android.content.Context;

import com.amazon.whisperlink.channel.ExternalChannelFactory;
import com.amazon.whisperlink.channel.InternalChannelFactory;
import com.amazon.whisperlink.channel.MemoryChannel;
import com.amazon.whisperlink.channel.local.LocalChannelFactory;
import com.amazon.whisperlink.channel.memory.MemoryChannelFactory;
import com.amazon.whisperlink.connection.ChannelKind;
import com.amazon.whisperlink.connection.NamedChannel;
import com.amazon.whisperlink.core.android.channel.AndroidChannelFactory;
import com.amazon.whisperlink.core.platform.CorePlatformManager;
import com.amazon.whisperlink.core.platform.PlatformDefinition;
import com.amazon.whisperlink.core.platform.ServiceFactory;
import com.amazon.whisperlink.port.android.transport.AndroidTransportFactory;
import com.amazon.whisperlink.port.common.PortBase;
import com.amazon.whisperlink.util.Logger;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class AbstractPlatformOptions extends PortBase implements PlatformDefinition {
    private static final String LOG_TAG = "PlatformOptionsImpl";
    protected Context context;
    private PlatformContext initializer;

    @Override
    public Map getInternalChannelsFor(PlatformOptions options) {
        // The cast means options must be a GenericAndroidPlatform, such as newOptions produces;
        // any other PlatformOptions throws ClassCastException.
        return createInternalChannels((GenericAndroidPlatform) options);
    }

    @Override
    public Map getExternalChannelsFor(PlatformOptions options) {
        return createExternalChannels((GenericAndroidPlatform) options);
    }

    @Override
    public PlatformOptions getOptions() {
        // Each call builds a new options object through newOptions rather than returning a shared
        // one.
        return newOptions();
    }

    /**
     * Must run before newOptions or any channel creation, because both read the initializer and
     * context set here.
     */
    protected void init(PlatformContext initializer) {
        this.initializer = initializer;
        this.context = this.initializer.context;
        initContext(this.context);
    }

    public GenericAndroidPlatform newOptions() {
        GenericAndroidPlatform impl = new GenericAndroidPlatform();
        // The new options object is initialized with this definition's own PlatformContext.
        impl.init(this.initializer);
        return impl;
    }

    @Override
    public void reset() {
        // PlatformManager2.initPlatform calls reset before it asks for options and channel maps.
        resetPort();
    }

    /**
     * Memory channel and memory channel factory go in first, then addInternalChannels runs, so a
     * subclass entry with the same name overrides either of them.
     */
    public Map<String, InternalChannelFactory> createInternalChannels(GenericAndroidPlatform platform) {
        Map<String, InternalChannelFactory> map = new ConcurrentHashMap<>();
        addChannel(map, new MemoryChannel());
        Logger.info(LOG_TAG, "Added memory channel as internal channel");
        addChannel(map, new MemoryChannelFactory());
        addInternalChannels(map);
        return map;
    }

    /**
     * The Android transport is built with the context and the options' cache expiry;
     * addExternalChannels runs last, so its entries win on a name clash.
     */
    public Map<String, ExternalChannelFactory> createExternalChannels(GenericAndroidPlatform platform) {
        Map<String, ExternalChannelFactory> map = new ConcurrentHashMap<>();
        addChannel(map, new AndroidTransportFactory(this.context, platform.createCacheExpiry()));
        addChannel(map, new LocalChannelFactory());
        addExternalChannels(map);
        return map;
    }

    @Override
    public PlatformManager2 createManager() {
        return new CorePlatformManager();
    }

    // Registers the channel under its own name.
    protected <T extends NamedChannel> void addChannel(Map<String, ? super T> channels, T factory) {
        // put replaces any channel already stored under that name, so the last one added wins.
        channels.put(factory.getName(), factory);
    }

    @Override
    public Map<String, NamedChannel> getChannelFactories() {
        // Unlike the channel maps this is a plain HashMap, built anew on every call.
        Map<String, NamedChannel> map = new HashMap<>();
        addChannel(map, new AndroidChannelFactory(this.context));
        // Reads the live manager's external channels, so PlatformManager2 must already be
        // initialized, since peekInstance returns null before that.
        for (ExternalChannelFactory factory : PlatformManager2.peekInstance().getExternalChannels()) {
            ChannelKind channelKind = ChannelKind.fromChannelType(factory.getChannelType());
            // External channel types with no matching ChannelKind are left out of the result.
            if (channelKind != null) {
                addChannel(map, channelKind);
            }
        }
        return map;
    }

    /**
     * Keys the factory by its service id, then hands it this definition's Android context.
     */
    private void registerFactory(Map<String, ServiceFactory> registry, ServiceFactory factory) {
        registry.put(factory.getDescription().getServiceId(), factory);
        factory.setContext(this.context);
    }

    @Override
    public String getPlatformName() {
        // The answers below are fixed for this platform; PlatformManager2 exposes them through its
        // own getters, for example getNetworkId returns the "memory" local channel type given
        // here.
        return "AOSP";
    }

    @Override
    public boolean supportsSleepMode() {
        return true;
    }

    @Override
    public boolean supportsWakeup() {
        return true;
    }

    @Override
    public boolean supportsNetworkEvents() {
        return true;
    }

    @Override
    public boolean supportsDiscovery() {
        return true;
    }

    @Override
    public boolean supportsPeerToPeer() {
        return true;
    }

    @Override
    public String getConnectionPolicyName() {
        return "connectionFollowsAccount";
    }

    @Override
    public boolean requiresAccountLink() {
        return true;
    }

    @Override
    public boolean supportsCertificates() {
        return true;
    }

    @Override
    public String getLocalChannelType() {
        return "memory";
    }
}
