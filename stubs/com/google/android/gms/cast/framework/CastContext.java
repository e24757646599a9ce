// Stand-in for the Google Cast SDK (play-services-cast-framework, not served) and the Chromecast it talks to: one stand-in receiver.
package com.google.android.gms.cast.framework;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** The app's cast context: one stand-in receiver is on the network, so casting starts NOT_CONNECTED. */
public class CastContext {
    private static CastContext sInstance;
    private final SessionManager sessionManager = new SessionManager(this);
    private final List<CastStateListener> stateListeners = new ArrayList<>();
    private int castState = CastState.NOT_CONNECTED;

    private CastContext() {
    }

    /**
     * Needs no options provider here; the SDK throws without one in the manifest.
     */
    public static synchronized CastContext getSharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new CastContext();
        }
        return sInstance;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public int getCastState() {
        return castState;
    }

    public void addCastStateListener(CastStateListener listener) {
        stateListeners.add(listener);
    }

    public void removeCastStateListener(CastStateListener listener) {
        stateListeners.remove(listener);
    }

    void setCastState(int state) {
        castState = state;
        for (CastStateListener l : new ArrayList<>(stateListeners)) {
            l.onCastStateChanged(state);
        }
    }
}
