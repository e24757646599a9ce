// Stand-in for the Google Cast SDK (play-services-cast-framework, not served) and the Chromecast it talks to: one stand-in receiver.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.support.v7.app.MediaRouteButton;

public final class CastButtonFactory {
    /** A tap on the button connects to the stand-in receiver, or ends the session when connected. */
    public static void setUpMediaRouteButton(Context context, MediaRouteButton button) {
        final CastContext castContext = CastContext.getSharedInstance(context);
        // Unlike the SDK, no route chooser dialog appears.
        button.setOnClickListener(v -> {
            if (castContext.getSessionManager().getCurrentCastSession() == null) {
                castContext.getSessionManager().startSession();
            } else {
                castContext.getSessionManager().endCurrentSession(true);
            }
        });
    }
}
