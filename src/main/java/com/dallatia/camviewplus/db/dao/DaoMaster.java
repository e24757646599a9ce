/*
 * Defines the greenDAO schema at version 21 and creates sessions over it. createAllTables and
 * dropAllTables handle eight entity tables in a fixed order. The constructor registers twelve DAO
 * classes, four of them the Old* DAOs, and each newSession hands the resulting config map to a
 * DaoSession. OpenHelper creates the eight tables when the database is first made. DevOpenHelper
 * handles any version change by dropping those tables and recreating them, which loses their rows.
 */
package com.dallatia.camviewplus.db.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both the master and the open helpers. Raising it sends an existing database
     * through onUpgrade the next time it is opened.
     */
    public static final int SCHEMA_VERSION = 21;

    /**
     * With ifNotExists true the create statements tolerate tables that already exist. onCreate
     * passes false because the database is new.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        AlarmInfoModelDao.createTable(db, ifNotExists);
        GroupModelDao.createTable(db, ifNotExists);
        OnlineDeviceDetailDao.createTable(db, ifNotExists);
        ChannelModelDao.createTable(db, ifNotExists);
        DallaTiaPushQueryResultModelDao.createTable(db, ifNotExists);
        DallaTiaPushTokenModelDao.createTable(db, ifNotExists);
        DeviceModelDao.createTable(db, ifNotExists);
        GroupChannelModelDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        AlarmInfoModelDao.dropTable(db, ifExists);
        GroupModelDao.dropTable(db, ifExists);
        OnlineDeviceDetailDao.dropTable(db, ifExists);
        ChannelModelDao.dropTable(db, ifExists);
        DallaTiaPushQueryResultModelDao.dropTable(db, ifExists);
        DallaTiaPushTokenModelDao.dropTable(db, ifExists);
        DeviceModelDao.dropTable(db, ifExists);
        GroupChannelModelDao.dropTable(db, ifExists);
    }

    public static DaoSession newDevSession(Context context, String name) {
        // Opens a writable database through DevOpenHelper, so a schema version change wipes these
        // tables. The helper object is not kept.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoSession daoSession = new DaoMaster(db).newSession();
        return daoSession;
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the platform SQLiteDatabase in greenDAO's Database interface before registering
        // the DAOs.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // Each registration adds a DaoConfig for that class to daoConfigMap, and sessions later
        // clone from that map.
        super(db, SCHEMA_VERSION);
        registerDaoClass(com.dallatia.camviewplus.db.dao.OldDeviceModelDao.class);
        registerDaoClass(com.dallatia.camviewplus.db.dao.OldVideoModelDao.class);
        registerDaoClass(com.dallatia.camviewplus.db.dao.OldAlarmInfoModelDao.class);
        registerDaoClass(com.dallatia.camviewplus.db.dao.OldImageModelDao.class);
        registerDaoClass(com.dallatia.camviewplus.db.dao.AlarmInfoModelDao.class);
        registerDaoClass(com.dallatia.camviewplus.db.dao.GroupModelDao.class);
        registerDaoClass(com.dallatia.camviewplus.db.dao.OnlineDeviceDetailDao.class);
        registerDaoClass(com.dallatia.camviewplus.db.dao.ChannelModelDao.class);
        registerDaoClass(com.dallatia.camviewplus.db.dao.DallaTiaPushQueryResultModelDao.class);
        registerDaoClass(com.dallatia.camviewplus.db.dao.DallaTiaPushTokenModelDao.class);
        registerDaoClass(com.dallatia.camviewplus.db.dao.DeviceModelDao.class);
        registerDaoClass(com.dallatia.camviewplus.db.dao.GroupChannelModelDao.class);
    }

    @Override
    public DaoSession newSession() {
        // The default scope is Session, so a row loaded twice within one session resolves to the
        // same entity object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passes false because on a freshly created database none of the tables can exist yet.
            createAllTables(db, false);
        }
    }

    /** Drops all tables on upgrade. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Uses ifExists true so the drop does not fail for a table missing from the old
            // schema. onCreate then rebuilds the tables at the new version.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
