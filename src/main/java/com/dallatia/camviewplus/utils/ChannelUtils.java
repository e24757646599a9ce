/*
 * Builds a new list of the non-null channels in their original order; the result is never null.
 */
package com.dallatia.camviewplus.utils;

import com.dallatia.camviewplus.model.data.RSChannel;

import java.util.ArrayList;
import java.util.List;

public class ChannelUtils {

    /** The channels without the empty (null) entries. */
    public static List<RSChannel> getChannelListNoZero(List<RSChannel> channels) {
        List<RSChannel> result = new ArrayList<>();
        if (channels == null) {
            // A null input gives an empty list rather than null.
            return result;
        }
        for (RSChannel channel : channels) {
            if (channel != null) {
                result.add(channel);
            }
        }
        return result;
    }
}
