/*
 * Drives two remote-setting screens bound to a recorder the test has stored and logged into: the
 * wireless channel pairing detail and the USB upgrade screen. The asserts depend on the recorder's
 * answers, such as channel 2 being named Garage and a newer firmware being offered. Clicks go
 * through the bound views and their results arrive later, so waitFor polls the main looper until
 * the expected view state shows up. A second test binds the upgrade screen to a device that never
 * logged in and expects the opposite row visibility and a failed upgrade.
 */
package com.dallatia.camviewplus.remotesetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallatia.camviewplus.CamViewApplication;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingPairChannelDetailBinding;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingUsbUpgradBinding;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class RemoteSettingBindingsTest {

    /** Runs the main looper until the recorder's answers have reached the screen's views. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of a 10 ms sleep and a looper idle, about five seconds, leaving early
        // as soon as done holds; the idle is what lets posted binding updates reach the views
        // between checks.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // Fails the test if the state never appeared, instead of letting later asserts read stale
        // views.
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void pairAndUpgradeScreensShowTheRecorderAndSendClicksToIt() throws Exception {
        DeviceModel model = new DeviceModel(null, "Shop", "192.0.2.10", 9000, "admin", "admin123", 0, 0, "push-shop");
        // The model gets a stored row before login; login must return rs_success or the channel
        // list read below has nothing in it.
        CamViewApplication.getDaoSession().getDeviceModelDao().insert(model);
        RSDevice device = new RSDevice(model);
        assertEquals(RSDefine.RSErrorCode.rs_success, device.login());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);

        // The wireless channel "Garage" is paired: its name shows and the button unpairs it.
        ChannelPairViewModel pair = new ChannelPairViewModel(device.getChannelList().get(2));
        // Index 2 of the channel list is the wireless channel the asserts expect to be named
        // Garage and paired.
        ActivityRemoteSettingPairChannelDetailBinding pairScreen = DataBindingUtil.inflate(inflater,
                R.layout.activity_remote_setting_pair_channel_detail, null, false);
        pairScreen.setViewModel(pair);
        ShadowLooper.idleMainLooper();
        assertNotNull(pairScreen.wirelessChannelSwitchToolbar.tvTitle);
        assertEquals("Garage", pairScreen.tvChannelName.getText().toString());
        // The edit field shows the current name as its hint, so both views read Garage before any
        // edit.
        assertEquals("Garage", pairScreen.etChannelName.getHint().toString());
        assertEquals(View.VISIBLE, pairScreen.clChannelName.getVisibility());
        assertEquals("Unpair", pairScreen.tvPairChannel.getText().toString());
        // Changing the view model's observable name must update the label after one idle, with no
        // call to the recorder.
        pair.channelName.set("Garage door");
        ShadowLooper.idleMainLooper();
        assertEquals("Garage door", pairScreen.tvChannelName.getText().toString());

        // The click sends the unpair to the recorder, and the name row hides only when the answer
        // comes back. After that the channel's unpair flag is true, the version row is hidden and
        // the button offers Pair.
        pairScreen.tvPairChannel.performClick();
        waitFor(() -> pairScreen.clChannelName.getVisibility() == View.GONE);
        assertTrue(device.getChannelList().get(2).isStationDeviceChannelUnPair.get());
        assertEquals(View.GONE, pairScreen.clVersion.getVisibility());
        assertEquals("Pair", pairScreen.tvPairChannel.getText().toString());
        // A second click on the same button pairs again and restores the name row and the Unpair
        // text.
        pairScreen.tvPairChannel.performClick();
        waitFor(() -> pairScreen.clChannelName.getVisibility() == View.VISIBLE);
        assertEquals("Unpair", pairScreen.tvPairChannel.getText().toString());

        // The recorder has a new firmware: the upgrade row shows, and the button runs the upgrade.
        RemoteSettingUsbUpgradeViewModel upgrade = new RemoteSettingUsbUpgradeViewModel(device);
        ActivityRemoteSettingUsbUpgradBinding upgradeScreen = DataBindingUtil.inflate(inflater,
                R.layout.activity_remote_setting_usb_upgrad, null, false);
        // This layout's variable is named viewmodel, so its generated setter is setViewmodel,
        // unlike the pair screen's setViewModel.
        upgradeScreen.setViewmodel(upgrade);
        ViewGroup root = (ViewGroup) upgradeScreen.getRoot();
        // For a device without login the root's last child stays visible, as the second test
        // shows; waiting for it to go GONE means the logged-in state has reached the screen, and
        // child 1 must then be visible.
        waitFor(() -> root.getChildAt(root.getChildCount() - 1).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, root.getChildAt(1).getVisibility());
        assertEquals("Shop", upgradeScreen.tvDeviceName.getText().toString());
        upgradeScreen.btUpgrads.performClick();
        // The upgrade runs asynchronously; the finished status text is the signal, and the
        // progress label must by then read 100%.
        waitFor(() -> "Upgrade finished".equals(upgradeScreen.tvUpgradeStatues.getText().toString()));
        assertEquals("100%", upgradeScreen.tvUpgradeProgress.getText().toString());
    }

    @Test
    public void upgradeOfARecorderNotLoggedInFails() {
        // Not stored and never logged in, so every request the view model makes to this device
        // fails.
        RSDevice device = new RSDevice(new DeviceModel(null, "Shop", "192.0.2.10", 9000, "admin", "admin123", 0, 0, "push-shop"));
        RemoteSettingUsbUpgradeViewModel upgrade = new RemoteSettingUsbUpgradeViewModel(device);
        ActivityRemoteSettingUsbUpgradBinding screen = DataBindingUtil.inflate(
                LayoutInflater.from(Robolectric.buildActivity(Activity.class).setup().get()),
                R.layout.activity_remote_setting_usb_upgrad, null, false);
        screen.setViewmodel(upgrade);
        ShadowLooper.idleMainLooper();
        ViewGroup root = (ViewGroup) screen.getRoot();
        // Without login the row at child 1 is hidden and the last child is shown, the reverse of
        // the first test.
        assertEquals(View.GONE, root.getChildAt(1).getVisibility());
        assertEquals(View.VISIBLE, root.getChildAt(root.getChildCount() - 1).getVisibility());
        // Calls upgradeDevice on the view model directly rather than through the button. With no
        // login the failed status must show after a single idle, without polling.
        upgrade.upgradeDevice();
        ShadowLooper.idleMainLooper();
        assertEquals("Upgrade failed", screen.tvUpgradeStatues.getText().toString());
    }
}
