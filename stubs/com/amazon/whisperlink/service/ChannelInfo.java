// Stand-in for the Fire TV SDK's ChannelInfo (Amazon's, not served): a device's address on one
// transport.
package com.amazon.whisperlink.service;

public class ChannelInfo {
    private final String address;

    public ChannelInfo(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }
}
