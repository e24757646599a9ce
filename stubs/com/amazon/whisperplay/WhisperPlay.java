// Stand-in for the Fire TV SDK's WhisperPlay entry interface (Amazon's, not served).
package com.amazon.whisperplay;

import android.content.Context;

public interface WhisperPlay {
    void addLifecycleListener(Context context, LifecycleListener listener);

    void removeLifecycleListener(LifecycleListener listener);

    void setTearDownDelay(long delay);

    void setMobileConnectionAllowed(Context context, boolean allowed);

    void shutDown();
}
