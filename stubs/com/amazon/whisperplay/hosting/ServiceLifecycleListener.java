// Stand-in for the Fire TV SDK's ServiceLifecycleListener (Amazon's, not served).
package com.amazon.whisperplay.hosting;

public interface ServiceLifecycleListener {
    void onStart();

    void onStop();
}
