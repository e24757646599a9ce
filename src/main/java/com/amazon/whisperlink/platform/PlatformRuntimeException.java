/*
 * Unchecked exception with a fixed serialization id and only the implicit constructor.
 */
package com.amazon.whisperlink.platform;

public class PlatformRuntimeException extends RuntimeException {
    private static final long serialVersionUID = 1L;
}
