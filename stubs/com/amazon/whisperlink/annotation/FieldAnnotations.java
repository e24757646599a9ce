// Stand-in for the Fire TV SDK's FieldAnnotations (Amazon's, not served).
package com.amazon.whisperlink.annotation;

public final class FieldAnnotations {
    public @interface ObservedField {
        String name();
    }
}
