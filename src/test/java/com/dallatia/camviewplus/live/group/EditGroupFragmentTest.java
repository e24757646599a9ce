/*
 * Exercises the group editing fragment inside MainActivity against the app's database. Setup
 * stores two devices and logs each in. It builds the repositories from the database and creates a
 * group named Garden holding the first channel of the first device, then builds the host activity.
 * show opens the fragment through the activity's changeFragmentCallback, and settle idles the main
 * looper around a fixed 480x1600 measure and layout so RecyclerView rows exist. row, rows and star
 * read the list, and storedMembers and storedName read the database back. One test covers star
 * toggles and expanding and collapsing devices. The other covers the rename dialog, refusal of an
 * empty name, the way back to live and the default group.
 */
package com.dallatia.camviewplus.live.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.CamViewApplication;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveScreen;
import com.dallatia.camviewplus.db.dao.DaoSession;
import com.dallatia.camviewplus.db.dao.GroupChannelModelDao;
import com.dallatia.camviewplus.live.LiveFragment;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.GroupChannelModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.GroupRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.RSGroup;
import com.dallatia.camviewplus.model.data.RSGroupChannel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class EditGroupFragmentTest {
    /**
     * Stars are compared by the drawable resource the ImageView's drawable was created from, read
     * through its shadow.
     */
    private static final int STAR_ON = R.drawable.ic_favor_group_on;
    private static final int STAR_OFF = R.drawable.ic_favor_group_off;

    /**
     * One session from the application; setup's inserts, the repositories and the checks below all
     * go through it.
     */
    private final DaoSession db = CamViewApplication.getDaoSession();
    private MainActivity host;
    private RSGroup garden;
    private RSDevice shop;

    @Before
    public void setUp() {
        db.getDeviceModelDao().insert(new DeviceModel(null, "Shop", "192.0.2.10", 9000, "admin", "admin123", 0, 0, null));
        db.getDeviceModelDao().insert(new DeviceModel(null, "Kit", "192.0.2.30", 9000, "admin", "kit12345", 0, 0, null));
        DeviceRepostiory.INSTANCE.init(db);
        for (RSDevice device : DeviceRepostiory.INSTANCE.getList()) {
            // Channel lists are read right after this, so every login has to succeed first.
            assertEquals(RSDefine.RSErrorCode.rs_success, device.login());
        }
        shop = DeviceRepostiory.INSTANCE.getList().get(0);
        GroupRepostiory.INSTANCE.init(db);
        garden = GroupRepostiory.INSTANCE.insertGroup("Garden");
        RSChannel entrance = shop.getChannelList().get(0);
        // Membership is a GroupChannelModel row linking the group's key to the channel's key with
        // a null own key; the RSGroupChannel wrapper also points at both objects before
        // insertChannel stores it.
        GroupChannelModel row = new GroupChannelModel(null, garden.getModel().getPrimaryKey(), entrance.getModel().getPrimaryKey());
        RSGroupChannel member = new RSGroupChannel(row);
        member.setRsChannel(entrance);
        member.setRsGroup(garden);
        GroupRepostiory.INSTANCE.insertChannel(garden, member);
        host = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void show(RSGroup group) {
        host.changeFragmentCallback("edit_group", group);
        settle();
    }

    private void settle() {
        // Idle, lay out, idle again: the first pass runs queued work such as the fragment change,
        // the second runs what the layout queued.
        shadowOf(Looper.getMainLooper()).idle();
        View root = host.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 1600);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View row(int position) {
        RecyclerView recycler = host.findViewById(R.id.recycler_group);
        // findViewHolderForAdapterPosition gives null for a position with no laid-out holder,
        // which would turn into a NullPointerException here.
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private int rows() {
        // Counts adapter items: device rows plus the channel rows of expanded devices.
        return ((RecyclerView) host.findViewById(R.id.recycler_group)).getAdapter().getItemCount();
    }

    private int star(int position) {
        ImageView star = row(position).findViewById(R.id.cb_dev);
        return shadowOf(star.getDrawable()).getCreatedFromResId();
    }

    private Set<Long> storedMembers() {
        Set<Long> keys = new HashSet<>();
        for (GroupChannelModel row : db.getGroupChannelModelDao().queryBuilder()
                .where(GroupChannelModelDao.Properties.GroupKey.eq(garden.getModel().getPrimaryKey())).list()) {
            keys.add(row.getChannelKey());
        }
        return keys;
    }

    /**
     * Depth-first, children in order; returns the first EditText found, or null when there is
     * none.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private void rename(String name) {
        // A long press on the title area opens the rename dialog, taken as the latest dialog
        // shown.
        host.findViewById(R.id.ll_title).performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        editText(dialog.getWindow().getDecorView()).setText(name);
        // The dialog must close after OK whether or not the name is accepted, since the empty-name
        // case also comes through here.
        LiveScreen.findText(dialog.getWindow().getDecorView(), "OK").performClick();
        assertFalse(dialog.isShowing());
        settle();
    }

    private String storedName() {
        // Clearing the session's cache makes load read the row from the database instead of
        // handing back the cached entity.
        db.clear();
        return db.getGroupModelDao().load(garden.getModel().getPrimaryKey()).getGroupName();
    }

    @Test
    public void starsShowAndChangeMembershipAndDevicesExpandAndCollapse() {
        show(garden);
        // The first device opens expanded: Shop, its Entrance, Yard and Garage, then Kit.
        assertEquals(5, rows());
        // Position 1 is Shop's first channel, which setUp put in the group, so its star is on;
        // position 2, the next channel, starts off.
        assertEquals("Entrance", ((TextView) row(1).findViewById(R.id.tv_channel)).getText().toString());
        assertEquals(STAR_ON, star(1));
        assertEquals(STAR_OFF, star(2));

        // Clicking a channel row toggles its membership: row 2 joins, then row 1 leaves.
        row(2).performClick();
        settle();
        assertEquals(STAR_ON, star(2));
        row(1).performClick();
        settle();
        assertEquals(STAR_OFF, star(1));
        // Both the stored rows and the in-memory group must now hold only Shop's second channel.
        Set<Long> expected = new HashSet<>();
        expected.add(shop.getChannelList().get(1).getModel().getPrimaryKey());
        assertEquals(expected, storedMembers());
        assertEquals(expected.size(), garden.getChannelList().size());

        // Kit sits at adapter position 4 while Shop is open; its arrow opens Kit's own channels.
        row(4).findViewById(R.id.iv_dev).performClick();
        settle();
        // With both devices open, Kit's three channels follow it: 5 + 3 = 8 rows, with Kit's first
        // channel, Gate, at position 5.
        assertEquals(8, rows());
        assertEquals("Gate", ((TextView) row(5).findViewById(R.id.tv_channel)).getText().toString());
        // Collapsing Shop leaves Shop, Kit and Kit's three channels: 5 rows, with Kit at 1 and
        // Gate at 2.
        row(0).findViewById(R.id.iv_dev).performClick();
        settle();
        assertEquals(5, rows());
        assertEquals("Kit", ((TextView) row(1).findViewById(R.id.tv_device)).getText().toString());
        assertEquals("Gate", ((TextView) row(2).findViewById(R.id.tv_channel)).getText().toString());
    }

    @Test
    public void titleRenamesTheGroupRefusesAnEmptyNameAndGoesBackToLive() {
        show(garden);
        TextView title = host.findViewById(R.id.tv_title);
        assertEquals("Garden", title.getText().toString());
        assertEquals(View.VISIBLE, host.findViewById(R.id.iv_title).getVisibility());

        // The new name shows in the title and reaches the database.
        rename("Porch");
        assertEquals("Porch", title.getText().toString());
        assertEquals("Porch", storedName());

        // An empty name is refused with a toast and changes neither the title nor the stored name.
        rename("");
        assertEquals(host.getString(R.string.LIVE_FAVORITE_EDITGROUP_NOTICE_NULL), ShadowToast.getTextOfLatestToast());
        assertEquals("Porch", title.getText().toString());
        assertEquals("Porch", storedName());

        // The toolbar menu button leaves the editor for a LiveFragment in main_container.
        host.findViewById(R.id.fl_title_menu).performClick();
        settle();
        assertTrue(host.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof LiveFragment);

        // The default group keeps its name: no edit mark, and a long press opens no dialog.
        GroupRepostiory.INSTANCE.setDefaultGroup(host);
        RSGroup defaultGroup = GroupRepostiory.INSTANCE.getList().get(GroupRepostiory.INSTANCE.getList().size() - 1);
        show(defaultGroup);
        Dialog before = ShadowDialog.getLatestDialog();
        // The long press is still consumed, but the latest dialog is the same object as before, so
        // none opened.
        assertTrue(host.findViewById(R.id.ll_title).performLongClick());
        assertSame(before, ShadowDialog.getLatestDialog());
        assertEquals(View.GONE, host.findViewById(R.id.iv_title).getVisibility());
    }
}
