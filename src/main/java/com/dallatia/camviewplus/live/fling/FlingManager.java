/*
 * Discovers media-player services through WhisperPlay and keeps each one as a b_2 built from its
 * service. It remembers the one picked by setCurrentDevice and sends a URL with a JSON title to
 * that pick. start registers for the WhisperPlay lifecycle; onReady then adds a discovery listener
 * filtered by b_2.SERVICE_ID. Each onServicesUpdated rebuilds the list and clears the pick if it
 * vanished. The device list and the pick are guarded by the instance lock, while the one
 * FlingListener is always called outside it.
 */
package com.dallatia.camviewplus.live.fling;

import android.content.Context;

import com.amazon.whisperlink.platform.WhisperPlayController;
import com.amazon.whisperplay.LifecycleListener;
import com.amazon.whisperplay.WhisperPlayException;
import com.amazon.whisperplay.WhisperPlayService;
import com.amazon.whisperplay.discovery.DiscoveryFilter;
import com.amazon.whisperplay.discovery.DiscoveryManager;
import com.amazon.whisperplay.fling.media.a.b_2;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the Fire TV media players through WhisperPlay discovery, keeps the one the user picked
 * and flings a stream to it. The fling panel and the live screen share this one object.
 */
public class FlingManager implements LifecycleListener, DiscoveryManager.DiscoveryListener {
    /**
     * Created lazily by getInstance and never reset, so every caller shares one device list and
     * one pick.
     */
    private static FlingManager sInstance;
    private final Context mContext;
    private final List<b_2> mDeviceList = new ArrayList<>();
    private b_2 mCurrentDevice;
    private FlingListener mFlingListener;

    private FlingManager(Context context) {
        // Keeps the application context, so the long-lived singleton does not hold on to the
        // activity or view that first asked for it.
        mContext = context.getApplicationContext();
    }

    /**
     * Synchronized so two first callers cannot build two instances; only the first caller's
     * context is used.
     */
    public static synchronized FlingManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new FlingManager(context);
        }
        return sInstance;
    }

    public void setFlingListener(FlingListener listener) {
        mFlingListener = listener;
    }

    public void start() {
        WhisperPlayController.getInstance().addLifecycleListener(mContext, this);
    }

    /**
     * Undoes both registrations; discovery may not exist yet when stop runs before onReady, hence
     * the null check.
     */
    public void stop() {
        DiscoveryManager discovery = WhisperPlayController.getInstance().getDiscovery();
        if (discovery != null) {
            discovery.removeDiscoveryListener(this);
        }
        WhisperPlayController.getInstance().removeLifecycleListener(this);
    }

    /**
     * Returns a copy, so callers can iterate while onServicesUpdated clears and refills the list.
     */
    public synchronized List<b_2> getDeviceList() {
        return new ArrayList<>(mDeviceList);
    }

    public synchronized b_2 getCurrentDevice() {
        return mCurrentDevice;
    }

    public synchronized void setCurrentDevice(b_2 device) {
        mCurrentDevice = device;
    }

    /** Plays the url on the picked TV, titled; nothing when none is picked. */
    public void fling(String url, String title) {
        b_2 device = getCurrentDevice();
        if (device == null) {
            return;
        }
        String metadata;
        try {
            // A title "Gate" gives the metadata {"title":"Gate"}; if the JSON build fails, nothing
            // is sent and the listener is not told.
            metadata = new JSONObject().put("title", title).toString();
        } catch (JSONException e) {
            return;
        }
        device.setMediaSource(url, metadata, true, false);
        // Read once into a local so a listener swapped on another thread cannot change between the
        // check and the call.
        FlingListener listener = mFlingListener;
        if (listener != null) {
            listener.onStatusChange();
        }
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onReady() {
        try {
            // Only services matching b_2.SERVICE_ID are reported; if adding the listener throws,
            // the listener hears onDiscoverFailed instead.
            WhisperPlayController.getInstance().getDiscovery().addDiscoveryListener(this, new DiscoveryFilter(b_2.SERVICE_ID));
        } catch (WhisperPlayException e) {
            FlingListener listener = mFlingListener;
            if (listener != null) {
                listener.onDiscoverFailed();
            }
        }
    }

    @Override
    public void onNotReady() {
    }

    @Override
    public void onDestroy(Exception error) {
    }

    @Override
    public void onServicesUpdated(List<WhisperPlayService> services) {
        boolean lost;
        synchronized (this) {
            mDeviceList.clear();
            for (WhisperPlayService service : services) {
                mDeviceList.add(new b_2(service));
            }
            // The list holds newly built b_2 objects, so whether the pick survives depends on
            // b_2's equals.
            lost = mCurrentDevice != null && !mDeviceList.contains(mCurrentDevice);
            if (lost) {
                mCurrentDevice = null;
            }
        }
        FlingListener listener = mFlingListener;
        if (listener == null) {
            return;
        }
        // onLost comes first, then exactly one of onDiscoverFailed (empty service list) or
        // onDiscovered, so losing the last TV gives onLost followed by onDiscoverFailed.
        if (lost) {
            listener.onLost();
        }
        if (services.isEmpty()) {
            listener.onDiscoverFailed();
        } else {
            listener.onDiscovered();
        }
    }

    @Override
    public void onRefreshComplete() {
    }
}
