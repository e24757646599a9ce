package com.dallatia.camviewplus.live.cast;

import com.dallatia.camviewplus.model.data.RSChannel;

/**
 * Sends a channel to a second screen: type 0 Google Cast, 1 Amazon Fling.
 */
public interface CastChannelListener {
    /**
     * Values other than 0 and 1 have no meaning defined here.
     */
    void onCastChannel(RSChannel channel, int type);
}
