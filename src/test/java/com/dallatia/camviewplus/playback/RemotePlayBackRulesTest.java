/*
 * Checks the playback screen's rules through the PlaybackScreen helpers. The rules covered are
 * when the thumbnail button refuses to open, how day and bar changes reach one pane or every bound
 * pane, what survives a rotation, how the device tree follows the connection, how landscape taps
 * toggle the bottom tool bar, and how saved panes that cannot be read are handled. Several tests
 * open the screen through a sticky PlaybackEvent of play type 17 built by handOver, instead of
 * through the drawer. Each reopen stores its screen in the inherited controller, so the last
 * screen opened is the one the shared @After step tears down.
 */
package com.dallatia.camviewplus.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveScreen;
import com.dallatia.camviewplus.adapter.PlaybackDevExpandableAdapter;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RemotePlayBackRulesTest extends PlaybackScreen {

    /**
     * Position 0 is the expanded device row, so channel n sits at adapter position 1 + n.
     */
    private static ChannelItem channelRow(RemotePlayBackFragment fragment, int channelNo) {
        RecyclerView tree = fragment.getView().findViewById(R.id.recycler_play);
        return (ChannelItem) ((PlaybackDevExpandableAdapter) tree.getAdapter()).getItem(1 + channelNo);
    }

    @Test
    public void thumbnailsNeedAChannelRecordingsAndThumbnailSupport() {
        RSDevice shop = shopNvr();
        officeNvr();
        // No channel is playing yet, so the thumbnail button only shows the no-channel toast.
        RemotePlayBackFragment fragment = openFromDrawer();
        View thumbnails = fragment.getView().findViewById(R.id.fl_title_next);
        thumbnails.performClick();
        assertEquals(fragment.getString(R.string.PLAYBACK_THUMBNAIL_NOCHANNEL), ShadowToast.getTextOfLatestToast());
        // The screen is closed before handOver reopens it, since each reopen overwrites the
        // inherited controller.
        controller.pause().stop().destroy();

        // The Office NVR makes thumbnails, but nothing is recorded on 6 March.
        RSDevice office = com.dallatia.camviewplus.model.data.DeviceRepostiory.INSTANCE.getList().get(1);
        RemotePlayBackFragment noVideo = handOver(office, new PlaybackTime(2024, 3, 6, 0, 0, 0));
        // With no recordings that day, the pane's label ends in "no record". The test waits for
        // that label, because the thumbnail check depends on the empty search having finished.
        waitFor(() -> lastState(noVideo).endsWith("no record"));
        noVideo.getView().findViewById(R.id.fl_title_next).performClick();
        assertEquals(noVideo.getString(R.string.PLAYBACK_THUMBNAIL_NOVIDEO), ShadowToast.getTextOfLatestToast());
        controller.pause().stop().destroy();

        // The Shop NVR has recordings that day but makes no thumbnails.
        RemotePlayBackFragment noSupport = handOver(shop, new PlaybackTime(2024, 3, 5, 0, 0, 0));
        // The Shop NVR does record on the fifth, so it plays. Its refusal therefore comes from the
        // missing thumbnail support, not from a missing recording.
        waitFor(() -> noSupport.mRemotePlayBackViewModel.mVideoViewModel.get().isPlaying.get());
        noSupport.getView().findViewById(R.id.fl_title_next).performClick();
        assertEquals(noSupport.getString(R.string.PLAYBACK_THUMBNAIL_NOSUPPORT), ShadowToast.getTextOfLatestToast());
        // A refusal shows only a toast; no thumbnail activity is started.
        assertNull(org.robolectric.Shadows.shadowOf(controller.get()).getNextStartedActivity());
    }

    /** Opens the screen with the device's first channel handed over, as an alarm would. */
    private RemotePlayBackFragment handOver(RSDevice device, PlaybackTime time) {
        // Play type 17 is the alarm handover. No alarm type is set here, so only the channel and
        // the time drive the search.
        PlaybackEvent<java.util.List<com.dallatia.camviewplus.model.data.RSChannel>> event = new PlaybackEvent<>(17);
        event.setData(java.util.Collections.singletonList(device.getChannelList().get(0)));
        event.setTime(time);
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(event);
        controller = open(new android.content.Intent());
        return fragment(controller.get());
    }

    private static String lastState(RemotePlayBackFragment fragment) {
        // Returns the text of the selected pane's video-view label, which shows the pane's state,
        // such as "no record".
        return fragment.mRemotePlayBackViewModel.mVideoViewModel.get().getVideoView().getLabel().toString();
    }

    @Test
    public void dayAndBarApplyToEveryBoundPaneInSyncPlayElseToTheSelectedOne() {
        shopNvr();
        RemotePlayBackFragment fragment = openFromDrawer();
        RemotePlayBackViewModel model = fragment.mRemotePlayBackViewModel;
        // A 4-split screen is needed so that two panes can hold channels.
        fragment.getView().findViewById(R.id.btn_playback_split4).performClick();
        // Pane 0 is selected when the screen opens, so the first pick goes there.
        channelRow(fragment, 0).channelClick();
        VideoViewModel first = model.mVideoViewModel.get();
        // The same channel is bound again in pane 1, so both panes hold a channel for the sync
        // check.
        fragment.mRSGridView.setVideoViewSelected(1);
        channelRow(fragment, 0).channelClick();
        VideoViewModel second = model.mVideoViewModel.get();

        fragment.onDayClick(2024, 2, 5, true);
        waitFor(() -> second.isPlaying.get());
        assertEquals("2024-03-05 08:00:00", second.playTime.get());
        // Without sync play, the day pick reached only the selected pane; the first pane keeps its
        // earlier time.
        assertFalse(first.getmRemotePlaybackInfo().getmTime().startsWith("2024-03-05"));

        // Sync play is read on resume, which restores the panes anew.
        SpUtils.setBoolean(fragment.getActivity(), "configSyncPlay", true);
        // The pause and resume rebuild the panes with sync play on.
        controller.pause().resume();
        // The pane models are fetched again because resume replaced them; the first and second
        // references from before now point to the old panes.
        fragment.mRSGridView.setVideoViewSelected(0);
        VideoViewModel syncFirst = model.mVideoViewModel.get();
        fragment.mRSGridView.setVideoViewSelected(1);
        VideoViewModel syncSecond = model.mVideoViewModel.get();
        // The test calls the bar-move callback directly with 10:16, and with sync play on, every
        // bound pane seeks there.
        model.onBarMoveFinish(com.blankj.utilcode.util.TimeUtils.string2Millis("2024-03-05 10:16:00"));
        waitFor(() -> "2024-03-05 10:16:00".equals(syncFirst.playTime.get())
                && "2024-03-05 10:16:00".equals(syncSecond.playTime.get()));

        // A day that is clicked off plays nothing new.
        fragment.onDayClick(2024, 2, 6, false);
        // A day click with the selected flag false starts no search, so the pane keeps 10:16.
        assertEquals("2024-03-05 10:16:00", syncSecond.getmRemotePlaybackInfo().getmTime());
    }

    @Test
    public void rotationRebuildsTheViewsAroundThePlayingGridAndRedrawsItsDay() {
        shopNvr();
        RemotePlayBackFragment fragment = openFromDrawer();
        VideoViewModel pane = playFifthOfMarch(fragment);
        RuntimeEnvironment.setQualifiers("land");
        // The activity is not recreated: configurationChange lets the fragment rebuild its views
        // inside the same instance, so the earlier pane reference stays valid.
        controller.configurationChange(RuntimeEnvironment.getApplication().getResources().getConfiguration());
        idle();
        // The landscape layout, which has no title bar, now fills the activity's container.
        View root = controller.get().findViewById(R.id.remote_playback_layout_container);
        // The landscape layout has a time bar but no toolbar, which shows the new layout is in
        // place.
        assertTrue(root.findViewById(R.id.timebar) != null && root.findViewById(R.id.toolbar) == null);
        // The existing grid is re-parented into the new layout's frame instead of being rebuilt,
        // so the pane keeps playing.
        assertTrue(fragment.mRSGridView.getParent() == root.findViewById(R.id.frame_remoteplay));
        assertTrue(pane.isPlaying.get());
        // The rebuilt time bar gets the selected pane's day again.
        assertEquals(3, fragment.mScalableTimebarView.getVideoHourOfDayInfoList().size());
        // The fragment's field now points to the new bar; a stale reference would fail this
        // identity check.
        assertTrue(fragment.mScalableTimebarView == root.findViewById(R.id.timebar));
    }

    @Test
    public void anOpenFishEyePanelStaysOpenThroughARotationAndClosesThere() {
        officeNvr();
        RemotePlayBackFragment fragment = openFromDrawer();
        playFifthOfMarch(fragment);
        // The first-use hint is tapped first, and only then the fish-eye button is tapped.
        LiveScreen.tap(controller.get(), controller.get().findViewById(R.id.playback_tutorial)); // the first-use hint
        LiveScreen.tap(controller.get(), fragment.getView().findViewById(R.id.btn_playback_fisheye));
        waitFor(() -> fishEye(fragment) != null);
        RuntimeEnvironment.setQualifiers("land");
        controller.configurationChange(RuntimeEnvironment.getApplication().getResources().getConfiguration());
        idle();
        // After rotation the panel is looked up again in the new container, and the view model
        // still reports it as shown.
        assertTrue(fishEye(fragment) != null && fragment.mRemotePlayBackViewModel.isShowFishEye.get());
        LiveScreen.tap(controller.get(), fishEye(fragment).findViewById(R.id.fisheye_close));
        waitFor(() -> fishEye(fragment) == null && !fragment.mRemotePlayBackViewModel.isShowFishEye.get());
    }

    /** The fish-eye panel shown in the screen's current container, if any. */
    private static View fishEye(RemotePlayBackFragment fragment) {
        // Scans the fragment's current container and returns the first FishEyeView child, or null
        // when there is none.
        for (int i = 0; i < fragment.mLayoutContainer.getChildCount(); i++) {
            if (fragment.mLayoutContainer.getChildAt(i) instanceof com.dallatia.camviewplus.customwidget.fisheye.FishEyeView) {
                return fragment.mLayoutContainer.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void theAutoExpandedDeviceCollapsesOnDisconnectAndExpandsOnReconnect() {
        RSDevice nvr = shopNvr();
        RemotePlayBackFragment fragment = openFromDrawer();
        RecyclerView tree = fragment.getView().findViewById(R.id.recycler_play);
        DeviceItem row = (DeviceItem) ((PlaybackDevExpandableAdapter) tree.getAdapter()).getItem(0);
        // On disconnect the device row is collapsed and deselected, and its channel rows are
        // removed, leaving one item.
        LiveScreen.disconnect(nvr);
        assertFalse(row.isExpanded() || row.selected.get());
        assertEquals(1, tree.getAdapter().getItemCount());
        // Logging in again expands and selects the same row object, so the earlier reference shows
        // the change.
        nvr.login();
        assertTrue(row.isExpanded() && row.selected.get());
    }

    @Test
    public void landscapeTapInsideTheToolBarKeepsItAndOutsideHidesIt() {
        // The qualifier is set before opening so that the screen starts in landscape, where the
        // bottom tool bar is shown.
        RuntimeEnvironment.setQualifiers("land");
        shopNvr();
        RemotePlayBackFragment fragment = openFromDrawer();
        RemotePlayBackViewModel model = fragment.mRemotePlayBackViewModel;
        View toolBar = fragment.getView().findViewById(R.id.buttom_tool_layout);
        assertTrue(toolBar.isShown());
        Rect rect = new Rect();
        // The hit rect is in the parent's coordinates, and the taps below send those values to the
        // activity unchanged.
        toolBar.getHitRect(rect);
        // A positive top makes top - 1 a valid point just above the bar, used for the tap that
        // hides it.
        assertTrue(rect.top > 0);

        tap(rect.centerX(), rect.centerY());
        assertTrue(model.showBottomToolLayoutObservable.get());
        tap(rect.centerX(), rect.top - 1);
        assertFalse(model.showBottomToolLayoutObservable.get());

        // While hidden, a tap shows it again unless a panel is open.
        waitFor(() -> !toolBar.isShown());
        // With the bar hidden, an open calendar makes a tap leave the bar hidden.
        model.showCalendar();
        tap(10, 10);
        assertFalse(model.showBottomToolLayoutObservable.get());
        // A second showCalendar call closes the panel again, which is why the next tap shows the
        // bar.
        model.showCalendar();
        tap(10, 10);
        assertTrue(model.showBottomToolLayoutObservable.get());
    }

    /** A tap on the screen, which RemotePlayActivity hands to the fragment. */
    private void tap(float x, float y) {
        // Sends one tap as down and up at the same point, 50 ms apart, through the activity's
        // touch dispatch.
        long t = android.os.SystemClock.uptimeMillis();
        controller.get().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        controller.get().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void savedPanesThatDoNotParseRestoreNone() {
        shopNvr();
        // The saved entry has no channel data, so the restore finds nothing to play in any pane.
        SpUtils.setString(RuntimeEnvironment.getApplication(), "channelNosPlayback", "[{\"indexPlaybackInfo\":0}]");
        RemotePlayBackFragment fragment = openFromDrawer();
        // The selected pane exists but has no playback info, so nothing was restored.
        assertNull(fragment.mRemotePlayBackViewModel.mVideoViewModel.get().getmRemotePlaybackInfo());
        controller.pause();
        // Pausing writes back the current, empty set of panes, which replaces the unreadable entry
        // with "[]".
        assertEquals("[]", SpUtils.getString(fragment.getActivity(), "channelNosPlayback", ""));
        controller.resume();
    }
}
