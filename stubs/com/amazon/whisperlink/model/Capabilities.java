// Stand-in for the Fire TV SDK's Capabilities (Amazon's, not served).
package com.amazon.whisperlink.model;

public class Capabilities {
    public short version;

    public void setVersion(short version) {
        this.version = version;
    }
}
