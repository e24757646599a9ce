/*
 * Checks that the group and alarm repositories keep their changes across restart(). restart()
 * drops the DaoSession's cached entities and re-inits the three singleton repositories, so every
 * assertion after it reads rows back from the database. One test builds a favourites group from a
 * stored device's channels, edits it and reloads it. The other inserts alarm rows straight through
 * the DAO, then renames, selects and deletes them through AlarmInfoRepostiory.
 */
package com.dallatia.camviewplus.model.data;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.dallatia.camviewplus.CamViewApplication;
import com.dallatia.camviewplus.live.LiveScreen;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.GroupChannelModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RepositoriesTest {

    /** Reloads the repositories from the database, as a new start of the app does. */
    private static void restart() {
        // Clearing the session's identity scope makes the reloads build new objects from stored
        // rows instead of handing back the instances already in memory.
        CamViewApplication.getDaoSession().clear();
        DeviceRepostiory.INSTANCE.init(CamViewApplication.getDaoSession());
        GroupRepostiory.INSTANCE.init(CamViewApplication.getDaoSession());
        AlarmInfoRepostiory.INSTANCE.init(CamViewApplication.getDaoSession());
    }

    @Test
    public void favouriteGroupsPersist() {
        Context context = RuntimeEnvironment.getApplication();
        LiveScreen.shopNvr();
        // restart runs after the device is stored so that the repositories load it.
        restart();
        GroupRepostiory groups = GroupRepostiory.INSTANCE;
        groups.setDefaultGroup(context);
        groups.updateDefaultGroup(context);
        assertEquals(1, groups.getList().size());
        RSGroup group = groups.getList().get(0);
        assertEquals("Favorites", group.getModel().getGroupName());

        for (RSChannel channel : DeviceRepostiory.INSTANCE.getList().get(0).getChannelList()) {
            // Each member row links the group's primary key to one channel's primary key.
            GroupChannelModel row = new GroupChannelModel(null, group.getModel().getPrimaryKey(), channel.getModel().getPrimaryKey());
            RSGroupChannel member = new RSGroupChannel(row);
            member.setRsChannel(channel);
            groups.insertChannel(group, member);
        }
        RSChannel yard = DeviceRepostiory.INSTANCE.getList().get(0).getChannelList().get(1);
        groups.deleteChannel(group, group.findGroupChannel(yard));
        // A null member is passed on purpose. The count of 2 checked after the reload reflects
        // only the Yard removal, so this call must change nothing.
        groups.deleteChannel(group, null);
        group.getModel().setGroupName("Shop");
        groups.updateGroup(group);

        restart();
        groups.updateDefaultGroup(context);
        RSGroup reloaded = groups.getGroupById(group.getModel().getPrimaryKey());
        assertEquals("Shop", reloaded.getModel().getGroupName());
        // The count observable joins the group name and its channel count, here "Shop" and 2.
        assertEquals("Shop(2)", reloaded.groupChannelCountObservable.get());
        assertEquals(false, reloaded.isChannelInGroup(DeviceRepostiory.INSTANCE.getList().get(0).getChannelList().get(1)));
    }

    @Test
    public void alarmRecordsPersistAndFollowADeviceRename() {
        AlarmInfoRepostiory alarms = AlarmInfoRepostiory.INSTANCE;
        CamViewApplication.getDaoSession().getAlarmInfoModelDao().insert(new AlarmInfoModel(null, RSDefine.RSAlarmType.INTF_MOTION_ALARM_E.getValue(), "push-1", "Shop",
                Arrays.asList(0, 2), "Entrance", 1000L, "2024-03-05 08:00:00", "2024-03-05", false));
        CamViewApplication.getDaoSession().getAlarmInfoModelDao().insert(new AlarmInfoModel(null, RSDefine.RSAlarmType.INTF_PERSON_ALARM_E.getValue(), "push-2", "Home",
                Arrays.asList(1), "Hall", 2000L, "2024-03-05 09:00:00", "2024-03-05", false));
        restart();
        // Both rows were inserted with the last constructor argument false, the value getSelected
        // reads, so both count as unselected.
        assertEquals(2, alarms.obserUnselectedCount.get());
        alarms.updateDeviceNameOfAlarmInfo("Shop floor", "push-1");
        // getList is newest first, so its first element is the Hall alarm with time 2000, and that
        // is the one marked selected. The rename targets the row with push id "push-1".
        alarms.checkRSAlarmInfoList(alarms.getList().subList(0, 1), true);

        restart();
        assertEquals(2, alarms.getListSize());
        RSAlarmInfo newest = alarms.getList().get(0);
        assertEquals("Hall", newest.getAlarmInfoModel().getChannelName());
        assertEquals(true, newest.getAlarmInfoModel().getSelected());
        assertEquals("Shop floor", alarms.getList().get(1).getAlarmInfoModel().getDevName());
        assertEquals(Arrays.asList(0, 2), alarms.getList().get(1).getAlarmInfoModel().getAlarmChannelNO());
        // With only the motion alarm still unselected, one is expected under unreadEventCount and
        // none under unreadAICount.
        assertEquals(Integer.valueOf(1), alarms.unreadEventCount.getValue());
        assertEquals(Integer.valueOf(0), alarms.unreadAICount.getValue());

        alarms.deleteRSAlarmInfo(newest.getAlarmInfoModel().getPrimaryKey());
        restart();
        assertEquals(1, alarms.getListSize());
    }
}
