// Stand-in for the Fire TV SDK's GenericAndroidNetworkStateChangeListener (Amazon's, not
// served): passes connectivity changes to the platform.
package com.amazon.whisperlink.platform;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Handler;

import com.amazon.whisperlink.port.android.listener.NetworkStateChangeListener;
import com.amazon.whisperlink.util.NetworkEvent;

public class GenericAndroidNetworkStateChangeListener extends NetworkStateChangeListener {
    public GenericAndroidNetworkStateChangeListener(Context context, Handler handler, GenericAndroidPlatform platform) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean lost = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
        if (PlatformManager2.peekInstance() != null) {
            PlatformManager2.peekInstance().onNetworkEvent(new NetworkEvent(!lost));
        }
    }
}
