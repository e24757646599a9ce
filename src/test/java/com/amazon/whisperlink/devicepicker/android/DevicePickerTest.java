/*
 * Tests the device picker under Robolectric from end to end. A DeviceListArrayAdapterHelper fills
 * a DeviceListArrayAdapter with the StandInNetwork devices for b_2.SERVICE_ID, and a DialogHelper
 * shows that adapter under a title. Devices then go online and offline, and the adapter must
 * follow. Clicking a row must hand that row's ConnectionInfo to the item-click listener.
 */
package com.amazon.whisperlink.devicepicker.android;

import static com.amazon.whisperlink.platform.WhisperPlaySupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ListView;
import android.widget.TextView;

import com.amazon.whisperlink.devicepicker.android.resources.R;
import com.amazon.whisperlink.platform.WhisperPlaySupport;
import com.amazon.whisperlink.service.ConnectionInfo;
import com.amazon.whisperlink.util.StandInNetwork;
import com.amazon.whisperplay.fling.media.a.b_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class DevicePickerTest {

    /**
     * Joins each entry's device field in adapter order, so the assertions below also pin the sort
     * order.
     */
    private static String namesOf(DeviceListArrayAdapter adapter) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++) {
            sb.append(i == 0 ? "" : ", ").append(adapter.getItem(i).device);
        }
        return sb.toString();
    }

    @Test
    public void dialogListsTheTvsRefreshesAndHandsThePickedOneToItsCallback() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WhisperPlaySupport.start(activity);

        DeviceListArrayAdapter adapter = new DeviceListArrayAdapter(activity);
        DeviceListArrayAdapterHelper helper = new DeviceListArrayAdapterHelper(activity, adapter);
        helper.setServiceIds(Collections.singletonList(b_2.SERVICE_ID));
        helper.start();
        // await idles the main looper between checks so queued updates can run, until both online
        // devices are listed.
        await(() -> adapter.getCount() == 2);
        assertEquals("Bedroom TV, Living Room TV", namesOf(adapter));

        final AtomicReference<ConnectionInfo> picked = new AtomicReference<ConnectionInfo>();
        DialogHelper dialog = DialogHelper.create(activity);
        // The listener reads the picked row back through the list's adapter; the null arguments
        // are options of show that this test leaves unset.
        dialog.show(activity, null, adapter, (parent, view, position, id) ->
                picked.set((ConnectionInfo) parent.getItemAtPosition(position)), null, "Play on", "Choose a TV", null);
        assertTrue(dialog.isShowing());
        Dialog shown = ShadowDialog.getLatestDialog();
        assertEquals("Choose a TV", ((TextView) shown.findViewById(R.id.title_text2)).getText().toString());

        StandInNetwork.get().setOnline("tv-kitchen", true);
        await(() -> adapter.getCount() == 3);
        StandInNetwork.get().setOnline("tv-bedroom", false);
        await(() -> adapter.getCount() == 2);
        dialog.refresh();
        // With Bedroom TV gone and Kitchen Stick added, the names must come back in this order
        // after the refresh.
        assertEquals("Kitchen Stick, Living Room TV", namesOf(adapter));

        ListView list = shown.findViewById(R.id.deviceList);
        // Position 1 is the second row, Living Room TV, so the picked connection must have the id
        // tv-living-room.
        list.performItemClick(null, 1, 1);
        assertEquals("tv-living-room", picked.get().getId());

        // Tears down in reverse order of setup: dialog, then helper, then WhisperPlay.
        dialog.dismiss();
        helper.stop();
        WhisperPlaySupport.stop();
    }
}
