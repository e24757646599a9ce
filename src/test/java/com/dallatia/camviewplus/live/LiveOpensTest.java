/*
 * Covers the screens the live list opens. The playback button hands the playing channels to
 * RemotePlayActivity as a sticky EventBus event, and the pair icon opens PairActivity with device
 * and channel keys. The firmware prompt appears for a new recorder version and stays away once
 * declined. hasText is also used by LiveDeviceActionsTest to look for text in a dialog without
 * failing.
 */
package com.dallatia.camviewplus.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.pair.PairActivity;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.playback.PlaybackEvent;
import com.dallatia.camviewplus.playback.RemotePlayActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LiveOpensTest {

    @Test
    public void playbackButtonHandsThePlayingChannelsOverAndPairOpensThePairScreen() {
        RSDevice shop = LiveScreen.shopNvr();
        RSChannel garage = shop.getChannelList().get(2);
        LiveScreen screen = new LiveScreen();
        screen.row(0).findViewById(R.id.rl_device).performClick();
        LiveScreen.idle();

        ViewGroup header = screen.fragment.getView().findViewById(R.id.ll_dev_header);
        // Child 2 of the device header is the playback button.
        header.getChildAt(2).performClick();
        LiveScreen.idle();
        Intent playback = shadowOf(screen.main).getNextStartedActivity();
        assertEquals(RemotePlayActivity.class.getName(), playback.getComponent().getClassName());
        // removeStickyEvent both returns and clears the event, so it does not reach anything
        // registered later.
        PlaybackEvent<?> handed = EventBus.getDefault().removeStickyEvent(PlaybackEvent.class);
        assertEquals(Arrays.asList(shop.getChannelList().toArray()), handed.getData());

        // Row 3 is Garage under the expanded device, so the pair extras carry the keys of the shop
        // and of Garage.
        screen.row(3).findViewById(R.id.iv_pair).performClick();
        Intent pair = shadowOf(screen.main).getNextStartedActivity();
        assertEquals(PairActivity.class.getName(), pair.getComponent().getClassName());
        assertEquals((long) shop.getModel().getPrimaryKey(), pair.getLongExtra("devprimaryKey", -1));
        assertEquals((long) garage.getModel().getPrimaryKey(), pair.getLongExtra("chnprimaryKey", -1));
    }

    @Test
    public void firmwarePromptAppearsWhenTheRecorderHasANewVersionUntilDeclined() {
        LiveScreen.shopNvr();
        LiveScreen first = new LiveScreen();
        String prompt = first.main.getString(R.string.LIVE_FTP_GRADE_FIND_NEW_VERSION);
        // The prompt appears asynchronously after the screen is built, so the test waits until the
        // latest dialog carries that text.
        LiveScreen.await(() -> ShadowDialog.getLatestDialog() != null && hasText(ShadowDialog.getLatestDialog(), prompt));
        Dialog dialog = ShadowDialog.getLatestDialog();
        LiveScreen.findText(dialog.getWindow().getDecorView(), first.main.getString(R.string.LIVE_FTP_GRADE_DIALOG_NO)).performClick();
        first.controller.pause().stop().destroy();

        ShadowDialog.reset();
        new LiveScreen();
        // Nothing signals that the version check is over, so the test waits 500 ms before
        // checking. Another dialog may be showing by then, as long as it is not the prompt.
        long end = System.currentTimeMillis() + 500;
        LiveScreen.await(() -> System.currentTimeMillis() > end);
        assertTrue(ShadowDialog.getLatestDialog() == null || !hasText(ShadowDialog.getLatestDialog(), prompt));
    }

    /**
     * Turns findText's AssertionError into false; any other exception still propagates.
     */
    static boolean hasText(Dialog dialog, String text) {
        try {
            LiveScreen.findText(dialog.getWindow().getDecorView(), text);
            return true;
        } catch (AssertionError e) {
            return false;
        }
    }
}
