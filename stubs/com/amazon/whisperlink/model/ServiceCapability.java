// Stand-in for the Fire TV SDK's hosting ServiceCapability (Amazon's, not served).
package com.amazon.whisperlink.model;

public enum ServiceCapability {
    ENABLED(1), DISABLED(0);

    private final int value;

    ServiceCapability(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
