// Stand-in for the Fire TV SDK's HostingException (Amazon's, not served).
package com.amazon.whisperplay;

public class HostingException extends WhisperPlayException {
    public HostingException(String message) {
        super(message);
    }
}
