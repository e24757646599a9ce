// Stand-in for the Fire TV SDK's ServiceFactory (Amazon's, not served).
package com.amazon.whisperlink.core.platform;

import android.content.Context;

public interface ServiceFactory {
    interface Description {
        String getServiceId();
    }

    Description getDescription();

    void setContext(Context context);
}
