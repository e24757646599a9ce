// Stand-in for the Fire TV SDK's NetworkStateChangeListener (Amazon's, not served): hears
// connectivity changes.
package com.amazon.whisperlink.port.android.listener;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

public abstract class NetworkStateChangeListener extends BroadcastReceiver {
    public IntentFilter getIntentFilter() {
        return new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
    }
}
