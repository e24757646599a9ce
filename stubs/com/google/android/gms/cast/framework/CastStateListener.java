// Stand-in for the Google Cast SDK (play-services-cast-framework, not served) and the Chromecast it talks to: one stand-in receiver.
package com.google.android.gms.cast.framework;

public interface CastStateListener {
    void onCastStateChanged(int state);
}
