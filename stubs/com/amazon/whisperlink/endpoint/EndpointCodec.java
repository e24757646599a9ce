// Stand-in for the Fire TV SDK's EndpointCodec (Amazon's, not served): the codec a hosted
// service's processor uses; calls are passed as Java values here.
package com.amazon.whisperlink.endpoint;

public class EndpointCodec {
}
