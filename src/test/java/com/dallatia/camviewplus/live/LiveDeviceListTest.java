package com.dallatia.camviewplus.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.dallatia.camviewplus.R;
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
        RSDevice wrongPassword = LiveScreen.store("Old DVR", "192.0.2.10", 9000, "admin", "nope");
        assertFalse(wrongPassword.isConnected.get());
        assertTrue(DeviceRepostiory.INSTANCE.getList().get(0).isConnected.get());
        LiveScreen screen = new LiveScreen();

        assertEquals(2, screen.deviceList().getAdapter().getItemCount());
        assertEquals("Shop NVR", ((TextView) screen.row(0).findViewById(R.id.tv_device)).getText().toString());
        assertEquals("Old DVR", ((TextView) screen.row(1).findViewById(R.id.tv_device)).getText().toString());

        screen.row(0).findViewById(R.id.rl_dev_arrow).performClick();
        assertEquals(5, screen.deviceList().getAdapter().getItemCount());
        TextView yard = screen.row(2).findViewById(R.id.tv_channel);
        assertEquals("Yard", yard.getText().toString());
        assertEquals(screen.main.getColor(R.color.item_offline_text_color), yard.getCurrentTextColor());
        TextView entrance = screen.row(1).findViewById(R.id.tv_channel);
        assertEquals(screen.main.getColor(R.color.item_text_color), entrance.getCurrentTextColor());

        screen.row(0).findViewById(R.id.rl_dev_arrow).performClick();
        assertEquals(2, screen.deviceList().getAdapter().getItemCount());
    }

    @Test
    public void oneDeviceAloneOpensExpanded() {
        LiveScreen.shopNvr();
        LiveScreen screen = new LiveScreen();
        assertEquals(4, screen.deviceList().getAdapter().getItemCount());
        assertTrue(((LiveDeviceItem) ((com.dallatia.camviewplus.adapter.LiveDeviceExpandableAdapter)
                screen.deviceList().getAdapter()).getItem(0)).mExpanded.get());
    }
}
