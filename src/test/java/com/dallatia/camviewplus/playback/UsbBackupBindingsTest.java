/*
 * Checks the data binding of two USB backup layouts under Robolectric. The list layout only has to
 * take and return its view model and expose its toolbar title and recycler. The progress layout is
 * driven by a BackupViewModel over an RSDevice. Its running state and progress text are set before
 * binding, and the main looper is idled so deferred binding work has run before any view is read.
 * A later change to the device's progress must reach the label without rebinding, and a click on
 * the cancel view must swap which views show.
 */
package com.dallatia.camviewplus.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.UsbbackupLayoutBinding;
import com.dallatia.camviewplus.databinding.UsbbackupUpdateLayoutBinding;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.RSDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class UsbBackupBindingsTest {

    @Test
    public void backupScreenShowsProgressFollowsItAndCancels() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        // A null parent with attachToRoot false gives a detached view tree, so the asserts read
        // only binding state, never layout.
        UsbbackupLayoutBinding list = DataBindingUtil.inflate(inflater, R.layout.usbbackup_layout, null, false);
        UsbBackupViewModel listModel = new UsbBackupViewModel();
        list.setViewModel(listModel);
        assertSame(listModel, list.getViewModel());
        assertNotNull(list.usbBackupToolbar.tvTitle);
        assertNotNull(list.usbBackupRecycer);

        // The device is neither stored nor logged in; the backup screen only reads its observable
        // fields.
        RSDevice device = new RSDevice(new DeviceModel(null, "Shop", "192.0.2.10", 9000, "admin", "admin123", 0, 0, "push-shop"));
        BackupViewModel backup = new BackupViewModel(device);
        // Both values are set before setViewModel, so the first binding pass already sees a backup
        // at 40%.
        backup.isBackUpDoing.set(true);
        device.backupProcess.set("40%");
        UsbbackupUpdateLayoutBinding screen = DataBindingUtil.inflate(inflater, R.layout.usbbackup_update_layout, null, false);
        screen.setViewModel(backup);
        // Data binding posts its updates to the main looper; without this idle the views would
        // still hold their layout defaults.
        ShadowLooper.idleMainLooper();
        ViewGroup root = (ViewGroup) screen.getRoot();
        // The status text and the cancel view have no ids in the generated binding, so they are
        // reached by child position 3 and 4; reordering the layout's children breaks these casts
        // and asserts.
        TextView status = (TextView) root.getChildAt(3);
        View cancel = root.getChildAt(4);
        assertNotNull(screen.usbBackupToolbar.ivBack);
        assertEquals(View.VISIBLE, screen.pbBackup.getVisibility());
        assertEquals(View.VISIBLE, cancel.getVisibility());
        assertEquals(View.GONE, status.getVisibility());
        assertEquals("40%", screen.tvBackupProgress.getText().toString());
        // Setting the field on the device, not on the view model, proves the label is bound
        // through to the device's observable.
        device.backupProcess.set("60%");
        ShadowLooper.idleMainLooper();
        assertEquals("60%", screen.tvBackupProgress.getText().toString());

        // The click must hide the progress bar and the cancel view and show the status line with
        // the cancelled text, after one idle.
        cancel.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, screen.pbBackup.getVisibility());
        assertEquals(View.GONE, cancel.getVisibility());
        assertEquals(View.VISIBLE, status.getVisibility());
        assertEquals("Backup cancelled", status.getText().toString());
    }
}
