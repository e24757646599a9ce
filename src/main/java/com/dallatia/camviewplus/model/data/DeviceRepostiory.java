/*
 * Holds the devices in memory as RSDevice objects, each with its RSChannel list, and mirrors
 * additions and changes into the DaoSession given to init. init and addDevice post a
 * DeviceListUpdate UserEvent on EventBus so screens can reload. loginAll starts one background
 * login per device. init must run first, since the write methods use daoSession.
 */
package com.dallatia.camviewplus.model.data;

import com.dallatia.camviewplus.db.dao.ChannelModelDao;
import com.dallatia.camviewplus.db.dao.DaoSession;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.model.DeviceModel;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * The stored devices with their channels, loaded from the database at start.
 */
public enum DeviceRepostiory {
    INSTANCE;

    private DaoSession daoSession;
    private final List<RSDevice> list = new CopyOnWriteArrayList<>();

    /** Loads every stored device and its channels (ordered by channel number). */
    public void init(DaoSession session) {
        daoSession = session;
        // Cleared so a repeated init does not list devices twice.
        list.clear();
        for (DeviceModel deviceModel : session.getDeviceModelDao().loadAll()) {
            RSDevice device = new RSDevice(deviceModel);
            // One query per device for its channel rows, in ascending channel number, so each
            // channel list comes out in order.
            List<ChannelModel> channels = session.getChannelModelDao().queryBuilder()
                    .where(ChannelModelDao.Properties.DeviceKey.eq(deviceModel.getPrimaryKey()))
                    .orderAsc(ChannelModelDao.Properties.ChannelNO).list();
            for (ChannelModel channelModel : channels) {
                device.getChannelList().add(new RSChannel(channelModel, device));
            }
            list.add(device);
        }
        EventBus.getDefault().post(new UserEvent(RSDefine.EventType.DeviceListUpdate));
    }

    /** Logs every device in, each on an io thread. */
    public void loginAll() {
        for (RSDevice device : list) {
            // Each login runs on an io scheduler thread, in parallel; the empty handlers drop its
            // result code and any error, so failures are not reported here.
            Observable.fromCallable(device::login).subscribeOn(Schedulers.io()).subscribe(code -> { }, error -> { });
        }
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<RSDevice> getList() {
        return list;
    }

    /**
     * Linear search over the devices; null when none has the key.
     */
    public RSDevice getDeviceByPrimaryKey(long primaryKey) {
        for (RSDevice device : list) {
            if (device.getModel().getPrimaryKey() == primaryKey) {
                return device;
            }
        }
        return null;
    }

    public RSChannel getChannelByChannelKey(long channelKey) {
        for (RSDevice device : list) {
            for (RSChannel channel : device.getChannelList()) {
                if (channel.getModel().getPrimaryKey() == channelKey) {
                    return channel;
                }
            }
        }
        return null;
    }

    /** Stores a new device row and lists the device. */
    public void addDevice(RSDevice device) {
        // The insert fills in the model's primary key, which channel rows use as their deviceKey.
        daoSession.getDeviceModelDao().insert(device.getModel());
        list.add(device);
        EventBus.getDefault().post(new UserEvent(RSDefine.EventType.DeviceListUpdate));
    }

    /** Stores a changed device row (e.g. its name). */
    public void updateDevice(RSDevice device) {
        // Writes only the device row; channel rows are written separately through storeChannel and
        // removeChannel.
        daoSession.getDeviceModelDao().update(device.getModel());
    }

    /**
     * Writes only the row; the device's in-memory channel list is left untouched.
     */
    void storeChannel(ChannelModel channelModel) {
        daoSession.getChannelModelDao().insert(channelModel);
    }

    void removeChannel(RSChannel channel) {
        daoSession.getChannelModelDao().delete(channel.getModel());
    }
}
