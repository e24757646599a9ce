// Stand-in for the Fire TV SDK's Concurrency annotations (Amazon's, not served).
package com.amazon.whisperlink.annotation;

public final class Concurrency {
    public @interface GuardedBy {
        String lock();
    }
}
