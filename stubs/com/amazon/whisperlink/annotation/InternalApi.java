// Stand-in for the Fire TV SDK's InternalApi annotation (Amazon's, not served).
package com.amazon.whisperlink.annotation;

public @interface InternalApi {
}
