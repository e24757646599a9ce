// Stand-in for the Fire TV SDK's hosting Client (Amazon's, not served).
package com.amazon.whisperplay.hosting;

public interface Client {
    String getUuid();

    String getAccountHint();

    String getAppId();

    String getChannelId();
}
