// Stand-in for the Fire TV SDK's DeviceListArrayAdapter (Amazon's, not served): the picker's
// list of devices, shown by name, sorted by name.
package com.amazon.whisperlink.devicepicker.android;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.amazon.whisperlink.service.ConnectionInfo;

import java.util.ArrayList;
import java.util.Comparator;

public class DeviceListArrayAdapter extends ArrayAdapter<ConnectionInfo> {
    public DeviceListArrayAdapter(Context context) {
        super(context, android.R.layout.simple_list_item_1, new ArrayList<ConnectionInfo>());
    }

    public void sort() {
        sort(new Comparator<ConnectionInfo>() {
            @Override
            public int compare(ConnectionInfo a, ConnectionInfo b) {
                return String.valueOf(a.device).compareToIgnoreCase(String.valueOf(b.device));
            }
        });
    }
}
