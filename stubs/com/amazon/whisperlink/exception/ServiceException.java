// Stand-in for the Fire TV SDK's ServiceException (Amazon's, not served).
package com.amazon.whisperlink.exception;

public class ServiceException extends Exception {
    public ServiceException(String message) {
        super(message);
    }
}
