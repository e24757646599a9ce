/*
 * Checks the live screen across orientations. One test turns a playing grid to landscape through
 * the controller. The other launches straight into landscape and waits for the firmware prompt.
 * setQualifiers("+land") selects the landscape resources, and the Configuration handed to
 * configurationChange carries the matching orientation.
 */
package com.dallatia.camviewplus.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LiveRotateTest {

    @Test
    public void landscapeKeepsTheGridPlayingWithItsOwnToolbar() {
        RSDevice shop = LiveScreen.shopNvr();
        LiveScreen screen = new LiveScreen();
        screen.row(0).findViewById(R.id.rl_device).performClick();
        LiveScreen.idle();

        // Qualifiers are set first so the layouts inflated after the change are the landscape
        // ones.
        RuntimeEnvironment.setQualifiers("+land");
        Configuration land = new Configuration(screen.main.getResources().getConfiguration());
        land.orientation = Configuration.ORIENTATION_LANDSCAPE;
        screen.controller.configurationChange(land);
        LiveScreen.idle();

        assertNull("the portrait toolbar is gone", screen.main.findViewById(R.id.iv_snapshot));
        assertNotNull(screen.main.findViewById(R.id.bottom_toolbar));
        assertTrue(screen.fragment.mLiveViewModel.viewStatus.landLayout.get());
        // After the change the grid still lists every channel of the device, in the same order.
        assertEquals(shop.getChannelList(), screen.grid().getPlayChannels());
        assertTrue(shop.getChannelList().get(0).isPreviewPlaying.get());

        // a tap on the grid shows the landscape tool bar, whose face button opens the face panel
        screen.tap(screen.main.findViewById(R.id.frame_live));
        screen.tap(((android.view.ViewGroup) screen.main.findViewById(R.id.bottom_toolbar)).getChildAt(7));
        assertNotNull(screen.main.findViewById(R.id.sw_face_enable));
    }

    @Test
    public void aLandscapeStartShowsTheFirmwarePrompt() {
        LiveScreen.shopNvr();
        RuntimeEnvironment.setQualifiers("+land");
        LiveScreen screen = new LiveScreen();
        assertNull(screen.main.findViewById(R.id.iv_snapshot));
        String prompt = screen.main.getString(R.string.LIVE_FTP_GRADE_FIND_NEW_VERSION);
        // The dialog may only appear after io-thread work, so await polls the latest dialog for
        // the prompt text using LiveOpensTest's hasText.
        LiveScreen.await(() -> ShadowDialog.getLatestDialog() != null && LiveOpensTest.hasText(ShadowDialog.getLatestDialog(), prompt));
    }
}
