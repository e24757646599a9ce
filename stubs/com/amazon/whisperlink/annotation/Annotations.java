// Stand-in for the Fire TV SDK's Annotations holder (Amazon's, not served).
package com.amazon.whisperlink.annotation;

public final class Annotations {
    public @interface ClassMarker {
    }
}
