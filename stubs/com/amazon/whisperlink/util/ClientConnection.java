// Stand-in for the Fire TV SDK's ClientConnection (Amazon's, not served): a connection to a
// service of the local platform; C is the client, I its interface.
package com.amazon.whisperlink.util;

public class ClientConnection<C, I> {
    private C client;

    public ClientConnection(C client) {
        this.client = client;
    }

    public C getClient() {
        return client;
    }

    public void close() {
        client = null;
    }
}
