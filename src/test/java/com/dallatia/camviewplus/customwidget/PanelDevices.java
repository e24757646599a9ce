package com.dallatia.camviewplus.customwidget;

import com.dallatia.camviewplus.CamViewApplication;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.GroupRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;

import static org.junit.Assert.assertEquals;

/** Stores the stand-in's "Shop NVR" as the server list would, and logs it in. */
public class PanelDevices {
    public static RSDevice shopNvr() {
        CamViewApplication.getDaoSession().getDeviceModelDao().insert(
                new DeviceModel(null, "Shop NVR", "192.0.2.10", 9000, "admin", "admin123", 0, 0, null));
        DeviceRepostiory.INSTANCE.init(CamViewApplication.getDaoSession());
        GroupRepostiory.INSTANCE.init(CamViewApplication.getDaoSession());
        RSDevice device = DeviceRepostiory.INSTANCE.getList().get(0);
        assertEquals(RSDefine.RSErrorCode.rs_success, device.login());
        return device;
    }
}
