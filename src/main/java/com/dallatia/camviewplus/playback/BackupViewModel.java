package com.dallatia.camviewplus.playback;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;

/**
 * The USB backup progress screen of one recorder: while a backup runs it shows the recorder's
 * backup progress and a cancel button, otherwise the status text.
 */
public class BackupViewModel {
    public final ObservableField<String> backupStatusText = new ObservableField<>();
    public final ObservableBoolean isBackUpDoing = new ObservableBoolean(false);
    private final RSDevice rsDevice;

    public BackupViewModel(RSDevice rsDevice) {
        this.rsDevice = rsDevice;
    }

    public RSDevice getRSDevice() {
        return rsDevice;
    }

    /**
     * Cancel only resets this screen: the in-progress flag drops, the recorder's backup progress
     * text is cleared and the status shows the cancelled message.
     */
    public void onCancel() {
        isBackUpDoing.set(false);
        rsDevice.backupProcess.set("");
        backupStatusText.set(Utils.getApp().getString(R.string.binding_backup_cancelled));
    }
}
