// Stand-in for the Fire TV SDK's platform Platform (Amazon's, not served): what discovery asks
// of WhisperPlay's state.
package com.amazon.whisperlink.platform;

import com.amazon.whisperplay.WhisperPlayException;

public interface Platform {
    boolean isReady();

    void notifyReady();

    void checkReady() throws WhisperPlayException;
}
