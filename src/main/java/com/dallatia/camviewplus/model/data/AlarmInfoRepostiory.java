/*
 * Holds the alarm records in memory as RSAlarmInfo objects over database rows and writes each
 * change back through the DaoSession given to init. Every mutating method updates the rows, then
 * calls changed. changed recounts the unread records into the three per-tab LiveData counts and
 * the badge total, then tells the single DataChangeNotify. init must run before any other mutating
 * method, since they all use daoSession.
 */
package com.dallatia.camviewplus.model.data;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableInt;

import com.dallatia.camviewplus.db.dao.AlarmInfoModelDao;
import com.dallatia.camviewplus.db.dao.DaoSession;
import com.dallatia.camviewplus.model.AlarmInfoModel;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The received alarm records, newest first, with the unread counts per notification tab.
 */
public enum AlarmInfoRepostiory {
    INSTANCE;

    /**
     * Alarm type values counted under the AI tab; a type in neither list counts as an ordinary
     * event.
     */
    private static final List<Integer> AI_TYPES = Arrays.asList(
            RSDefine.RSAlarmType.INTF_INTELLECT_ALARM_E.getValue(),
            RSDefine.RSAlarmType.INTF_FACE_ALARM_E.getValue(),
            RSDefine.RSAlarmType.INTF_HUMANVEHICLE_ALARM_E.getValue(),
            RSDefine.RSAlarmType.INTF_HUMANDETECT_ALARM_E.getValue(),
            RSDefine.RSAlarmType.INTF_PERSON_ALARM_E.getValue());
    /**
     * Storage, video-loss and disk status types, counted under the exception tab.
     */
    private static final List<Integer> EXCEPTION_TYPES = Arrays.asList(
            RSDefine.RSAlarmType.INTF_STORAGEERROR_ALARM_E.getValue(),
            RSDefine.RSAlarmType.INTF_STORAGEFULL_ALARM_E.getValue(),
            RSDefine.RSAlarmType.INTF_STORAGEUNFORMATTED_ALARM_E.getValue(),
            RSDefine.RSAlarmType.INTF_STORAGENULL_ALARM_E.getValue(),
            RSDefine.RSAlarmType.INTF_STORAGEREADONLY_ALARM_E.getValue(),
            RSDefine.RSAlarmType.INTF_VIDEOLOSS_ALARM_E.getValue(),
            RSDefine.RSAlarmType.INTF_HDDSTATUS_ALARM_E.getValue());

    /** Told after every change of the list. */
    public interface DataChangeNotify {
        void changeNotify();
    }

    private DaoSession daoSession;
    /**
     * Copy-on-write, so screens can iterate getList while records are removed; each iterator sees
     * the list as it was when it began, which also lets the delete loop remove inside its
     * for-each.
     */
    private final List<RSAlarmInfo> list = new CopyOnWriteArrayList<>();
    private DataChangeNotify dataChangeNotify;

    public final MutableLiveData<Integer> unreadEventCount = new MutableLiveData<>();
    public final MutableLiveData<Integer> unreadAICount = new MutableLiveData<>();
    public final MutableLiveData<Integer> unreadExceptionCount = new MutableLiveData<>();
    /** All unread records (the badge on the menu icon). */
    public final ObservableInt obserUnselectedCount = new ObservableInt(0);

    public void init(DaoSession session) {
        daoSession = session;
        // Cleared first, so a repeated init does not list records twice.
        list.clear();
        // Newest first: rows are sorted by NowTime descending.
        for (AlarmInfoModel model : session.getAlarmInfoModelDao().queryBuilder()
                .orderDesc(AlarmInfoModelDao.Properties.NowTime).list()) {
            list.add(new RSAlarmInfo(model));
        }
        changed();
    }

    /**
     * Returns the live list itself, not a copy; changes made through it skip the database and the
     * recount.
     */
    public List<RSAlarmInfo> getList() {
        return list;
    }

    public int getListSize() {
        return list.size();
    }

    public void setDataChangeNotify(DataChangeNotify notify) {
        dataChangeNotify = notify;
    }

    /**
     * Stores a record the caller has already changed; the in-memory object is the one edited, so
     * only the row and the counts need refreshing.
     */
    public void updateRSAlarmInfo(RSAlarmInfo info) {
        daoSession.getAlarmInfoModelDao().update(info.getAlarmInfoModel());
        changed();
    }

    public void updateRSAlarmInfoForPrimaryKey(Long primaryKey, boolean selected) {
        // Every record with this key is updated; with no match, only the counts are recomputed.
        for (RSAlarmInfo info : list) {
            if (primaryKey.equals(info.getAlarmInfoModel().getPrimaryKey())) {
                info.updateSelected(selected);
                daoSession.getAlarmInfoModelDao().update(info.getAlarmInfoModel());
            }
        }
        changed();
    }

    public void deleteRSAlarmInfo(Long primaryKey) {
        for (RSAlarmInfo info : list) {
            if (primaryKey.equals(info.getAlarmInfoModel().getPrimaryKey())) {
                list.remove(info);
            }
        }
        // The row is deleted by key whether or not a record with that key was in the list.
        daoSession.getAlarmInfoModelDao().deleteByKey(primaryKey);
        changed();
    }

    public void deleteRsAlarmInfoList(List<RSAlarmInfo> infos) {
        for (RSAlarmInfo info : infos) {
            daoSession.getAlarmInfoModelDao().delete(info.getAlarmInfoModel());
        }
        // The rows are deleted one by one first; removeAll then matches the in-memory records by
        // RSAlarmInfo equality.
        list.removeAll(infos);
        changed();
    }

    /** Marks the records read (true) or unread. */
    public void checkRSAlarmInfoList(List<RSAlarmInfo> infos, boolean selected) {
        for (RSAlarmInfo info : infos) {
            info.updateSelected(selected);
            daoSession.getAlarmInfoModelDao().update(info.getAlarmInfoModel());
        }
        changed();
    }

    /** Gives the records of the device with this push id the device's new name. */
    public void updateDeviceNameOfAlarmInfo(String devName, String pushID) {
        // A null push id changes nothing and sends no notification.
        if (pushID == null) {
            return;
        }
        for (RSAlarmInfo info : list) {
            if (pushID.equals(info.getAlarmInfoModel().getPushID())) {
                info.getAlarmInfoModel().setDevName(devName);
                daoSession.getAlarmInfoModelDao().update(info.getAlarmInfoModel());
            }
        }
        changed();
    }

    /**
     * Counts only unread records (selected false), each into exactly one tab, testing AI types
     * before exception types. Example: unread records of a face alarm, a video loss and a type in
     * neither list give ai 1, exception 1 and event 1, for a badge of 3.
     */
    private void changed() {
        int event = 0;
        int ai = 0;
        int exception = 0;
        for (RSAlarmInfo info : list) {
            AlarmInfoModel model = info.getAlarmInfoModel();
            if (model.getSelected()) {
                continue;
            }
            if (AI_TYPES.contains(model.getAlarmType())) {
                ai++;
            } else if (EXCEPTION_TYPES.contains(model.getAlarmType())) {
                exception++;
            } else {
                event++;
            }
        }
        // postValue may be called from any thread; LiveData delivers on the main thread and keeps
        // only the last value if several posts land before delivery.
        unreadEventCount.postValue(event);
        unreadAICount.postValue(ai);
        unreadExceptionCount.postValue(exception);
        // Set at once, unlike the posted LiveData counts, so for a moment the badge can run ahead
        // of the tab counts.
        obserUnselectedCount.set(event + ai + exception);
        if (dataChangeNotify != null) {
            dataChangeNotify.changeNotify();
        }
    }
}
