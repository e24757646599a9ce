// Stand-in for the Fire TV SDK's RegistrarProtocol messages (Amazon's, not served).
package com.amazon.whisperlink.service;

public final class RegistrarProtocol {
    public static class Request {
    }

    public static class Response {
    }
}
