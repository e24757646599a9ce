// Stand-in for the Fire TV SDK's ServiceDescription (Amazon's, not served).
package com.amazon.whisperlink.core;

import com.amazon.whisperlink.service.ServiceId;

public interface ServiceDescription {
    String getId();

    String getKey();

    ServiceId buildDescriptor();
}
