/*
 * Checks what the live screen keeps between starts. The first test leaves a one-pane split on the
 * third page with Garage selected, tears the screen down, and expects a new screen to restore the
 * play list, split, page, selected pane and preview. The second test stores launch settings
 * through SpUtils and replaces the fragment with one flagged KEY_RECREATE, and expects the new
 * fragment to play the configured device's channels.
 */
package com.dallatia.camviewplus.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LiveLayoutTest {

    @Test
    public void layoutIsSavedOnStopAndRestoredOnTheNextStart() {
        RSDevice shop = LiveScreen.shopNvr();
        RSChannel entrance = shop.getChannelList().get(0);
        RSChannel yard = shop.getChannelList().get(1);
        RSChannel garage = shop.getChannelList().get(2);
        LiveScreen first = new LiveScreen();
        first.row(0).findViewById(R.id.rl_device).performClick();
        LiveScreen.idle();
        first.main.findViewById(R.id.iv_split).performClick();
        LiveScreen.idle();
        first.main.findViewById(R.id.split_1).performClick();
        LiveScreen.idle();
        first.fragment.mRSGridView.scrollToPage(2);
        first.fragment.mRSGridView.setVideoViewSelected(2);
        LiveScreen.idle();
        // Pausing, stopping and destroying through the controller runs the real lifecycle. The
        // assertion below shows that stopping ends the previews.
        first.controller.pause().stop().destroy();
        assertTrue("stopping stops the previews", !garage.isPreviewPlaying.get());

        LiveScreen second = new LiveScreen();
        LiveGridAdapter grid = second.grid();
        assertEquals(Arrays.asList(entrance, yard, garage), grid.getPlayChannels());
        assertEquals(1, grid.getShowView());
        // Zero-based page 2 is the third page, matching the "3/3" title below.
        assertEquals(2, grid.getCurPageIndex());
        assertSame(garage, second.pane().getRsChannel());
        assertTrue(garage.isPreviewPlaying.get());
        assertEquals("3/3", second.fragment.mLiveViewModel.mLiveTitleText.get());
    }

    @Test
    public void aRecreatedScreenFollowsTheLaunchSetting() {
        RSDevice shop = LiveScreen.shopNvr();
        LiveScreen screen = new LiveScreen();
        // The launch settings are stored before the new fragment is created, so they are in place
        // when it reads them.
        SpUtils.setInt(screen.main, "configLaunch", 2);
        SpUtils.setLong(screen.main, "configLaunchDeviceId", shop.getModel().getPrimaryKey());
        LiveFragment recreated = LiveFragment.newInstance();
        // newInstance already supplies an arguments bundle, so the flag is added to it before the
        // fragment is committed.
        recreated.getArguments().putBoolean(LiveFragment.KEY_RECREATE, true);
        screen.main.getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_container, recreated, "Live").commitNow();
        LiveScreen.idle();
        // Wraps the existing controller, so the same activity, now holding the replaced fragment,
        // is inspected.
        LiveScreen again = new LiveScreen(screen.controller);
        assertEquals(shop.getChannelList(), again.grid().getPlayChannels());
        assertTrue(shop.getChannelList().get(0).isPreviewPlaying.get());
    }
}
