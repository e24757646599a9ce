package com.dallatia.camviewplus.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.dallatia.camviewplus.customwidget.PanelDevices;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FloodLightUtilsTest {
    @Test
    public void lightAndSirenReachAFloodlightCameraOnly() {
        RSDevice shop = PanelDevices.shopNvr();
        assertEquals(RSDefine.RSErrorCode.rs_success, FloodLightUtils.startFloodLight(shop.getChannelList().get(2), true));
        assertEquals(RSDefine.RSErrorCode.rs_success, FloodLightUtils.startFloodLight(shop.getChannelList().get(2), false));
        // the entrance camera has no floodlight: the recorder refuses
        assertNotEquals(RSDefine.RSErrorCode.rs_success, FloodLightUtils.startFloodLight(shop.getChannelList().get(0), true));
    }
}
