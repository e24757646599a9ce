/*
 * Copies the devices and alarms from the old database into the current greenDAO session, then
 * deletes the old database. Every device gets one channel row for each of its channels. Every
 * alarm is stored with its single channel as a list and with formatted times. If reading fails,
 * the method logs the error and keeps the old database.
 */
package com.dallatia.camviewplus.db.transfer;

import android.content.Context;

import com.dallatia.camviewplus.CamViewApplication;
import com.dallatia.camviewplus.db.dao.DaoMaster;
import com.dallatia.camviewplus.db.dao.DaoSession;
import com.dallatia.camviewplus.db.transfer.model.OldAlarmInfoModel;
import com.dallatia.camviewplus.db.transfer.model.OldDeviceModel;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.utils.DateUtils;
import com.dallatia.camviewplus.utils.LogUtils;
import com.dallatia.camviewplus.utils.config.ProductFactory;

import org.greenrobot.greendao.database.StandardDatabase;

import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.Collections;

/**
 * Carries the devices and alarms of the old app's database (named by AppConfig.getOldDbPath())
 * into the current one, then deletes the old database so it is carried over once.
 */
public class DataTransfer {

    private static final String TAG = "DataTransfer";

    public static void transferData(Context context) {
        String oldDbName = ProductFactory.current.getOldDbPath();
        // Products with no old database do nothing.
        if (oldDbName == null) {
            return;
        }
        File oldDb = context.getDatabasePath(oldDbName);
        if (!oldDb.exists()) {
            return;
        }
        DaoSession session = CamViewApplication.getDaoSession();
        // Opened read only, so the copy never changes the old file.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(oldDb.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try {
            // The old file is wrapped in its own DaoMaster so that the Old* entity DAOs read its
            // tables.
            DaoSession old = new DaoMaster(new StandardDatabase(db)).newSession();
            for (OldDeviceModel device : old.getOldDeviceModelDao().loadAll()) {
                // The null id lets insert assign a key. The channel rows below take that key from
                // model.getPrimaryKey().
                DeviceModel model = new DeviceModel(null, device.getDevName(), device.getAddress(), device.getPort(),
                        device.getUserName(), device.getPassword(), 0, 0, null);
                session.getDeviceModelDao().insert(model);
                // channelNum 4 makes channels 0 to 3, named CH1 to CH4.
                for (int i = 0; i < device.getChannelNum(); i++) {
                    session.getChannelModelDao().insert(new ChannelModel(null, model.getPrimaryKey(), i, "CH" + (i + 1)));
                }
            }
            for (OldAlarmInfoModel alarm : old.getOldAlarmInfoModelDao().loadAll()) {
                String time = DateUtils.millis2String(alarm.getAlarmTime());
                // Channel 2 becomes the list [2] and the name CH3. The last argument is the first
                // ten characters of the formatted time.
                session.getAlarmInfoModelDao().insert(new AlarmInfoModel(null, alarm.getAlarmType(), alarm.getPushID(),
                        alarm.getDevName(), Collections.singletonList(alarm.getChannel()), "CH" + (alarm.getChannel() + 1),
                        alarm.getAlarmTime(), time, time.substring(0, 10), true));
            }
        } catch (RuntimeException e) {
            // Returning here skips deleteDatabase, so the old file stays.
            LogUtils.e(TAG, "old database not read: " + e.getMessage());
            return;
        } finally {
            // The database is closed on both the success path and the failure path.
            db.close();
        }
        // Reached only after every row has been read without error.
        context.deleteDatabase(oldDbName);
    }
}
