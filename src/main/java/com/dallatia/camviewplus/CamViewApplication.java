/*
 * Sets up the process once when it starts. It picks the product configuration, initialises the
 * utility library and opens the greenDAO database. It then hands that database's single session to
 * the device, group and alarm repositories and finally calls loginAll on the device repository.
 * getDaoSession returns the same session afterwards.
 */
package com.dallatia.camviewplus;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.db.dao.DaoMaster;
import com.dallatia.camviewplus.db.dao.DaoSession;
import com.dallatia.camviewplus.db.transfer.DataTransfer;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.GroupRepostiory;
import com.dallatia.camviewplus.utils.config.ProductFactory;

public class CamViewApplication extends Application {

    public static final String DB_NAME = "camviewplus.db";

    /**
     * Static so that getDaoSession can reach it without an instance; it is null until onCreate has
     * run.
     */
    private static DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        ProductFactory.initProduct();
        Utils.init(this);
        // DevOpenHelper opens camviewplus.db for writing, and the session has to exist before the
        // repositories' init calls receive it.
        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, DB_NAME).getWritableDb()).newSession();
        DataTransfer.transferData(this);
        DeviceRepostiory.INSTANCE.init(daoSession);
        GroupRepostiory.INSTANCE.init(daoSession);
        AlarmInfoRepostiory.INSTANCE.init(daoSession);
        // Runs last, after all three repositories hold the session.
        DeviceRepostiory.INSTANCE.loginAll();
    }

    /** The session the repositories use. */
    public static DaoSession getDaoSession() {
        return daoSession;
    }
}
