package com.dallatia.camviewplus.model.data;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

/**
 * A snapshot or recording saved on the phone: its file, the device and channel it came from, when
 * it was made, and whether it is selected in the file list. Recordings are MP4 files.
 */
public class FileItemData extends BaseObservable {
    private final String path;
    private final String deviceName;
    private final String channelName;

    public final ObservableBoolean selected = new ObservableBoolean(false);
    public final ObservableField<String> createTime = new ObservableField<>();

    public FileItemData(String path, String deviceName, String channelName, String createTime) {
        this.path = path;
        this.deviceName = deviceName;
        this.channelName = channelName;
        this.createTime.set(createTime);
    }

    public String getPath() {
        return path;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getChannelName() {
        return channelName;
    }

    /**
     * True for recordings, which end in ".mp4" in any letter case.
     */
    public boolean isVideoFile() {
        // Locale.US keeps the lowercasing independent of the phone's language, so ".MP4" still
        // matches under a Turkish locale.
        return path.toLowerCase(java.util.Locale.US).endsWith(".mp4");
    }
}
