// Stand-in for the Fire TV SDK's TransportUtils (Amazon's, not served): the transport an explorer
// id belongs to ("inet" for the LAN explorers, "cloud" for the cloud one).
package com.amazon.whisperlink.util;

public final class TransportUtils {
    private TransportUtils() {
    }

    public static String getType(String explorer) {
        if (explorer == null) {
            return null;
        }
        return explorer.startsWith("cloud") ? "cloud" : "inet";
    }
}
