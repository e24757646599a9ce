/*
 * Walks the live grid through its split modes. Tapping the device row plays its three channels in
 * the default four panes, and the split menu switches among 1, 6, 8, 9 and 16 panes. The title
 * reads current page over page count: one pane across three channels gives "1/3", and every larger
 * split fits all three channels on one page, "1/1". A double tap maximises a pane to one, and a
 * second double tap returns to the split in use before.
 */
package com.dallatia.camviewplus.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveGridTest {

    @Test
    public void splitModesPagingSelectionAndDoubleTap() {
        RSDevice shop = LiveScreen.shopNvr();
        RSChannel garage = shop.getChannelList().get(2);
        LiveScreen screen = new LiveScreen();
        screen.row(0).findViewById(R.id.rl_device).performClick();
        LiveScreen.idle();
        LiveGridAdapter grid = screen.grid();
        // Four panes hold all three channels, so there is one page.
        assertEquals(4, grid.getShowView());
        assertEquals("1/1", screen.fragment.mLiveViewModel.mLiveTitleText.get());

        screen.main.findViewById(R.id.iv_split).performClick();
        LiveScreen.idle();
        screen.main.findViewById(R.id.split_1).performClick();
        LiveScreen.idle();
        assertEquals(1, grid.getShowView());
        assertEquals("1/3", screen.fragment.mLiveViewModel.mLiveTitleText.get());

        // scrollToPage is zero-based, so page 2 is the third page, shown as "3/3".
        screen.fragment.mRSGridView.scrollToPage(2);
        LiveScreen.idle();
        assertEquals("3/3", screen.fragment.mLiveViewModel.mLiveTitleText.get());

        int[][] modes = {{6, R.id.split_6}, {8, R.id.split_8}, {9, R.id.split_9}, {16, R.id.split_16}};
        for (int[] mode : modes) {
            screen.main.findViewById(R.id.iv_split).performClick();
            LiveScreen.idle();
            screen.main.findViewById(mode[1]).performClick();
            LiveScreen.idle();
            assertEquals(mode[0], grid.getShowView());
            assertEquals("1/1", screen.fragment.mLiveViewModel.mLiveTitleText.get());
        }

        // Index 2 in the 16-pane split is the third channel, Garage.
        screen.fragment.mRSGridView.setVideoViewSelected(2);
        assertSame(garage, screen.pane().getRsChannel());
        grid.onDoubleTap(2);
        LiveScreen.idle();
        assertEquals(1, grid.getShowView());
        assertEquals(true, screen.pane().maxSize.get());
        assertSame(garage, screen.pane().getRsChannel());
        grid.onDoubleTap(2);
        LiveScreen.idle();
        // The split returns to 16, the last mode set in the loop, not to the default of 4.
        assertEquals(16, grid.getShowView());
        assertEquals(false, screen.pane().maxSize.get());
    }
}
