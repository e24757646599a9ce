// Stand-in for the Fire TV SDK's CallbackService (Amazon's, not served).
package com.amazon.whisperlink.services;

public interface CallbackService extends ThriftService {
    void onServerStart();
}
