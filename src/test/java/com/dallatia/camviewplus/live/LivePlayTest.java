/*
 * Drives the live screen in Robolectric through LiveScreen's helpers. Each test stores the
 * three-channel recorder with shopNvr(), opens MainActivity on the Live fragment, and acts through
 * views or the activity controller. It then checks which channels the grid adapter lists and each
 * channel's isPreviewPlaying flag. DeviceRepostiory and GroupRepostiory are singletons, so a
 * second LiveScreen in one test sees what the first one left. idle() runs the main looper after
 * each click, so posted work is done before the asserts.
 */
package com.dallatia.camviewplus.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dallatia.camviewplus.CamViewApplication;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.GroupChannelModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.GroupRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.RSGroup;
import com.dallatia.camviewplus.model.data.RSGroupChannel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LivePlayTest {

    @Test
    public void channelTapPlaysInSelectedPaneAndDeviceTapPlaysItsChannels() {
        RSDevice shop = LiveScreen.shopNvr();
        RSChannel entrance = shop.getChannelList().get(0);
        RSChannel yard = shop.getChannelList().get(1);
        RSChannel garage = shop.getChannelList().get(2);
        LiveScreen screen = new LiveScreen();

        // Row 0 is the device row and row 1 its first channel, Entrance, as the asserts show; a
        // channel tap plays into the selected pane.
        screen.row(1).findViewById(R.id.rl_channel).performClick();
        LiveScreen.idle();
        VideoViewModel pane = screen.fragment.mLiveViewModel.mVideoViewModel.get();
        assertSame(entrance, pane.getRsChannel());
        assertTrue(entrance.isPreviewPlaying.get());
        // The pane's name joins the device name and the channel name with " - ".
        assertEquals("Shop NVR - Entrance", pane.channelName.get());

        screen.row(0).findViewById(R.id.rl_device).performClick();
        LiveScreen.idle();
        // A device tap puts all three channels into the grid in channel order, Yard included even
        // though it then fails to play.
        assertEquals(Arrays.asList(entrance, yard, garage), screen.grid().getPlayChannels());
        assertTrue(entrance.isPreviewPlaying.get());
        assertTrue(garage.isPreviewPlaying.get());
        assertFalse("the recorder refuses an offline channel", yard.isPreviewPlaying.get());
    }

    @Test
    public void aRestoredPaneWhoseDeviceIsNotLoggedInYetPlaysOnceItConnects() {
        LiveScreen.shopNvr();
        LiveScreen first = new LiveScreen();
        // tap() sends real touch events through the window and first clears any one-time hint
        // overlay, unlike performClick().
        first.tap(first.row(1).findViewById(R.id.rl_channel));
        // Tearing the activity down fully means the next LiveScreen starts from whatever Live kept
        // of its panes.
        first.controller.pause().stop().destroy();

        // a cold start: the repository is loaded again and Live restores its panes before the logins answer
        DeviceRepostiory.INSTANCE.init(CamViewApplication.getDaoSession());
        // Entrance is looked up in the reloaded list, because assertSame below compares it with
        // the channel the restored pane holds after init.
        RSChannel entrance = DeviceRepostiory.INSTANCE.getList().get(0).getChannelList().get(0);
        LiveScreen screen = new LiveScreen();
        assertSame(entrance, screen.pane().getRsChannel());
        // Before loginAll runs, the restored pane shows the offline text rather than staying
        // blank.
        assertEquals(screen.main.getString(R.string.LIVE_CHANNEL_OFFLINE), screen.pane().statusText.get());
        DeviceRepostiory.INSTANCE.loginAll();
        // await idles the main looper every 20 ms for up to 5 s, since login results come back
        // from io threads.
        LiveScreen.await(entrance.isPreviewPlaying::get);
        // Once the channel plays, the status text is cleared to empty.
        assertEquals("", screen.pane().statusText.get());
    }

    @Test
    public void panesClosedAfterARestoreStayClosedWhenTheAppIsTakenUpAgain() {
        RSChannel entrance = LiveScreen.shopNvr().getChannelList().get(0);
        LiveScreen screen = new LiveScreen();
        screen.tap(screen.row(1).findViewById(R.id.rl_channel));
        // Going to the background and back restores the grid with just the one pane picked before.
        screen.controller.pause().stop().restart().resume();
        assertEquals(Arrays.asList(entrance), screen.grid().getPlayChannels());

        // close all, leave the app and come back
        screen.tap(((android.view.ViewGroup) screen.fragment.getView().findViewById(R.id.ll_dev_header)).getChildAt(1));
        assertTrue(screen.grid().getPlayChannels().isEmpty());
        // A second round trip checks that the emptied grid is not refilled from the earlier
        // restore.
        screen.controller.pause().stop().restart().resume();
        assertTrue(screen.grid().getPlayChannels().isEmpty());
        assertFalse(entrance.isPreviewPlaying.get());
    }

    @Test
    public void favouriteGroupPlaysItsChannels() {
        RSDevice shop = LiveScreen.shopNvr();
        RSChannel garage = shop.getChannelList().get(2);
        RSGroup group = GroupRepostiory.INSTANCE.insertGroup("Back");
        // The member row links the group's key to Garage's channel key, with a null first
        // argument.
        RSGroupChannel member = new RSGroupChannel(new GroupChannelModel(null, group.getModel().getPrimaryKey(), garage.getModel().getPrimaryKey()));
        // Attaching the same RSChannel object lets the grid assert compare against garage
        // directly.
        member.setRsChannel(garage);
        GroupRepostiory.INSTANCE.insertChannel(group, member);
        LiveScreen screen = new LiveScreen();

        // The item view model is built directly, not found in a list, and shares the fragment's
        // mLiveViewModel so its click reaches that grid.
        LiveChannelGroupItemViewModel item = new LiveChannelGroupItemViewModel(screen.main, null, screen.fragment.mLiveViewModel);
        item.setGroup(group);
        item.OnGroupClick();
        LiveScreen.idle();
        assertEquals(Arrays.asList(garage), screen.grid().getPlayChannels());
        assertTrue(garage.isPreviewPlaying.get());
    }
}
