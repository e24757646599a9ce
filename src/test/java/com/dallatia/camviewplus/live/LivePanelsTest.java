/*
 * Exercises the panels the live screen opens over a playing pane: channel and device talk, stream
 * type, face intelligence, PTZ, fish-eye, the group list and the siren. The panels are added at
 * run time, so helpers find them by type or shape. first searches breadth-first, shown searches
 * the whole window, paneTool taps a tool on the selected pane's eight-button bar, and playing
 * starts a channel from its list row. field reads private members by reflection to check which
 * channel, pane or group a panel is bound to.
 */
package com.dallatia.camviewplus.live;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.CamViewApplication;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.GroupChannelView;
import com.dallatia.camviewplus.customwidget.StreamTypeView;
import com.dallatia.camviewplus.customwidget.StreamTypeViewModel;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceView;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceViewModel;
import com.dallatia.camviewplus.customwidget.talk.TalkView;
import com.dallatia.camviewplus.customwidget.talk.TalkViewModel;
import com.dallatia.camviewplus.live.group.EditGroupFragment;
import com.dallatia.camviewplus.model.GroupChannelModel;
import com.dallatia.camviewplus.model.data.GroupRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.RSGroup;
import com.dallatia.camviewplus.model.data.RSGroupChannel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayDeque;

@RunWith(RobolectricTestRunner.class)
public class LivePanelsTest {

