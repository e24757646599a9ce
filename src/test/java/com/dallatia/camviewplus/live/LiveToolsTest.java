/*
 * Checks the portrait toolbar's snapshot, record and sound buttons against the selected pane. The
 * first test logs in as admin; the second logs in as guest, and every tool fails with the
 * no-permission toast. Results are read from files under the app's external files dir, the
 * channel's isPreviewRecording flag and the view model's sound icon.
 */
package com.dallatia.camviewplus.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class LiveToolsTest {

    /**
     * listFiles returns null while the folder does not exist yet, so that case counts as zero
     * files.
     */
    private static File[] files(LiveScreen screen, String dir) {
        File[] files = new File(screen.main.getExternalFilesDir(null), dir).listFiles();
        return files == null ? new File[0] : files;
    }

    /**
     * performClick skips touch dispatch and hint overlays; idle() then runs what the click posted.
     */
    private static void click(LiveScreen screen, int id) {
        screen.main.findViewById(id).performClick();
        LiveScreen.idle();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // as Start runs the app
    public void snapshotRecordAndSoundActOnThePlayingPane() {
        RSChannel entrance = LiveScreen.shopNvr().getChannelList().get(0);
        LiveScreen screen = new LiveScreen();
        screen.row(1).findViewById(R.id.rl_channel).performClick();
        LiveScreen.idle();
        assertTrue(entrance.isPreviewPlaying.get());

        // Snapshot goes through tap(); the one saved file must hold data, not just exist.
        screen.tap(screen.main.findViewById(R.id.iv_snapshot));
        assertEquals(1, files(screen, "snapshot").length);
        assertTrue(files(screen, "snapshot")[0].length() > 0);

        click(screen, R.id.iv_record);
        assertTrue(entrance.isPreviewRecording.get());
        assertTrue(screen.fragment.mLiveViewModel.viewStatus.isCheckRecord.get());
        // The recording file exists as soon as recording starts, before the second click stops it.
        assertEquals(1, files(screen, "record").length);
        click(screen, R.id.iv_record);
        assertFalse(entrance.isPreviewRecording.get());
        assertFalse(screen.fragment.mLiveViewModel.viewStatus.isCheckRecord.get());

        // Each click toggles the sound icon between the on and off drawables.
        click(screen, R.id.iv_sound);
        assertEquals(R.drawable.ic_audioon, screen.fragment.mLiveViewModel.viewStatus.soundSrc.get());
        click(screen, R.id.iv_sound);
        assertEquals(R.drawable.ic_audiooff, screen.fragment.mLiveViewModel.viewStatus.soundSrc.get());
    }

    @Test
    public void eachToolNeedsItsPermissionBit() {
        // Guest NVR is the only stored device, so row 1 is its first channel, Porch.
        RSDevice guest = LiveScreen.store("Guest NVR", "192.0.2.40", 9000, "guest", "guest1");
        RSChannel porch = guest.getChannelList().get(0);
        LiveScreen screen = new LiveScreen();
        screen.row(1).findViewById(R.id.rl_channel).performClick();
        LiveScreen.idle();
        assertTrue(porch.isPreviewPlaying.get());
        String noPermission = screen.main.getString(R.string.IDS_NOPERMISSION);

        for (int tool : new int[]{R.id.iv_snapshot, R.id.iv_record, R.id.iv_sound}) {
            // The toasts are reset so each tool's toast is checked on its own, not one left by the
            // previous tool.
            ShadowToast.reset();
            click(screen, tool);
            assertEquals(noPermission, ShadowToast.getTextOfLatestToast());
        }
        // A refused tool changes nothing: no snapshot file, no recording, and sound still off.
        assertEquals(0, files(screen, "snapshot").length);
        assertFalse(porch.isPreviewRecording.get());
        assertEquals(R.drawable.ic_audiooff, screen.fragment.mLiveViewModel.viewStatus.soundSrc.get());
    }
}
