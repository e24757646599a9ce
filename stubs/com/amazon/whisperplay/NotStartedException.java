// Stand-in for the Fire TV SDK's NotStartedException (Amazon's, not served).
package com.amazon.whisperplay;

public class NotStartedException extends WhisperPlayException {
    public NotStartedException() {
        super("WhisperPlay is not started");
    }
}
