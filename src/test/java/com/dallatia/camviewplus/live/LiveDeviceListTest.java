/*
 * Checks the live device list: its rows, the colours for online and offline channels, expand and
 * collapse, and devices that are stored or logged in before or after the screen exists. The
 * adapter count is one row per device plus one per channel of each expanded device. The shop
 * recorder has three channels, so expanding it adds three rows, and a lone device opens expanded.
 */
package com.dallatia.camviewplus.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.dallatia.camviewplus.CamViewApplication;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveDeviceListTest {

    @Test
    public void listsDevicesWithOnlineStateAndExpandsAndCollapses() {
        LiveScreen.shopNvr();
        // The wrong password keeps this device unconnected, which gives the list a second device
        // that is offline.
        RSDevice wrongPassword = LiveScreen.store("Old DVR", "192.0.2.10", 9000, "admin", "nope");
        assertFalse(wrongPassword.isConnected.get());
        // Index 0 of the repository list is the shop recorder stored first.
        assertTrue(DeviceRepostiory.INSTANCE.getList().get(0).isConnected.get());
        LiveScreen screen = new LiveScreen();

        assertEquals(2, screen.deviceList().getAdapter().getItemCount());
        assertEquals("Shop NVR", ((TextView) screen.row(0).findViewById(R.id.tv_device)).getText().toString());
        assertEquals("Old DVR", ((TextView) screen.row(1).findViewById(R.id.tv_device)).getText().toString());

        screen.row(0).findViewById(R.id.rl_dev_arrow).performClick();
        // Two device rows plus three shop channels: 2 + 3 = 5.
        assertEquals(5, screen.deviceList().getAdapter().getItemCount());
        TextView yard = screen.row(2).findViewById(R.id.tv_channel);
        assertEquals("Yard", yard.getText().toString());
        // Yard, row 2, is drawn in the offline colour, while Entrance, row 1, keeps the normal
        // item colour.
        assertEquals(screen.main.getColor(R.color.item_offline_text_color), yard.getCurrentTextColor());
        TextView entrance = screen.row(1).findViewById(R.id.tv_channel);
        assertEquals(screen.main.getColor(R.color.item_text_color), entrance.getCurrentTextColor());

        screen.row(0).findViewById(R.id.rl_dev_arrow).performClick();
        // A second tap on the arrow collapses the device again, back to the two device rows.
        assertEquals(2, screen.deviceList().getAdapter().getItemCount());
    }

    @Test
    public void oneDeviceAloneOpensExpanded() {
        LiveScreen.shopNvr();
        LiveScreen screen = new LiveScreen();
        // A lone device opens expanded: 1 device row + 3 channels = 4.
        assertEquals(4, screen.deviceList().getAdapter().getItemCount());
        assertTrue(((LiveDeviceItem) ((com.dallatia.camviewplus.adapter.LiveDeviceExpandableAdapter)
                screen.deviceList().getAdapter()).getItem(0)).mExpanded.get());
    }

    @Test
    public void theFirstDeviceCollapsesWhenItGoesOffline() {
        RSDevice shop = LiveScreen.shopNvr();
        LiveScreen screen = new LiveScreen();
        assertEquals(4, screen.deviceList().getAdapter().getItemCount());
        LiveScreen.disconnect(shop);
        LiveScreen.idle();
        // Once the connection drops, the device collapses, leaving only its own row.
        assertEquals(1, screen.deviceList().getAdapter().getItemCount());
    }

    @Test
    public void channelsALoginBringsAfterLiveWasBuiltShowWhenTheRowIsExpanded() {
        // devices stored before the first start, without channels yet; the app's loginAll answers after Live is built
        CamViewApplication.getDaoSession().getDeviceModelDao().insertInTx(
                new DeviceModel(null, "Shop NVR", "192.0.2.10", 9000, "admin", "admin123", 0, 0, "SN1"),
                new DeviceModel(null, "Home DVR", "CHA1234567890ABCDE", 0, "admin", "secret", 0, 0, "SN2"));
        // init loads the two stored rows without logging in. loginAll runs only after the screen
        // is built, so the channels arrive after the list already exists.
        DeviceRepostiory.INSTANCE.init(CamViewApplication.getDaoSession());
        LiveScreen screen = new LiveScreen();
        DeviceRepostiory.INSTANCE.loginAll();
        RSDevice shop = DeviceRepostiory.INSTANCE.getList().get(0);
        LiveScreen.await(() -> shop.isConnected.get() && DeviceRepostiory.INSTANCE.getList().get(1).isConnected.get());

        screen.tap(screen.row(0).findViewById(R.id.rl_dev_arrow));
        // 2 devices + 3 channels = 5 rows, so the channels from the late login reached the
        // expanded row.
        assertEquals(5, screen.deviceList().getAdapter().getItemCount());
        assertEquals("Entrance", ((TextView) screen.row(1).findViewById(R.id.tv_channel)).getText().toString());
        screen.tap(screen.row(1).findViewById(R.id.rl_channel));
        // Tapping the first channel row starts that channel's preview.
        assertTrue(shop.getChannelList().get(0).isPreviewPlaying.get());
    }
}
