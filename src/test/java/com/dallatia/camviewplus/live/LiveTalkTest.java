/*
 * Walks the talk button through three states: the microphone permission request, a talk session
 * already held on the recorder, and a free recorder. At each step it checks isDeviceTalking on the
 * view model and isDeviceTalkingState on the device. The order matters: the busy session is opened
 * through JniHandler before the first tap and closed before the second.
 */
package com.dallatia.camviewplus.live;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.sdkwrapper.functions.JniHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LiveTalkTest {

    @Test
    public void talkAsksForTheMicrophoneThenIsRefusedWhileBusyAndStartsWhenFree() {
        RSDevice shop = LiveScreen.shopNvr();
        LiveScreen screen = new LiveScreen();
        screen.row(1).findViewById(R.id.rl_channel).performClick();
        LiveScreen.idle();

        // Opening a talk session on the same device id makes the recorder busy; the returned
        // handle closes it later.
        long otherUser = JniHandler.rs_start_talk_to_device(shop.getmConnection().getDevice_id(), "{}", null);
        screen.main.findViewById(R.id.iv_talk).performClick();
        LiveScreen.idle();
        ShadowActivity.PermissionsRequest request = shadowOf(screen.main).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO}, request.requestedPermissions);
        // Without RECORD_AUDIO granted, the first tap only requests the permission, and talk stays
        // off.
        assertFalse(screen.fragment.mLiveViewModel.isDeviceTalking);

        // The permission is granted first, then the result is handed to the activity as the system
        // would; that starts a talk attempt, which the busy recorder refuses.
        shadowOf(screen.main.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        screen.main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        String busy = screen.main.getString(R.string.LIVE_TALKER_DEVICE_BUSY);
        // The refusal arrives as a toast, possibly after io work, hence await rather than a single
        // idle.
        LiveScreen.await(() -> ShadowToast.showedToast(busy));
        assertFalse(screen.fragment.mLiveViewModel.isDeviceTalking);

        JniHandler.rs_stop_talk(otherUser);
        screen.main.findViewById(R.id.iv_talk).performClick();
        LiveScreen.idle();
        assertTrue(screen.fragment.mLiveViewModel.isDeviceTalking);
        assertTrue(shop.isDeviceTalkingState.get());
        // While the device talks, the sound icon shows the invalid audio-off drawable.
        assertEquals(R.drawable.ic_audiooff_invalid, screen.fragment.mLiveViewModel.viewStatus.soundSrc.get());

        // Leaving the screen ends the device talk on the recorder.
        screen.controller.pause().stop();
        // This is polled because ending the talk on the recorder completes off the main thread.
        LiveScreen.await(() -> !shop.isDeviceTalkingState.get());
        assertFalse(screen.fragment.mLiveViewModel.isDeviceTalking);
    }
}
