/*
 * Drives RemotePlayActivity and its RemotePlayBackFragment under Robolectric through the shared
 * PlaybackScreen helpers. Each test registers its recorders before the screen opens, then works
 * the screen through drawer clicks, taps, direct fragment callbacks or sticky PlaybackEvents. It
 * checks the results in the fragment's view-model fields and in the time bar's segment list. The
 * cases cover the device tree, month search, day pick and bar drag, record-type filtering, channel
 * handover, saved split and page, and the settings, thumbnail and fish-eye flows. The tests read
 * package-private fields such as mRemotePlayBackViewModel, so they have to stay in this package.
 */
package com.dallatia.camviewplus.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveScreen;
import com.dallatia.camviewplus.adapter.PlaybackDevExpandableAdapter;
import com.dallatia.camviewplus.customwidget.calendar.CalendarView;
import com.dallatia.camviewplus.customwidget.timebar.ScalableTimebarView;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.playback.thumbnail.ThumbnailActivity;
import com.dallatia.camviewplus.utils.DateUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RemotePlayBackFragmentTest extends PlaybackScreen {

    /**
     * Returns whichever pane the view model exposes at the moment of the call; a later
     * setVideoViewSelected or channel pick can change it, so callers that need a fixed pane keep
     * the returned object.
     */
    private static VideoViewModel selected(RemotePlayBackFragment fragment) {
        return fragment.mRemotePlayBackViewModel.mVideoViewModel.get();
    }

    /**
     * Lists the record type of each segment on the time bar, in the bar's list order; for the Shop
     * NVR's recordings this gives [1, 4, 8].
     */
    private static List<Integer> barTypes(RemotePlayBackFragment fragment) {
        List<Integer> types = new ArrayList<>();
        for (Object info : fragment.mScalableTimebarView.getVideoHourOfDayInfoList()) {
            types.add(((com.dallatia.camviewplus.customwidget.timebar.VideoHourOfDayInfo) info).getRecordType());
        }
        return types;
    }

    /** Taps the device tree's channel row, so the selected pane plays it. */
    private static void pickChannel(RemotePlayBackFragment fragment, int channelNo) {
        // Adapter position 0 is the expanded device row, so channel n sits at position 1 + n. The
        // click is called on the item model directly, with no layout needed.
        RecyclerView tree = fragment.getView().findViewById(R.id.recycler_play);
        ((ChannelItem) ((PlaybackDevExpandableAdapter) tree.getAdapter()).getItem(1 + channelNo)).channelClick();
    }

    @Test
    public void drawerOpensTreeCalendarAndTimeBarInBothOrientations() {
        // The recorder must exist before fromDrawer, because the tree is checked right after
        // opening.
        shopNvr();
        Intent intent = fromDrawer();
        assertEquals(RemotePlayActivity.class.getName(), intent.getComponent().getClassName());
        // The same intent is opened once for each orientation; setQualifiers applies to the
        // activity built after it, so each pass loads that orientation's layout.
        for (String qualifiers : new String[]{"port", "land"}) {
            RuntimeEnvironment.setQualifiers(qualifiers);
            ActivityController<RemotePlayActivity> screen = open(intent);
            View root = fragment(screen.get()).getView();
            assertTrue(root.findViewById(R.id.calendar) instanceof CalendarView);
            assertTrue(root.findViewById(R.id.timebar) instanceof ScalableTimebarView);
            RecyclerView tree = root.findViewById(R.id.recycler_play);
            // The one connected device is expanded on its own, its row marked selected, and shows
            // its three channels.
            assertEquals(4, tree.getAdapter().getItemCount());
            // Position 0 is the device row; the three channel rows follow it, which gives the item
            // count of 4.
            DeviceItem device = (DeviceItem) ((PlaybackDevExpandableAdapter) tree.getAdapter()).getItem(0);
            assertTrue(device.isExpanded() && device.selected.get());
            // This screen is a local controller, not the inherited field, so it has to be
            // destroyed here before the next pass.
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void monthSearchMarksRecordedDaysAndSearchesAgainOnMonthChange() {
        shopNvr();
        RemotePlayBackFragment fragment = openFromDrawer();
        // The month argument is zero-based: 2 yields "2024-03". Each day d is bit d-1, so days 5
        // and 6 give (1<<4)|(1<<5) = 48.
        fragment.onMonthChanged(2024, 2);
        // Recordings on 5 March and one running over midnight into 6 March: bits 4 and 5.
        assertEquals((1 << 4) | (1 << 5), fragment.mRemotePlayBackViewModel.getMonthSearchResult());
        assertEquals("2024-03", fragment.mRemotePlayBackViewModel.calendarDateOfMonth.get());
        // April has no recordings, and the result becomes 0. A new month search therefore replaces
        // the earlier mask instead of adding to it.
        fragment.onMonthChanged(2024, 3);
        assertEquals(0, fragment.mRemotePlayBackViewModel.getMonthSearchResult());
    }

    @Test
    public void calendarOpenedByATouchMarksTheRecordedDaysOfTheMonthItShows() {
        // This recorder is given a string in place of a host and port 0; the test only depends on
        // its recordings, named by the channel "Hall".
        LiveScreen.store("Home DVR", "CHA1234567890ABCDE", 0, "admin", "secret");
        RemotePlayBackFragment fragment = openFromDrawer();
        View button = fragment.getView().findViewById(R.id.btn_playback_calendar);
        // Opening the calendar here goes through real touch dispatch, so the first-use hint is
        // tapped first and only then the calendar button.
        LiveScreen.tap(controller.get(), controller.get().findViewById(R.id.playback_tutorial)); // the first-use hint
        LiveScreen.tap(controller.get(), button);
        assertTrue(fragment.mRemotePlayBackViewModel.showCalendarObservable.get());
        // Hall has recorded since 2024 without a break: every day of this month up to today.
        int today = java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH);
        // Days 1 to today set bits 0 to today-1. On day 10 this is (1<<10)-1 = 1023. On day 31,
        // 1<<31 wraps to Integer.MIN_VALUE and subtracting 1 gives Integer.MAX_VALUE, which still
        // holds bits 0 to 30.
        assertEquals((1 << today) - 1, fragment.mRemotePlayBackViewModel.getMonthSearchResult());
    }

    @Test
    public void dayPickSearchesDrawsAndPlaysAndBarMovePlaysFromThere() {
        shopNvr();
        RemotePlayBackFragment fragment = openFromDrawer();
        // The tree's first channel on the fifth of the month is picked and played, and the helper
        // returns once the pane plays.
        playFifthOfMarch(fragment);
        assertEquals(Arrays.asList(1, 4, 8), barTypes(fragment));
        // Nothing is recorded before 08:00, so playback starts there and the bar shows it.
        assertEquals("2024-03-05 08:00:00", selected(fragment).playTime.get());
        // The bar's cursor is moved to the playback start, so both read 08:00 right after the day
        // pick.
        assertEquals(TimeUtils.string2Millis("2024-03-05 08:00:00"), fragment.mScalableTimebarView.getCurrentTimeInMillisecond());

        ScalableTimebarView bar = fragment.mScalableTimebarView;
        // Dragging from three quarters of the width to the middle moves the cursor to a later
        // time, as the next assertion requires.
        drag(bar, bar.getWidth() * 3 / 4f, bar.getWidth() / 2f);
        long barTime = bar.getCurrentTimeInMillisecond();
        assertTrue(barTime > TimeUtils.string2Millis("2024-03-05 08:00:00"));
        // Playback restarts from the bar position asynchronously, so the test polls until the
        // pane's time string equals the bar time formatted the same way.
        waitFor(() -> DateUtils.millis2String(barTime).equals(selected(fragment).playTime.get()));
    }

    /**
     * Sends one gesture made of down, move and up events that share a down time and are 10 ms
     * apart, at a fixed y of 10 and meta state 0.
     */
    private static void drag(View view, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, toX, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, 10, 0));
    }

    @Test
    public void recordTypeFilterNarrowsBarAndPlaybackAndIntelligenceAsksSubType() {
        officeNvr();
        RemotePlayBackFragment fragment = openFromDrawer();
        playFifthOfMarch(fragment);
        // This recorder's day adds an intelligent segment, type 512, where the Shop NVR has type
        // 8.
        assertEquals(Arrays.asList(1, 4, 512), barTypes(fragment));

        RecyclerView types = fragment.getView().findViewById(R.id.recordtype_list);
        // The panel is opened through the view model instead of a tap; clickType then lays out its
        // rows.
        fragment.mRemotePlayBackViewModel.showRecordTypePanel();
        clickType(types, R.string.PLAYBACK_TOOLBAR_RECORD_MOTION);
        // Picking a type closes the panel before any search reply arrives.
        assertFalse(fragment.mRemotePlayBackViewModel.showRecordTypeObservable.get());
        // With only motion recordings allowed, playback jumps to the first motion segment, at
        // 10:15.
        waitFor(() -> "2024-03-05 10:15:00".equals(selected(fragment).playTime.get()));
        assertEquals(Arrays.asList(4), barTypes(fragment));

        // Intelligence asks for its sub-type first (the list's second entry is 512); the pick is
        // kept for the next time.
        clickType(types, R.string.PLAYBACK_TOOLBAR_RECORD_INTELLIECT);
        // Choosing intelligence opens a chooser dialog instead of filtering at once; the latest
        // dialog is that chooser.
        android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The item at index 1 is the 512 sub-type, as the comment above says; the view argument
        // may be null because only the position is used.
        dialog.getListView().performItemClick(null, 1, 1);
        waitFor(() -> "2024-03-05 12:00:00".equals(selected(fragment).playTime.get()));
        assertEquals(Arrays.asList(512), barTypes(fragment));
        // The chosen sub-type is saved under "currentIntelligenceRecordType", and 0 is the
        // fallback if nothing was written.
        assertEquals(512, com.dallatia.camviewplus.utils.SpUtils.getInt(fragment.getActivity(), "currentIntelligenceRecordType", 0));
    }

    /**
     * Finds a row by its label, not by position, so the test does not depend on the list order.
     * The list is measured 400 wide with an unspecified height so that every row gets laid out as
     * a child. A missing label fails the test.
     */
    private static void clickType(RecyclerView types, int name) {
        types.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        types.layout(0, 0, 400, types.getMeasuredHeight());
        String text = types.getContext().getString(name);
        for (int i = 0; i < types.getChildCount(); i++) {
            View row = types.getChildAt(i);
            if (text.contentEquals(((android.widget.TextView) row.findViewById(R.id.tv_record_type)).getText())) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void channelsHandedToTheActivityPlayAtOnce() {
        RSDevice nvr = shopNvr();
        // Only channel 0 is handed over, in a one-element list.
        List<RSChannel> channels = Arrays.asList(nvr.getChannelList().get(0));

        // Play type 16 carries channels with no time. Posting the event sticky lets the activity
        // created next receive it, even though the intent it opens with is empty.
        PlaybackEvent<List<RSChannel>> byChannels = new PlaybackEvent<>(16);
        byChannels.setData(channels);
        EventBus.getDefault().postSticky(byChannels);
        controller = open(new Intent());
        RemotePlayBackFragment fragment = fragment(controller.get());
        // When the event has no time, playback is set to the start of today.
        assertEquals(DateUtils.getNowDayStart(), selected(fragment).getmRemotePlaybackInfo().getmTime());
        // The first screen is closed before the next event is posted, so only the alarm screen
        // remains for @After.
        controller.pause().stop().destroy();

        PlaybackEvent<List<RSChannel>> alarm = new PlaybackEvent<>(17);
        alarm.setData(channels);
        // PlaybackTime takes a one-based month, 3 for March, while onDayClick and onMonthChanged
        // use 2 for the same month.
        alarm.setTime(new PlaybackTime(2024, 3, 5, 23, 0, 0));
        alarm.setAlarmType(com.dallatia.camviewplus.model.data.RSDefine.RSAlarmType.INTF_IO_ALARM_E.getValue());
        EventBus.getDefault().postSticky(alarm);
        controller = open(new Intent());
        RemotePlayBackFragment alarmFragment = fragment(controller.get());
        // The IO alarm plays IO recordings only: the one from 23:50.
        waitFor(() -> selected(alarmFragment).isPlaying.get());
        assertEquals("2024-03-05 23:50:00", selected(alarmFragment).playTime.get());
        assertEquals(8, selected(alarmFragment).getmRemotePlaybackInfo().getmRecordType());
    }

    @Test
    public void splitPaneAndPageAreSavedOnPauseAndRestoredOnNextOpen() {
        RSDevice nvr = shopNvr();
        RemotePlayBackFragment fragment = openFromDrawer();
        // In 4-split mode the title shows the page as a one-based page number over the page count.
        fragment.getView().findViewById(R.id.btn_playback_split4).performClick();
        assertEquals("1/4", fragment.mRemotePlayBackViewModel.mTitleText.get());
        // scrollToPage takes a zero-based index: page 1 is titled "2/4".
        fragment.mRSGridView.scrollToPage(1);
        assertEquals("2/4", fragment.mRemotePlayBackViewModel.mTitleText.get());
        // Pane 5 is selected on the page now shown, and the channel is then played in that pane,
        // as the assertion after the pick confirms.
        fragment.mRSGridView.setVideoViewSelected(5);
        pickChannel(fragment, 2);
        assertEquals(5, selected(fragment).getPosition());
        // The page, selected pane and its channel are saved on pause, before the next open reads
        // them.
        controller.pause().stop().destroy();

        controller = open(fromDrawer());
        RemotePlayBackFragment again = fragment(controller.get());
        assertEquals("2/4", again.mRemotePlayBackViewModel.mTitleText.get());
        assertEquals(5, selected(again).getPosition());
        // Primary keys are compared because the reopened screen's channel object need not be the
        // same instance.
        assertEquals(nvr.getChannelList().get(2).getModel().getPrimaryKey(),
                selected(again).getmRemotePlaybackInfo().getmChannel().getModel().getPrimaryKey());
    }

    @Test
    public void syncSettingThumbnailTimeAndFishEyePanel() {
        officeNvr();
        RemotePlayBackFragment fragment = openFromDrawer();
        // This button starts PlaybackSettingActivity, whose intent is taken from the activity's
        // started-activity queue.
        fragment.getView().findViewById(R.id.fl_title_sub_next).performClick();
        Intent setting = shadowOf(controller.get()).getNextStartedActivity();
        ActivityController<PlaybackSettingActivity> settings = org.robolectric.Robolectric.buildActivity(PlaybackSettingActivity.class, setting).setup();
        android.widget.Switch sync = settings.get().findViewById(R.id.sw_sync_play);
        // The test flips the switch instead of setting a fixed value, so it works whatever value
        // is stored now.
        sync.setChecked(!sync.isChecked());
        boolean syncOn = sync.isChecked();
        settings.pause().stop().destroy();
        // The fragment reads the sync setting on resume, so the pause and resume make it pick up
        // the new value.
        controller.pause().resume();
        assertEquals(syncOn, fragment.mRemotePlayBackViewModel.isSyncPlayObservable.get());

        playFifthOfMarch(fragment);
        fragment.getView().findViewById(R.id.fl_title_next).performClick();
        Intent thumbs = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(ThumbnailActivity.class.getName(), thumbs.getComponent().getClassName());
        // The thumbnail screen receives the current play time, 08:00, as "currentTime".
        assertEquals(TimeUtils.string2Millis("2024-03-05 08:00:00"), thumbs.getLongExtra("currentTime", 0));
        ActivityController<ThumbnailActivity> thumbnails = org.robolectric.Robolectric.buildActivity(ThumbnailActivity.class, thumbs).setup();
        android.widget.ListView list = (android.widget.ListView) shadowOf(thumbnails.get()).getContentView();
        // The second thumbnail, at index 1, carries 08:10, which is returned in the result's
        // "time" extra.
        list.performItemClick(null, 1, 1);
        Intent picked = shadowOf(thumbnails.get()).getResultIntent();
        assertEquals(TimeUtils.string2Millis("2024-03-05 08:10:00"), picked.getLongExtra("time", 0));
        // receiveResult delivers the thumbnail result to the playback screen; after that, playback
        // is expected to move to 08:10.
        shadowOf(controller.get()).receiveResult(thumbs, Activity.RESULT_OK, picked);
        controller.pause().resume();
        waitFor(() -> "2024-03-05 08:10:00".equals(selected(fragment).playTime.get()));

        fragment.getView().findViewById(R.id.btn_playback_fisheye).performClick();
        // The panel is added asynchronously as the container's last child, so the test waits until
        // that child is a FishEyeView.
        waitFor(() -> fragment.mLayoutContainer.getChildCount() > 0
                && fragment.mLayoutContainer.getChildAt(fragment.mLayoutContainer.getChildCount() - 1) instanceof com.dallatia.camviewplus.customwidget.fisheye.FishEyeView);
        // The Office NVR's camera is a fish eye: a mode picked in the panel is set on the playback.
        android.view.ViewGroup panel = (android.view.ViewGroup) fragment.mLayoutContainer.getChildAt(fragment.mLayoutContainer.getChildCount() - 1);
        ((android.view.ViewGroup) panel.getChildAt(1)).getChildAt(1).performClick();
        // The second button in the panel's second group selects mode 1, and the fragment's
        // fish-eye view model holds that value.
        assertEquals(1, fragment.mFishEyeViewModel.fishEyeMode.get());
        panel.findViewById(R.id.fisheye_close).performClick();
        // Closing the panel resets isShowFishEye, but only after queued work has run, so the test
        // waits for it.
        waitFor(() -> !fragment.mRemotePlayBackViewModel.isShowFishEye.get());
    }
}
