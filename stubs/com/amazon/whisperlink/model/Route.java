// Stand-in for the Fire TV SDK's Route (Amazon's, not served): where a device is reached on one
// channel.
package com.amazon.whisperlink.model;

public class Route {
    public final String address;

    public Route(String address) {
        this.address = address;
    }
}
