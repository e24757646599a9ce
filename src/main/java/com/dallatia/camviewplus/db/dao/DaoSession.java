/*
 * Holds one DAO for each entity type within a single session, reachable both through getters and,
 * via registerDao, by entity class. The constructor clones each DaoConfig from the master's map
 * and gives the clone an identity scope of the requested type. It then builds the DAO on that
 * clone with this session, and finally registers the DAO under its entity class. clear empties
 * every scope so later loads build new objects. Because the configs are cloned, sessions from the
 * same master do not share cached entities.
 */
package com.dallatia.camviewplus.db.dao;

import com.dallatia.camviewplus.db.transfer.model.OldAlarmInfoModel;
import com.dallatia.camviewplus.db.transfer.model.OldDeviceModel;
import com.dallatia.camviewplus.db.transfer.model.OldImageModel;
import com.dallatia.camviewplus.db.transfer.model.OldVideoModel;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.GroupChannelModel;
import com.dallatia.camviewplus.model.GroupModel;
import com.dallatia.camviewplus.model.OnlineDeviceDetail;
import com.dallatia.camviewplus.model.DallaTiaPushQueryResultModel;
import com.dallatia.camviewplus.model.DallaTiaPushTokenModel;

import java.util.Map;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the master's configs. Each carries this session's identity scope,
     * which is why clear works through these fields.
     */
    private final org.greenrobot.greendao.internal.DaoConfig oldDeviceModelDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig oldVideoModelDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig oldAlarmInfoModelDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig oldImageModelDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig alarmInfoModelDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig groupModelDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig onlineDeviceDetailDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig channelModelDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig dallaTiaPushQueryResultModelDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig dallaTiaPushTokenModelDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig deviceModelDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig groupChannelModelDaoConfig;

    /**
     * DAOs built on the configs above. They are final and created once, so each getter returns the
     * same instance for the session's whole life.
     */
    private final OldDeviceModelDao oldDeviceModelDao;
    private final OldVideoModelDao oldVideoModelDao;
    private final OldAlarmInfoModelDao oldAlarmInfoModelDao;
    private final OldImageModelDao oldImageModelDao;
    private final AlarmInfoModelDao alarmInfoModelDao;
    private final GroupModelDao groupModelDao;
    private final OnlineDeviceDetailDao onlineDeviceDetailDao;
    private final ChannelModelDao channelModelDao;
    private final DallaTiaPushQueryResultModelDao dallaTiaPushQueryResultModelDao;
    private final DallaTiaPushTokenModelDao dallaTiaPushTokenModelDao;
    private final DeviceModelDao deviceModelDao;
    private final GroupChannelModelDao groupChannelModelDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends org.greenrobot.greendao.AbstractDao<?, ?>>, org.greenrobot.greendao.internal.DaoConfig> daoConfigMap) {
        super(db);

        // If a class is missing from daoConfigMap, get returns null and clone throws a
        // NullPointerException. Every class here must therefore be registered in the master's
        // constructor.
        oldDeviceModelDaoConfig = daoConfigMap.get(OldDeviceModelDao.class).clone();
        // Cloning first keeps the scope private to this session. The type chosen in newSession
        // decides what kind of scope initIdentityScope creates.
        oldDeviceModelDaoConfig.initIdentityScope(type);

        oldVideoModelDaoConfig = daoConfigMap.get(OldVideoModelDao.class).clone();
        oldVideoModelDaoConfig.initIdentityScope(type);

        oldAlarmInfoModelDaoConfig = daoConfigMap.get(OldAlarmInfoModelDao.class).clone();
        oldAlarmInfoModelDaoConfig.initIdentityScope(type);

        oldImageModelDaoConfig = daoConfigMap.get(OldImageModelDao.class).clone();
        oldImageModelDaoConfig.initIdentityScope(type);

        alarmInfoModelDaoConfig = daoConfigMap.get(AlarmInfoModelDao.class).clone();
        alarmInfoModelDaoConfig.initIdentityScope(type);

        groupModelDaoConfig = daoConfigMap.get(GroupModelDao.class).clone();
        groupModelDaoConfig.initIdentityScope(type);

        onlineDeviceDetailDaoConfig = daoConfigMap.get(OnlineDeviceDetailDao.class).clone();
        onlineDeviceDetailDaoConfig.initIdentityScope(type);

        channelModelDaoConfig = daoConfigMap.get(ChannelModelDao.class).clone();
        channelModelDaoConfig.initIdentityScope(type);

        dallaTiaPushQueryResultModelDaoConfig = daoConfigMap.get(DallaTiaPushQueryResultModelDao.class).clone();
        dallaTiaPushQueryResultModelDaoConfig.initIdentityScope(type);

        dallaTiaPushTokenModelDaoConfig = daoConfigMap.get(DallaTiaPushTokenModelDao.class).clone();
        dallaTiaPushTokenModelDaoConfig.initIdentityScope(type);

        deviceModelDaoConfig = daoConfigMap.get(DeviceModelDao.class).clone();
        deviceModelDaoConfig.initIdentityScope(type);

        groupChannelModelDaoConfig = daoConfigMap.get(GroupChannelModelDao.class).clone();
        groupChannelModelDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config is ready. Each one receives this session as its
        // owner.
        oldDeviceModelDao = new OldDeviceModelDao(oldDeviceModelDaoConfig, this);
        oldVideoModelDao = new OldVideoModelDao(oldVideoModelDaoConfig, this);
        oldAlarmInfoModelDao = new OldAlarmInfoModelDao(oldAlarmInfoModelDaoConfig, this);
        oldImageModelDao = new OldImageModelDao(oldImageModelDaoConfig, this);
        alarmInfoModelDao = new AlarmInfoModelDao(alarmInfoModelDaoConfig, this);
        groupModelDao = new GroupModelDao(groupModelDaoConfig, this);
        onlineDeviceDetailDao = new OnlineDeviceDetailDao(onlineDeviceDetailDaoConfig, this);
        channelModelDao = new ChannelModelDao(channelModelDaoConfig, this);
        dallaTiaPushQueryResultModelDao = new DallaTiaPushQueryResultModelDao(dallaTiaPushQueryResultModelDaoConfig, this);
        dallaTiaPushTokenModelDao = new DallaTiaPushTokenModelDao(dallaTiaPushTokenModelDaoConfig, this);
        deviceModelDao = new DeviceModelDao(deviceModelDaoConfig, this);
        groupChannelModelDao = new GroupChannelModelDao(groupChannelModelDaoConfig, this);

        // Maps each entity class to its DAO, so the base session can send entity-typed calls such
        // as insert or load to the right DAO.
        registerDao(OldDeviceModel.class, oldDeviceModelDao);
        registerDao(OldVideoModel.class, oldVideoModelDao);
        registerDao(OldAlarmInfoModel.class, oldAlarmInfoModelDao);
        registerDao(OldImageModel.class, oldImageModelDao);
        registerDao(AlarmInfoModel.class, alarmInfoModelDao);
        registerDao(GroupModel.class, groupModelDao);
        registerDao(OnlineDeviceDetail.class, onlineDeviceDetailDao);
        registerDao(ChannelModel.class, channelModelDao);
        registerDao(DallaTiaPushQueryResultModel.class, dallaTiaPushQueryResultModelDao);
        registerDao(DallaTiaPushTokenModel.class, dallaTiaPushTokenModelDao);
        registerDao(DeviceModel.class, deviceModelDao);
        registerDao(GroupChannelModel.class, groupChannelModelDao);
    }

    /**
     * Drops only cached objects: no database rows change. Entities already handed out remain as
     * plain objects, but later loads create new instances.
     */
    public void clear() {
        oldDeviceModelDaoConfig.clearIdentityScope();
        oldVideoModelDaoConfig.clearIdentityScope();
        oldAlarmInfoModelDaoConfig.clearIdentityScope();
        oldImageModelDaoConfig.clearIdentityScope();
        alarmInfoModelDaoConfig.clearIdentityScope();
        groupModelDaoConfig.clearIdentityScope();
        onlineDeviceDetailDaoConfig.clearIdentityScope();
        channelModelDaoConfig.clearIdentityScope();
        dallaTiaPushQueryResultModelDaoConfig.clearIdentityScope();
        dallaTiaPushTokenModelDaoConfig.clearIdentityScope();
        deviceModelDaoConfig.clearIdentityScope();
        groupChannelModelDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the DAO bound to this session's configs. Entities cached through it are shared only
     * within this session.
     */
    public OldDeviceModelDao getOldDeviceModelDao() {
        return oldDeviceModelDao;
    }

    public OldVideoModelDao getOldVideoModelDao() {
        return oldVideoModelDao;
    }

    public OldAlarmInfoModelDao getOldAlarmInfoModelDao() {
        return oldAlarmInfoModelDao;
    }

    public OldImageModelDao getOldImageModelDao() {
        return oldImageModelDao;
    }

    public AlarmInfoModelDao getAlarmInfoModelDao() {
        return alarmInfoModelDao;
    }

    public GroupModelDao getGroupModelDao() {
        return groupModelDao;
    }

    public OnlineDeviceDetailDao getOnlineDeviceDetailDao() {
        return onlineDeviceDetailDao;
    }

    public ChannelModelDao getChannelModelDao() {
        return channelModelDao;
    }

    public DallaTiaPushQueryResultModelDao getDallaTiaPushQueryResultModelDao() {
        return dallaTiaPushQueryResultModelDao;
    }

    public DallaTiaPushTokenModelDao getDallaTiaPushTokenModelDao() {
        return dallaTiaPushTokenModelDao;
    }

    public DeviceModelDao getDeviceModelDao() {
        return deviceModelDao;
    }

    public GroupChannelModelDao getGroupChannelModelDao() {
        return groupChannelModelDao;
    }

}
