/*
 * Keeps the favourite groups in memory, each with its member channels, mirrored in the database
 * through the DAO session. init must run first: it stores the session that every later insert,
 * update and delete uses, and rebuilds the list from the stored rows. Each change writes the row
 * through the DAO and then updates the in-memory list or group, so the two stay in step. The
 * default group is simply the first group in the list, which is why groups are loaded in ascending
 * key order.
 */
package com.dallatia.camviewplus.model.data;

import android.content.Context;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.db.dao.DaoSession;
import com.dallatia.camviewplus.db.dao.GroupChannelModelDao;
import com.dallatia.camviewplus.db.dao.GroupModelDao;
import com.dallatia.camviewplus.model.GroupChannelModel;
import com.dallatia.camviewplus.model.GroupModel;
import com.dallatia.camviewplus.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The favourite groups and their channels. The default group is the first one stored; it carries
 * the default name until the user renames it.
 */
public enum GroupRepostiory {
    /**
     * A single-element enum, so the whole app shares this one list and session.
     */
    INSTANCE;

    /** The default name the default group was last given, to tell it from a user's rename. */
    private static final String KEY_DEFAULT_GROUP_NAME = "defaultGroupName";

    private DaoSession daoSession;
    /**
     * A copy-on-write list, so callers iterating the list returned by getList, or getGroupById,
     * are not disturbed by a group being added or removed at the same time.
     */
    private final List<RSGroup> list = new CopyOnWriteArrayList<>();

    /** Loads the groups; members whose channel is no longer known are left out. */
    public void init(DaoSession session) {
        daoSession = session;
        list.clear();
        List<GroupModel> groups = session.getGroupModelDao().queryBuilder()
                .orderAsc(GroupModelDao.Properties.PrimaryKey).list();
        for (GroupModel groupModel : groups) {
            RSGroup group = new RSGroup(groupModel);
            List<RSGroupChannel> members = new ArrayList<>();
            // Members are matched by the group's primary key, then resolved against
            // DeviceRepostiory's channels. A row whose channel key is not found there is skipped
            // in memory but left in the database.
            List<GroupChannelModel> rows = session.getGroupChannelModelDao().queryBuilder()
                    .where(GroupChannelModelDao.Properties.GroupKey.eq(groupModel.getPrimaryKey())).list();
            for (GroupChannelModel row : rows) {
                RSChannel channel = DeviceRepostiory.INSTANCE.getChannelByChannelKey(row.getChannelKey());
                if (channel != null) {
                    RSGroupChannel member = new RSGroupChannel(row);
                    member.setRsChannel(channel);
                    member.setRsGroup(group);
                    members.add(member);
                }
            }
            group.setChannelList(members);
            list.add(group);
        }
    }

    /**
     * Returns the live list itself, not a copy, so callers see later inserts and deletes.
     */
    public List<RSGroup> getList() {
        return list;
    }

    public RSGroup getGroupById(long primaryKey) {
        for (RSGroup group : list) {
            if (group.getModel().getPrimaryKey() == primaryKey) {
                return group;
            }
        }
        // Null when no loaded group has this key.
        return null;
    }

    /** Creates the default group, named in the current language. */
    public void setDefaultGroup(Context context) {
        String name = context.getString(R.string.LIVE_FAVORITE_DEFAULT_GROUP);
        insertGroup(name);
        // Remembers the name given, so updateDefaultGroup can later tell an untouched default name
        // from a rename.
        SpUtils.setString(context, KEY_DEFAULT_GROUP_NAME, name);
    }

    /** Gives the default group the default name of the current language, unless it was renamed. */
    public void updateDefaultGroup(Context context) {
        // Nothing to rename before the default group exists.
        if (list.isEmpty()) {
            return;
        }
        RSGroup group = list.get(0);
        String name = context.getString(R.string.LIVE_FAVORITE_DEFAULT_GROUP);
        String given = SpUtils.getString(context, KEY_DEFAULT_GROUP_NAME, null);
        // Renames only when the group still carries the last default name and the language's name
        // differs. Example: stored "Default", group "Default", new language gives "Standard", so
        // the group becomes "Standard". If the user renamed it "Home", or nothing was ever stored
        // (null), the equality fails and the name stays.
        if (group.getModel().getGroupName().equals(given) && !name.equals(given)) {
            group.getModel().setGroupName(name);
            group.changeGroupName();
            updateGroup(group);
            SpUtils.setString(context, KEY_DEFAULT_GROUP_NAME, name);
        }
    }

    public RSGroup insertGroup(String name) {
        // The key is passed as null, leaving it to the insert.
        GroupModel model = new GroupModel(null, name);
        daoSession.getGroupModelDao().insert(model);
        RSGroup group = new RSGroup(model);
        list.add(group);
        return group;
    }

    public void deleteGroup(RSGroup group) {
        // Member rows are removed before the group row, so no member row is left pointing at a
        // deleted group.
        for (RSGroupChannel member : group.getChannelList()) {
            daoSession.getGroupChannelModelDao().delete(member.getModel());
        }
        daoSession.getGroupModelDao().delete(group.getModel());
        list.remove(group);
    }

    /** Stores the group's changed name. */
    public void updateGroup(RSGroup group) {
        daoSession.getGroupModelDao().update(group.getModel());
    }

    public void insertChannel(RSGroup group, RSGroupChannel groupChannel) {
        // The row is written before the member joins the in-memory group.
        daoSession.getGroupChannelModelDao().insert(groupChannel.getModel());
        group.insertChannel(groupChannel);
    }

    public void deleteChannel(RSGroup group, RSGroupChannel groupChannel) {
        if (groupChannel == null) {
            return;
        }
        daoSession.getGroupChannelModelDao().delete(groupChannel.getModel());
        group.deleteChannel(groupChannel);
    }
}
