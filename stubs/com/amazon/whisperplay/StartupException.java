// Stand-in for the Fire TV SDK's StartupException (Amazon's, not served).
package com.amazon.whisperplay;

public class StartupException extends WhisperPlayException {
    public StartupException(String message) {
        super(message);
    }
}
