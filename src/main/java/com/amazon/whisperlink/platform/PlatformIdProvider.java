/*
 * Answers platform-type queries only after the owning controller reports STARTED, throwing
 * NotStartedException otherwise, then reads the type from the current PlatformManager2 instance.
 */
package com.amazon.whisperlink.platform;

import com.amazon.whisperplay.NotStartedException;
import com.amazon.whisperplay.PlatformInfo;

public class PlatformIdProvider implements PlatformInfo {

    // used to make sure that WhisperPlay has been started before answering
    private final WhisperPlayController controller;

    PlatformIdProvider(final WhisperPlayController controller) {
        this.controller = controller;
    }

    @Override
    public String getPlatformType() throws NotStartedException {
        controller.checkStarted();
        return PlatformManager2.peekInstance().getPlatformType();
    }
}
