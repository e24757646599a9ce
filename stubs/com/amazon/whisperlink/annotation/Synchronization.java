// Stand-in for the Fire TV SDK's Synchronization annotations (Amazon's, not served).
package com.amazon.whisperlink.annotation;

public final class Synchronization {
    public @interface Guarded {
        String value();
    }
}
