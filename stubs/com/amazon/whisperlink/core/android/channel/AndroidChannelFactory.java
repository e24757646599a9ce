// Stand-in for the Fire TV SDK's AndroidChannelFactory (Amazon's, not served).
package com.amazon.whisperlink.core.android.channel;

import android.content.Context;

import com.amazon.whisperlink.connection.NamedChannel;

public class AndroidChannelFactory implements NamedChannel {
    public AndroidChannelFactory(Context context) {
    }

    @Override
    public String getName() {
        return "android";
    }
}
