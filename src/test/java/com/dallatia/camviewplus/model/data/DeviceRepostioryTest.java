package com.dallatia.camviewplus.model.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dallatia.camviewplus.CamViewApplication;
import com.dallatia.camviewplus.model.DeviceModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceRepostioryTest {

    static DeviceModel store(String address, int port, String password) {
        DeviceModel model = new DeviceModel(null, address, address, port, "admin", password, 0, 0, "push-" + address);
        CamViewApplication.getDaoSession().getDeviceModelDao().insert(model);
        return model;
    }

    /** Waits for the login on the io thread, whose state comes to the main thread. */
    private static RSDevice awaitLogin(RSDevice device) throws InterruptedException {
        for (int i = 0; i < 500 && device.getLoginErrorCode() == null; i++) {
            Thread.sleep(10);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        return device;
    }

    @Test
    public void storedDevicesLoadAndLogInToTheRecorders() throws Exception {
        long good = store("192.0.2.10", 9000, "admin123").getPrimaryKey();
        long wrongPassword = store("CHA1234567890ABCDE", 0, "nope").getPrimaryKey();
        long unknown = store("192.0.2.99", 9000, "admin123").getPrimaryKey();
        DeviceRepostiory repository = DeviceRepostiory.INSTANCE;
        repository.init(CamViewApplication.getDaoSession());
        repository.loginAll();

        RSDevice device = awaitLogin(repository.getDeviceByPrimaryKey(good));
        assertEquals(RSDefine.RSErrorCode.rs_success, device.getLoginErrorCode());
        assertTrue(device.isConnected.get());
        assertEquals(3, device.getChannelList().size());
        assertTrue(device.getChannelList().get(0).isOnline.get());
        assertFalse(device.getChannelList().get(1).isOnline.get());
        assertEquals("Garage", device.getChannelList().get(2).channelNameObservable.get());
        assertEquals(RSDefine.RSErrorCode.rs_user_pwd_error, awaitLogin(repository.getDeviceByPrimaryKey(wrongPassword)).getLoginErrorCode());
        assertFalse(repository.getDeviceByPrimaryKey(wrongPassword).isConnected.get());
        assertEquals(RSDefine.RSErrorCode.rs_network_error, awaitLogin(repository.getDeviceByPrimaryKey(unknown)).getLoginErrorCode());

        // The channels were stored: a reload finds them without logging in.
        repository.init(CamViewApplication.getDaoSession());
        RSDevice reloaded = repository.getDeviceByPrimaryKey(good);
        assertEquals(3, reloaded.getChannelList().size());
        assertEquals(reloaded.getChannelList().get(2), repository.getChannelByChannelKey(reloaded.getChannelList().get(2).getModel().getPrimaryKey()));

        assertEquals(RSDefine.RSErrorCode.rs_success, reloaded.login());
        assertEquals(1024, reloaded.getmLoginRsp().getInt("ControlBit2"));
        assertTrue(reloaded.hasPermission(8));
        assertTrue(reloaded.isSupportFTPUpdate());
        reloaded.getmConnection().resetP2PConnection(reloaded);
        assertEquals(RSDefine.RSErrorCode.rs_success, reloaded.logout());
        assertNull(reloaded.getmLoginRsp());
        assertFalse(reloaded.getChannelList().get(0).isOnline.get());
        assertEquals(RSDefine.RSErrorCode.rs_success, reloaded.login());
        assertTrue(reloaded.isConnected.get());
    }

    @Test
    public void aFailedLoginLeavesNoHandleSoTheNextLoginTriesAgain() {
        RSDevice device = new RSDevice(store("192.0.2.10", 9000, "wrong"));
        assertEquals(RSDefine.RSErrorCode.rs_user_pwd_error, device.login());
        assertEquals(0, device.getmConnection().getDevice_id());
        device.getModel().setPassword("admin123");
        assertEquals(RSDefine.RSErrorCode.rs_success, device.login());
        assertTrue(device.isConnected.get());
    }
}