    /** The first view under root (breadth first) that passes the test, or null. */
    private static View first(View root, java.util.function.Predicate<View> test) {
        // Used as a FIFO queue: add appends and poll takes the head, so shallower views are tested
        // before deeper ones.
        ArrayDeque<View> views = new ArrayDeque<>();
        views.add(root);
        while (!views.isEmpty()) {
            View view = views.poll();
            if (test.test(view)) {
                return view;
            }
            // The instanceof check in the condition makes leaf views add no children.
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                views.add(((ViewGroup) view).getChildAt(i));
            }
        }
        return null;
    }

    /** The first view of the type on the screen, or null. */
    private static <T> T shown(LiveScreen screen, Class<T> type) {
        // Class.cast returns null for a null argument, so a missing view yields null rather than
        // an exception.
        return type.cast(first(screen.main.getWindow().getDecorView(), type::isInstance));
    }

    /** Taps tool n of the selected pane's tool bar (ptz, fish-eye, stream, floodlight, siren, talk, cast, fling). */
    private static void paneTool(LiveScreen screen, int n) {
        // getView with null arguments returns the selected pane's view. The bar is the first
        // eight-child LinearLayout found, and an absent bar fails the test with a
        // NullPointerException. Indexes follow the list above: 0 ptz, 1 fish-eye, 2 stream, 4
        // siren, 5 talk.
        View pane = screen.grid().getView(screen.grid().getCurrentPosition(), null, null);
        ((ViewGroup) first(pane, v -> v instanceof LinearLayout && ((ViewGroup) v).getChildCount() == 8)).getChildAt(n).performClick();
        LiveScreen.idle();
    }

    /**
     * With one stored device, the list opens expanded, so row 1 is its first channel and row 3 its
     * third.
     */
    private static LiveScreen playing(int row) {
        LiveScreen screen = new LiveScreen();
        screen.row(row).findViewById(R.id.rl_channel).performClick();
        LiveScreen.idle();
        return screen;
    }

    @Test
    public void channelTalkAsksForTheMicrophoneAndEndsWhenTheRecorderClosesIt() {
        RSDevice shop = LiveScreen.shopNvr();
        LiveScreen screen = playing(1);
        // Without the permission, the talk tool only requests RECORD_AUDIO and shows no talk panel
        // yet.
        paneTool(screen, 5);
        ShadowActivity.PermissionsRequest request = shadowOf(screen.main).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO}, request.requestedPermissions);
        assertNull(shown(screen, TalkView.class));

        // The grant is set on the application shadow, then the result is delivered to the
        // activity; the talk panel appears after that.
        shadowOf(screen.main.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        screen.main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        LiveScreen.idle();
        TalkView talk = shown(screen, TalkView.class);
        talk.findViewById(R.id.tv_talk).performClick();
        TalkViewModel viewModel = (TalkViewModel) field(screen.fragment, "mTalkViewModel");
        assertTrue(viewModel.isTalking.get());
        // While talking, the talk icon on the screen changes to its invalid drawable.
        assertEquals(R.drawable.ic_twowaytalk_invalid, screen.fragment.mLiveViewModel.viewStatus.talkSrc.get());

        // Dropping the connection must show LIVE_TALKER_DEVICE_CLOSED, stop talking and remove the
        // panel.
        LiveScreen.disconnect(shop);
        String closed = screen.main.getString(R.string.LIVE_TALKER_DEVICE_CLOSED);
        LiveScreen.await(() -> ShadowToast.showedToast(closed));
        assertFalse(viewModel.isTalking.get());
        assertNull(shown(screen, TalkView.class));
    }

    @Test
    public void deviceTalkEndsWithItsMessageWhenTheRecorderClosesIt() {
        RSDevice shop = LiveScreen.shopNvr();
        LiveScreen screen = playing(1);
        shadowOf(screen.main.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Device-wide talk starts from iv_talk. The permission was granted beforehand, so no
        // request is made.
        screen.main.findViewById(R.id.iv_talk).performClick();
        LiveScreen.idle();
        assertTrue(screen.fragment.mLiveViewModel.isDeviceTalking);

        LiveScreen.disconnect(shop);
        String closed = screen.main.getString(R.string.LIVE_TALKER_DEVICE_CLOSED);
        LiveScreen.await(() -> ShadowToast.showedToast(closed));
        LiveScreen.await(() -> !screen.fragment.mLiveViewModel.isDeviceTalking);
        assertFalse(shop.isDeviceTalkingState.get());
    }

    @Test
    public void streamTypeAndFaceIntelligencePanelsActOnTheSelectedPane() {
        RSChannel entrance = LiveScreen.shopNvr().getChannelList().get(0);
        LiveScreen screen = playing(1);
        // an earlier switch left the mobile stream saved for the channel; the pane plays the sub stream
        new com.dallatia.camviewplus.customwidget.StreamTypeUtil().saveStreamType(screen.main, entrance, RSDefine.StreamType.MobileStream);
        paneTool(screen, 2);
        StreamTypeView streams = shown(screen, StreamTypeView.class);
        StreamTypeViewModel stream = (StreamTypeViewModel) field(screen.fragment, "mStreamTypeViewModel");
        // The panel's view model must control the selected pane, not some other pane.
        assertSame(screen.pane(), field(stream, "mVideoViewModel"));
        ViewGroup rows = streams.findViewById(R.id.ll_stream_types);
        // the panel marks what the pane plays, and the main stream is sent
        assertTrue(rows.findViewWithTag(RSDefine.StreamType.SubStream).isSelected());
        screen.tap(rows.findViewWithTag(RSDefine.StreamType.MainStream));
        LiveScreen.await(() -> stream.currentStreamType.get() == RSDefine.StreamType.MainStream);
        // rs_success as lastResult shows that the recorder accepted the switch to the main stream.
        assertEquals(RSDefine.RSErrorCode.rs_success, stream.lastResult);
        // closing and opening the panel again shows the type the pane now plays
        ((View) streams.getParent()).performClick();
        LiveScreen.idle();
        assertNull(shown(screen, StreamTypeView.class));
        paneTool(screen, 2);
        // Reopening shows the same StreamTypeView instance, now marking the main stream.
        assertSame(streams, shown(screen, StreamTypeView.class));
        assertEquals(RSDefine.StreamType.MainStream, stream.currentStreamType.get());
        ((View) streams.getParent()).performClick();

        screen.fragment.mLiveViewModel.onAI();
        LiveScreen.idle();
        FaceIntelligenceView face = shown(screen, FaceIntelligenceView.class);
        FaceIntelligenceViewModel faceModel = face.getFaceIntelligenceViewModel();
        LiveScreen.await(faceModel.loaded::get);
        assertFalse(((CompoundButton) face.findViewById(R.id.sw_face_enable)).isChecked());
        ((CompoundButton) face.findViewById(R.id.sw_face_enable)).setChecked(true);
        // Sensitivity is set on the model directly. Closing the panel must save both settings and
        // close the session.
        faceModel.sensitivity.set(8);
        ((View) face.getParent()).performClick();
        LiveScreen.await(faceModel::isSessionClose);
        assertNull(shown(screen, FaceIntelligenceView.class));
        // The progress dialog shown while saving is gone once the session closes.
        assertFalse(((android.app.Dialog) field(screen.fragment, "mProgressDialog")).isShowing());

        // the recorder kept them: the panel opened again reads them back
        screen.fragment.mLiveViewModel.onAI();
        LiveScreen.idle();
        LiveScreen.await(faceModel.loaded::get);
        assertTrue(((CompoundButton) face.findViewById(R.id.sw_face_enable)).isChecked());
        assertEquals(8, faceModel.sensitivity.get());
        // Opening and closing the AI panel leaves Entrance's preview running.
        assertTrue(entrance.isPreviewPlaying.get());
    }

    @Test
    public void ptzAndFishEyePanelsActOnTheSelectedPane() {
        // Only this recorder is stored, so row 1 is its first channel, desk.
        RSChannel desk = LiveScreen.store("Office NVR", "192.0.2.20", 9000, "admin", "office1").getChannelList().get(0);
        LiveScreen screen = playing(1);
        paneTool(screen, 0);
        com.dallatia.camviewplus.customwidget.ptz.PtzToolView ptz = shown(screen, com.dallatia.camviewplus.customwidget.ptz.PtzToolView.class);
        assertSame(desk, field(field(screen.fragment, "mPtzToolViewModel"), "mRSChannel"));
        // the desk camera has no PTZ: the recorder refuses and the panel says so
        long now = android.os.SystemClock.uptimeMillis();
        // A down and an up 100 ms apart at (1, 1) make a press on the up arrow. The arguments to
        // obtain are down time, event time, action, x, y and meta state.
        ptz.findViewById(R.id.ptz_up).dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        ptz.findViewById(R.id.ptz_up).dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 100, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        LiveScreen.idle();
        assertEquals(screen.main.getString(R.string.PANEL_PTZ_FAILED), ShadowToast.getTextOfLatestToast());

        // Opening fish-eye closes the PTZ panel, as the next line checks.
        paneTool(screen, 1);
        assertNull(shown(screen, com.dallatia.camviewplus.customwidget.ptz.PtzToolView.class));
        com.dallatia.camviewplus.customwidget.fisheye.FishEyeView fishEye = shown(screen, com.dallatia.camviewplus.customwidget.fisheye.FishEyeView.class);
        com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel fishEyeModel = (com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel) field(screen.fragment, "mFishEyeViewModel");
        // The fish-eye model controls the selected pane itself.
        assertSame(screen.pane(), field(fishEyeModel, "mFishEyeControl"));
        String panorama = screen.main.getString(R.string.FISHEYE_MODE_PANORAMA);
        first(fishEye, v -> v instanceof TextView && panorama.equals(((TextView) v).getText().toString())).performClick();
        // MODES[1] is the mode tied to the panorama label.
        assertEquals(com.dallatia.camviewplus.customwidget.fisheye.FishEyeUtil.MODES[1], fishEyeModel.fishEyeMode.get());
        screen.tap(fishEye.findViewById(R.id.fisheye_close));
        assertNull(shown(screen, com.dallatia.camviewplus.customwidget.fisheye.FishEyeView.class));
    }

    @Test
    public void groupPanelListsPlaysRenamesDeletesAndEditsGroups() {
        RSChannel entrance = LiveScreen.shopNvr().getChannelList().get(0);
        RSGroup garden = GroupRepostiory.INSTANCE.insertGroup("Garden");
        // The membership links Garden and Entrance by primary key. Both objects are also set on it
        // before insertChannel stores it.
        RSGroupChannel member = new RSGroupChannel(new GroupChannelModel(null, garden.getModel().getPrimaryKey(), entrance.getModel().getPrimaryKey()));
        member.setRsChannel(entrance);
        member.setRsGroup(garden);
        GroupRepostiory.INSTANCE.insertChannel(garden, member);
        GroupRepostiory.INSTANCE.insertGroup("Porch");
        LiveScreen screen = new LiveScreen();

        screen.fragment.mLiveViewModel.onFavor();
        LiveScreen.idle();
        RecyclerView list = shown(screen, GroupChannelView.class).findViewById(R.id.recycler_group);
        // A detached RecyclerView creates no rows until it is measured and laid out. Without this,
        // findViewHolderForAdapterPosition would return null. The 800 x 1600 size leaves room for
        // all rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 1600);
        // The count comes from the repository, which may hold other groups, so Garden and Porch,
        // inserted last, are read from the last two positions.
        int groups = GroupRepostiory.INSTANCE.getList().size();
        assertEquals(groups, list.getAdapter().getItemCount());
        ViewGroup gardenRow = (ViewGroup) list.findViewHolderForAdapterPosition(groups - 2).itemView;
        ViewGroup porchRow = (ViewGroup) list.findViewHolderForAdapterPosition(groups - 1).itemView;
        // Each row label is the group name with its member count in parentheses: Garden has 1,
        // Porch 0.
        assertEquals("Garden(1)", ((TextView) gardenRow.getChildAt(0)).getText().toString());
        assertEquals("Porch(0)", ((TextView) porchRow.getChildAt(0)).getText().toString());

        // a tap plays the group's channels
        gardenRow.performClick();
        LiveScreen.idle();
        assertEquals(java.util.Collections.singletonList(entrance), screen.grid().getPlayChannels());
        assertTrue(entrance.isPreviewPlaying.get());

        // rename (long press)
        gardenRow.performLongClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = (EditText) first(dialog.getWindow().getDecorView(), v -> v instanceof EditText);
        name.setText("Back yard");
        LiveScreen.findText(dialog.getWindow().getDecorView(), screen.main.getString(R.string.LIVE_ALERT_NEWGROUP_CONFIRM)).performClick();
        LiveScreen.idle();
        assertEquals("Back yard(1)", ((TextView) gardenRow.getChildAt(0)).getText().toString());
        // The new name is stored in the database as well as shown in the row.
        assertEquals("Back yard", CamViewApplication.getDaoSession().getGroupModelDao().load(garden.getModel().getPrimaryKey()).getGroupName());

        // an empty name is refused and the old one kept
        gardenRow.performLongClick();
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) first(dialog.getWindow().getDecorView(), v -> v instanceof EditText)).setText("");
        LiveScreen.findText(dialog.getWindow().getDecorView(), screen.main.getString(R.string.LIVE_ALERT_NEWGROUP_CONFIRM)).performClick();
        LiveScreen.idle();
        // An empty name shows the null-name notice and neither the row nor the group changes.
        assertEquals(screen.main.getString(R.string.LIVE_FAVORITE_EDITGROUP_NOTICE_NULL), ShadowToast.getTextOfLatestToast());
        assertEquals("Back yard(1)", ((TextView) gardenRow.getChildAt(0)).getText().toString());

        // delete goes through the repository
        porchRow.getChildAt(2).performClick();
        LiveScreen.idle();
        // Child 2 of Porch's row is delete. The count drops by one in the adapter, the repository
        // and the DAO.
        assertEquals(groups - 1, list.getAdapter().getItemCount());
        assertEquals(groups - 1, GroupRepostiory.INSTANCE.getList().size());
        assertEquals(groups - 1, CamViewApplication.getDaoSession().getGroupModelDao().count());

        // edit opens the group editor on the group
        gardenRow.getChildAt(1).performClick();
        // Child 1 of Garden's row is edit. It adds EditGroupFragment under the tag edit_group,
        // bound to the same Garden object.
        LiveScreen.idle();
        EditGroupFragment editor = (EditGroupFragment) screen.main.getSupportFragmentManager().findFragmentByTag("edit_group");
        assertTrue(editor.isAdded());
        assertSame(garden, field(editor, "rsGroup"));
    }

    @Test
    public void sirenReachesTheRecorderOnlyAfterItsConfirmation() {
        LiveScreen.shopNvr();
        LiveScreen screen = playing(1);
        String failed = screen.main.getString(R.string.LIVE_SAVE_FAILED);
        paneTool(screen, 4);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        LiveScreen.findText(dialog.getWindow().getDecorView(), screen.main.getString(R.string.LIVE_ALERT_TURNON_SIREN_CANCEL)).performClick();
        LiveScreen.idle();
        // Cancel sends nothing, so no failure toast appears.
        assertFalse(ShadowToast.showedToast(failed));

        // Entrance has no siren: the recorder refuses it
        paneTool(screen, 4);
        LiveScreen.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.main.getString(R.string.LIVE_ALERT_TURNON_SIREN_CONFIRM)).performClick();
        // The failure toast arrives asynchronously, so the test waits for it.
        LiveScreen.await(() -> ShadowToast.showedToast(failed));

        // Garage has one: it sounds
        ShadowToast.reset();
        // Row 3 selects Garage, whose siren is then confirmed.
        screen.row(3).findViewById(R.id.rl_channel).performClick();
        LiveScreen.idle();
        paneTool(screen, 4);
        dialog = ShadowDialog.getLatestDialog();
        LiveScreen.findText(dialog.getWindow().getDecorView(), screen.main.getString(R.string.LIVE_ALERT_TURNON_SIREN_CONFIRM)).performClick();
        com.dallatia.camviewplus.customwidget.ProgressDialog loading = (com.dallatia.camviewplus.customwidget.ProgressDialog) field(screen.fragment, "mProgressDialog");
        // The progress dialog stays up until the recorder answers. No toast once it closes means
        // the siren was accepted.
        assertTrue(loading.isShowing());
        LiveScreen.await(() -> !loading.isShowing());
        assertEquals(0, ShadowToast.shownToastCount());
    }

    /**
     * getDeclaredField looks only at the owner's runtime class, so a field declared in a
     * superclass is not found and fails the test.
     */
    private static Object field(Object owner, String name) {
        try {
            java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
