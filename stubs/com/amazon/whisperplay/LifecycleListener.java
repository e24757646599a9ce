// Stand-in for the Fire TV SDK's LifecycleListener (Amazon's, not served).
package com.amazon.whisperplay;

public interface LifecycleListener {
    void onCreate();

    void onReady();

    void onNotReady();

    void onDestroy(Exception error);
}
