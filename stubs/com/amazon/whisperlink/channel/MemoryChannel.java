// Stand-in for the Fire TV SDK's MemoryChannel (Amazon's, not served): the in-process channel.
package com.amazon.whisperlink.channel;

public class MemoryChannel implements InternalChannelFactory {
    private volatile boolean started;

    @Override
    public String getName() {
        return "memory";
    }

    @Override
    public void start() {
        started = true;
    }

    @Override
    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }
}
