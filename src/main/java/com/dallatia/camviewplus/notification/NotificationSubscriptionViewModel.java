/*
 * Lets the user choose which alarm types a device pushes to this install through the push
 * platform. The constructor builds one checkbox item per label and wires a click handler that
 * flips an item's local state. onResume replaces all the checks with the platform's answer, and
 * doSave sends the checked types back. Both calls identify this install by its Firebase token and
 * the device by its stored push ID.
 */
package com.dallatia.camviewplus.notification;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.AlarmTypeSettingExpandableAdapter;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.leveldata.Level0JsonPushItemViewModel;
import com.dallatia.pushplatform.PushPlatform;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.ArrayList;
import java.util.List;

/**
 * Alarm types a push-platform device pushes to this install: read from the platform on resume,
 * toggled per type, saved back to the platform.
 */
public class NotificationSubscriptionViewModel {

    /**
     * Matched to NAMES by index: both hold twelve entries in the same order, so TYPES[i] is the
     * alarm type behind the item labelled by NAMES[i].
     */
    private static final RSDefine.RSAlarmType[] TYPES = {RSDefine.RSAlarmType.INTF_IO_ALARM_E,
            RSDefine.RSAlarmType.INTF_MOTION_ALARM_E, RSDefine.RSAlarmType.INTF_ALARM_TYPE_PIR_E,
            RSDefine.RSAlarmType.INTF_SOUND_ALARM_E, RSDefine.RSAlarmType.INTF_LOWBATTERY_ALARM_E,
            RSDefine.RSAlarmType.INTF_INTELLECT_ALARM_E, RSDefine.RSAlarmType.INTF_FACE_ALARM_E,
            RSDefine.RSAlarmType.INTF_HUMANVEHICLE_ALARM_E, RSDefine.RSAlarmType.INTF_PERSON_ALARM_E,
            RSDefine.RSAlarmType.INTF_STORAGEERROR_ALARM_E, RSDefine.RSAlarmType.INTF_STORAGEFULL_ALARM_E,
            RSDefine.RSAlarmType.INTF_VIDEOLOSS_ALARM_E};
    private static final int[] NAMES = {R.string.NOTIFICATIONS_PUSH_IO, R.string.NOTIFICATIONS_PUSH_MOTION,
            R.string.NOTIFICATIONS_PUSH_PIR, R.string.NOTIFICATIONS_PUSH_SOUND, R.string.NOTIFICATIONS_PUSH_LOWPOWER,
            R.string.NOTIFICATIONS_PUSH_INTELLECT, R.string.NOTIFICATIONS_PUSH_FACE,
            R.string.NOTIFICATIONS_PUSH_HUMANVEHICLE, R.string.NOTIFICATIONS_PUSH_PERSON,
            R.string.NOTIFICATIONS_PUSH_HDD_FERROR, R.string.NOTIFICATIONS_PUSH_HDD_FULL,
            R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS};

    private final RSDevice mDevice;
    /**
     * Filled in NAMES order, so items.get(i) lines up with TYPES[i] in onResume and doSave.
     */
    private final List<Level0JsonPushItemViewModel> items = new ArrayList<>();

    public AlarmTypeSettingExpandableAdapter adapter;

    public NotificationSubscriptionViewModel(Context context, RSDevice device) {
        this.mDevice = device;
        for (int name : NAMES) {
            items.add(new Level0JsonPushItemViewModel(name, context.getString(name)));
        }
        adapter = new AlarmTypeSettingExpandableAdapter(R.layout.layout_jsonpush_level_0,
                R.layout.layout_jsonpush_level_1, R.layout.layout_jsonpush_level_2, items);
        // A click only flips the local check; nothing reaches the platform until doSave runs.
        adapter.setOnItemChildClickListener((a, view, position) -> {
            if (view.getId() == R.id.cb_level0_check) {
                Level0JsonPushItemViewModel item = items.get(position);
                item.obserSelected.set(!item.obserSelected.get());
            }
        });
    }

    /** Shows the types the platform has for this install's token and the device. */
    public void onResume() {
        if (mDevice == null) {
            return;
        }
        // A null answer clears every check, the same as an empty list.
        List<Integer> subscribed = PushPlatform.getInstance().query(FirebaseInstanceId.getInstance().getToken(), mDevice.getModel().getPushID());
        for (int i = 0; i < TYPES.length; i++) {
            items.get(i).obserSelected.set(subscribed != null && subscribed.contains(TYPES[i].getValue()));
        }
        // Items changed through their observable fields; this call redraws every row at once.
        adapter.notifyDataSetChanged();
    }

    public void doSave() {
        if (mDevice == null) {
            // Without a device there is no push ID to save under.
            ToastUtils.showShort(R.string.LIVE_ALERT_NEWDEVICE_DEVICE_OFFLINE);
            return;
        }
        // Sends type values, not positions. Example: checking motion and PIR sends [1, 5].
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < TYPES.length; i++) {
            if (items.get(i).obserSelected.get()) {
                types.add(TYPES[i].getValue());
            }
        }
        boolean saved = PushPlatform.getInstance().subscribe(FirebaseInstanceId.getInstance().getToken(), mDevice.getModel().getPushID(), types);
        // The toast reports the platform's boolean result.
        ToastUtils.showShort(saved ? R.string.NOTIFICATIONS_PUSH_SUCCEED : R.string.NOTIFICATIONS_PUSH_FAILED);
    }
}
