// Stand-in for the Fire TV SDK's hosting ClientInfo (Amazon's, not served): the client calling a
// hosted service.
package com.amazon.whisperplay.hosting;

public interface ClientInfo extends Client {
}
