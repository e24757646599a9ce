// Stand-in for the Fire TV SDK's TimeChangeListener (Amazon's, not served): tells the platform
// when the clock changes.
package com.amazon.whisperlink.core.android.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.amazon.whisperlink.platform.PlatformManager2;

public class TimeChangeListener extends BroadcastReceiver {
    public IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_TIME_CHANGED);
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        return filter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (PlatformManager2.peekInstance() != null) {
            PlatformManager2.peekInstance().refresh();
        }
    }
}
