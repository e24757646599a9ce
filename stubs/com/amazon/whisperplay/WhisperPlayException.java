// Stand-in for the Fire TV SDK's WhisperPlayException (Amazon's, not served).
package com.amazon.whisperplay;

public class WhisperPlayException extends Exception {
    public WhisperPlayException(String message) {
        super(message);
    }
}
