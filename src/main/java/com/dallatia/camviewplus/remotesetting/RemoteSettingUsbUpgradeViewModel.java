/*
 * Runs one recorder's firmware upgrade screen through an FtpUpgrader. Construction names the
 * device and at once asks whether a new version is ready, and upgradeDevice starts the upgrade.
 * Upgrader callbacks update the status text, the percent progress and the device new-version flag.
 * hasChannelNewVersion stays false, since nothing here sets it.
 */
package com.dallatia.camviewplus.remotesetting;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.functions.FtpUpgrader;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;

/**
 * The upgrade screen of one recorder: asks the recorder whether a new firmware is ready for it and
 * starts the upgrade, showing the upgrade's state and progress.
 */
public class RemoteSettingUsbUpgradeViewModel {
    public final ObservableField<String> devName = new ObservableField<>();
    public final ObservableField<String> upgradeProgress = new ObservableField<>();
    public final ObservableField<String> upgradeStatus = new ObservableField<>();
    public final ObservableBoolean hasDeviceNewVersion = new ObservableBoolean(false);
    public final ObservableBoolean hasChannelNewVersion = new ObservableBoolean(false);
    private final FtpUpgrader upgrader;

    public RemoteSettingUsbUpgradeViewModel(RSDevice device) {
        devName.set(device.deviceNameObservable.get());
        upgrader = new FtpUpgrader(device, new FtpUpgrader.FtpCallback() {
            @Override
            public void ftpStatusCallback(int errno) {
                // A negative errno shows the failed text; otherwise the flag is set only for errno
                // 1 and cleared for any other value.
                if (errno < 0) {
                    upgradeStatus.set(Utils.getApp().getString(R.string.binding_upgrade_failed));
                } else {
                    hasDeviceNewVersion.set(errno == 1);
                }
            }

            @Override
            public void ftpProgressCallback(int progress, int status) {
                upgradeProgress.set(progress + "%");
                // Status 1 leaves the status text alone, 0 shows done and any other value shows
                // failed. For example, progress 40 with status 1 shows only "40%".
                if (status != 1) {
                    upgradeStatus.set(Utils.getApp().getString(status == 0 ? R.string.binding_upgrade_done : R.string.binding_upgrade_failed));
                }
            }
        });
        upgrader.checkDeviceFtpNewVersion();
    }

    public void upgradeDevice() {
        upgradeStatus.set(Utils.getApp().getString(R.string.binding_upgrading));
        // Only a non-success return marks failure here; failures reported later arrive through the
        // callbacks.
        if (upgrader.upgradeFtp() != RSDefine.RSErrorCode.rs_success) {
            upgradeStatus.set(Utils.getApp().getString(R.string.binding_upgrade_failed));
        }
    }
}
