// Stand-in for the Fire TV SDK's LocalChannelFactory (Amazon's, not served): the on-device
// channel, always available.
package com.amazon.whisperlink.channel.local;

import com.amazon.whisperlink.channel.ExternalChannelFactory;
import com.amazon.whisperlink.model.Route;
import com.amazon.whisperlink.util.NetworkEvent;

public class LocalChannelFactory implements ExternalChannelFactory {
    @Override
    public String getName() {
        return "local";
    }

    @Override
    public String getChannelType() {
        return "local";
    }

    @Override
    public String getChannelName() {
        return "local";
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void onNetworkEvent(NetworkEvent event) {
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public Route getRoute() {
        return null;
    }
}
