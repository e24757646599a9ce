// Stand-in for the Fire TV SDK's PlatformLifecycle (Amazon's, not served): hands each platform
// event to the listeners.
package com.amazon.whisperlink.platform.lifecycle;

import com.amazon.whisperlink.platform.listener.PlatformListener;
import com.amazon.whisperlink.util.NetworkEvent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PlatformLifecycle {
    private final List<PlatformListener> listeners = new CopyOnWriteArrayList<PlatformListener>();

    public void addListener(PlatformListener listener) {
        listeners.add(listener);
    }

    public void removeListener(PlatformListener listener) {
        listeners.remove(listener);
    }

    private void fire(String event) {
        for (PlatformListener listener : listeners) {
            listener.onPlatformEvent(event);
        }
    }

    public void onStarted() {
        fire("started");
    }

    public void onStopped() {
        fire("stopped");
    }

    public void onNetworkEvent(NetworkEvent event) {
        fire(event.toString());
    }

    public void onSleep() {
        fire("sleep");
    }

    public void onWakeup() {
        fire("wakeup");
    }

    public void onRefresh() {
        fire("refresh");
    }

    public void onCertificateChanged() {
        fire("certificateChanged");
    }

    public void onAccountChanged() {
        fire("accountChanged");
    }

    public void onNameChanged() {
        fire("nameChanged");
    }
}
