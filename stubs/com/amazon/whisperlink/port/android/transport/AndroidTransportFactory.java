// Stand-in for the Fire TV SDK's AndroidTransportFactory (Amazon's, not served): the LAN
// ("inet") transport, available while it is started and the network is up.
package com.amazon.whisperlink.port.android.transport;

import android.content.Context;

import com.amazon.whisperlink.cache.CacheConfig;
import com.amazon.whisperlink.channel.ExternalChannelFactory;
import com.amazon.whisperlink.model.Route;
import com.amazon.whisperlink.util.NetworkEvent;
import com.amazon.whisperlink.util.StandInNetwork;

public class AndroidTransportFactory implements ExternalChannelFactory {
    private volatile boolean started;
    private volatile boolean connected = true;

    public AndroidTransportFactory(Context context, CacheConfig cacheConfig) {
    }

    @Override
    public String getName() {
        return "inet";
    }

    @Override
    public String getChannelType() {
        return "inet";
    }

    @Override
    public String getChannelName() {
        return "inet";
    }

    @Override
    public void start() {
        started = true;
    }

    @Override
    public void stop() {
        started = false;
    }

    @Override
    public void onNetworkEvent(NetworkEvent event) {
        connected = event.isConnected();
    }

    @Override
    public boolean isAvailable() {
        return started && connected;
    }

    @Override
    public Route getRoute() {
        return new Route(StandInNetwork.get().localAddress());
    }
}
