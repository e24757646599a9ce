// Stand-in for the Fling SDK's remote media player (Amazon's, not served; the app names it by
// its shipped name b_2): the media player of one Fire TV found by WhisperPlay discovery.
// a() is the player's (the TV's) name; setMediaSource hands the TV's player a stream.
package com.amazon.whisperplay.fling.media.a;

import com.amazon.whisperlink.util.StandInNetwork;
import com.amazon.whisperplay.WhisperPlayService;

public class b_2 {
    /** The service id a Fire TV's media player is discovered by. */
    public static final String SERVICE_ID = "whisperplay.media.player";

    private final WhisperPlayService service;

    public b_2(WhisperPlayService service) {
        this.service = service;
    }

    public String a() {
        return service.getDeviceName();
    }

    /** Plays the url on the TV; false when the TV cannot be reached. */
    public boolean setMediaSource(String url, String metadataJson, boolean autoPlay, boolean playInBackground) {
        return StandInNetwork.get().play(service.getDeviceUuid(), SERVICE_ID, url, metadataJson);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof b_2 && ((b_2) o).service.equals(service);
    }

    @Override
    public int hashCode() {
        return service.hashCode();
    }
}
