// Stand-in for the Google Cast SDK (play-services-cast-framework, not served) and the Chromecast it talks to: one stand-in receiver.
package com.google.android.gms.cast.framework;

import java.util.ArrayList;
import java.util.List;

/** Starts and ends the session with the one stand-in receiver and tells the listeners. */
public class SessionManager {
    private final CastContext context;
    private final List<SessionManagerListener<CastSession>> listeners = new ArrayList<>();
    private CastSession current;

    SessionManager(CastContext context) {
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    public <T extends Session> void addSessionManagerListener(SessionManagerListener<T> listener, Class<T> type) {
        listeners.add((SessionManagerListener<CastSession>) listener);
    }

    public <T extends Session> void removeSessionManagerListener(SessionManagerListener<T> listener, Class<T> type) {
        listeners.remove(listener);
    }

    public CastSession getCurrentCastSession() {
        return current;
    }

    /** What picking the receiver in the route dialog does. */
    public void startSession() {
        CastSession session = new CastSession();
        for (SessionManagerListener<CastSession> l : new ArrayList<>(listeners)) {
            l.onSessionStarting(session);
        }
        current = session;
        // Goes straight to CONNECTED; the SDK passes through CONNECTING first.
        context.setCastState(CastState.CONNECTED);
        for (SessionManagerListener<CastSession> l : new ArrayList<>(listeners)) {
            l.onSessionStarted(session, "stand-in-session");
        }
    }

    public void endCurrentSession(boolean stopCasting) {
        CastSession session = current;
        if (session == null) {
            return;
        }
        if (stopCasting) {
            session.getRemoteMediaClient().stop();
        }
        // No onSessionEnding call here, unlike the SDK.
        current = null;
        context.setCastState(CastState.NOT_CONNECTED);
        for (SessionManagerListener<CastSession> l : new ArrayList<>(listeners)) {
            l.onSessionEnded(session, 0);
        }
    }
}
