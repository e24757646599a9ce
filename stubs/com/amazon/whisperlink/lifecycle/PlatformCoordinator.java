// Stand-in for the Fire TV SDK's PlatformCoordinator (Amazon's, not served): brings the
// in-process platform (PlatformManager2) up when WhisperPlay's platform is ready and down on
// shutdown; hosting checks it is up.
package com.amazon.whisperlink.lifecycle;

import com.amazon.whisperlink.platform.PlatformContext;
import com.amazon.whisperlink.platform.PlatformManager2;
import com.amazon.whisperlink.util.Logger;
import com.amazon.whisperlink.util.StandInNetwork;
import com.amazon.whisperplay.HostingException;

public final class PlatformCoordinator {
    private static final PlatformCoordinator INSTANCE = new PlatformCoordinator();
    private boolean running;

    public static PlatformCoordinator getInstance() {
        return INSTANCE;
    }

    public synchronized void start() {
        if (running) {
            return;
        }
        try {
            if (PlatformManager2.peekInstance() == null) {
                PlatformManager2.initialize(new PlatformContext(StandInNetwork.get().context()));
            }
            PlatformManager2.peekInstance().start();
            running = true;
        } catch (Exception e) {
            Logger.error("PlatformCoordinator", "platform start failed", e);
        }
    }

    public synchronized void stop() {
        if (running) {
            running = false;
            PlatformManager2.peekInstance().stop();
        }
    }

    public synchronized void checkReady() throws HostingException {
        if (!running) {
            throw new HostingException("WhisperPlay platform is not ready");
        }
    }
}
