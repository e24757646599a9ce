/*
 * Exercises DeviceRepostiory.INSTANCE against devices saved with LiveScreen.store: init reloads
 * them from the app's DaoSession, loginAll logs them in, and the results are read back per device
 * and channel. A second init then shows the channels were persisted, and a later explicit login
 * fills the login response. The other test checks that a failed login can be retried once the
 * model's password is changed.
 */
package com.dallatia.camviewplus.model.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dallatia.camviewplus.CamViewApplication;
import com.dallatia.camviewplus.live.LiveScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class DeviceRepostioryTest {

    @Test
    public void storedDevicesLoadAndLogInToTheRecorders() throws Exception {
        long good = LiveScreen.store("192.0.2.10", "192.0.2.10", 9000, "admin", "admin123").getModel().getPrimaryKey();
        long wrongPassword = LiveScreen.store("CHA1234567890ABCDE", "CHA1234567890ABCDE", 0, "admin", "nope").getModel().getPrimaryKey();
        long unknown = LiveScreen.store("192.0.2.99", "192.0.2.99", 9000, "admin", "admin123").getModel().getPrimaryKey();
        DeviceRepostiory repository = DeviceRepostiory.INSTANCE;
        // A reload, as at the app's start, makes new devices that are not logged in; loginAll logs them in.
        repository.init(CamViewApplication.getDaoSession());
        // Swapping the io scheduler for trampoline makes any work loginAll schedules on
        // Schedulers.io() run on this thread, so it is finished before the assertions below. The
        // finally block resets the plugins so the override cannot leak into other tests.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            repository.loginAll();
        } finally {
            RxJavaPlugins.reset();
        }

        RSDevice device = repository.getDeviceByPrimaryKey(good);
        assertTrue(device.isConnected.get());
        assertEquals(3, device.getChannelList().size());
        assertTrue(device.getChannelList().get(0).isOnline.get());
        assertFalse(device.getChannelList().get(1).isOnline.get());
        assertEquals("Garage", device.getChannelList().get(2).channelNameObservable.get());
        // Of the three stored devices only the first is expected to connect; the other two both
        // leave isConnected false.
        assertFalse(repository.getDeviceByPrimaryKey(wrongPassword).isConnected.get());
        assertFalse(repository.getDeviceByPrimaryKey(unknown).isConnected.get());

        // The channels were stored: a reload finds them without logging in.
        repository.init(CamViewApplication.getDaoSession());
        RSDevice reloaded = repository.getDeviceByPrimaryKey(good);
        assertEquals(3, reloaded.getChannelList().size());
        // Looking a channel up by its stored primary key must give the same channel that the
        // device's list holds.
        assertEquals(reloaded.getChannelList().get(2), repository.getChannelByChannelKey(reloaded.getChannelList().get(2).getModel().getPrimaryKey()));

        assertEquals(RSDefine.RSErrorCode.rs_success, reloaded.login());
        assertEquals(1024, reloaded.getmLoginRsp().getInt("ControlBit2"));
        assertTrue(reloaded.hasPermission(8));
        assertTrue(reloaded.isSupportFTPUpdate());
    }

    @Test
    public void aFailedLoginLeavesNoHandleSoTheNextLoginTriesAgain() {
        RSDevice device = LiveScreen.store("Shop", "192.0.2.10", 9000, "admin", "wrong");
        assertEquals(RSDefine.RSErrorCode.rs_user_pwd_error, device.login());
        // A device_id of 0 after the failed login is the state that lets the next login start
        // over. The password is then changed only on the model before the retry.
        assertEquals(0, device.getmConnection().getDevice_id());
        device.getModel().setPassword("admin123");
        assertEquals(RSDefine.RSErrorCode.rs_success, device.login());
        assertTrue(device.isConnected.get());
    }
}
