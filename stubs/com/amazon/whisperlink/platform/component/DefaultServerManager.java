// Stand-in for the Fire TV SDK's DefaultServerManager (Amazon's, not served): the platform's own
// server, which answers for the local device while started.
package com.amazon.whisperlink.platform.component;

import android.content.Context;

import com.amazon.whisperlink.core.platform.ServerManager;
import com.amazon.whisperlink.model.ConnectionInfo;

public class DefaultServerManager implements ServerManager, ServerProvider, ServerController {
    private final Server server = new Server() {
        private volatile boolean started;

        @Override
        public void start() {
            started = true;
        }

        @Override
        public void stop() {
            started = false;
        }

        @Override
        public boolean isStarted() {
            return started;
        }
    };

    public DefaultServerManager(Context context, ConnectionInfo device) {
    }

    @Override
    public Server getServer() {
        return server;
    }
}
