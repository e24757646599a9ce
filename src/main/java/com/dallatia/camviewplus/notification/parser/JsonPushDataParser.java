/*
 * Loads the recorder's subscription through the manager, then turns the manager's common form into
 * the three-level tree. buildTree is shared with PushDataParser, so both wire forms end in the
 * same tree. Nodes come in a fixed order: the channel-flag alarm types in TYPE_KEYS order, then
 * the hard-disk node, then the face node, each added only when the state holds its entry. Leaves
 * take their flags from the JSON, and each parent is recomputed after its children, bottom-up.
 */
package com.dallatia.camviewplus.notification.parser;

import android.content.Context;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.leveldata.Level0JsonPushItemViewModel;
import com.dallatia.camviewplus.notification.leveldata.Level1JsonPushItemViewModel;
import com.dallatia.camviewplus.notification.leveldata.Level2JsonPushItemViewModel;
import com.dallatia.camviewplus.notification.pushUtil.PushSubscriptionManager;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads a JSON-push recorder's subscription through its manager and builds the three-level tree
 * the push subscription screen shows. Level-1 and level-2 positions are list indexes.
 */
public class JsonPushDataParser {

    /**
     * TYPE_KEYS and TYPE_NAMES are parallel: index t pairs a manager key with its label, so both
     * need the same length and order.
     */
    private static final String[] TYPE_KEYS = {PushSubscriptionManager.MOTION, PushSubscriptionManager.IO,
            PushSubscriptionManager.VIDEO_LOSS, PushSubscriptionManager.PIR, PushSubscriptionManager.LOW_POWER,
            PushSubscriptionManager.SMART, PushSubscriptionManager.PERSON, PushSubscriptionManager.HUMAN_VEHICLE};
    private static final int[] TYPE_NAMES = {R.string.NOTIFICATIONS_PUSH_MOTION, R.string.NOTIFICATIONS_PUSH_IO,
            R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS, R.string.NOTIFICATIONS_PUSH_PIR, R.string.NOTIFICATIONS_PUSH_LOWPOWER,
            R.string.NOTIFICATIONS_PUSH_INTELLECT, R.string.NOTIFICATIONS_PUSH_PERSON, R.string.MSG_PUSH_HUMANVEHICLE_VV_TITLE};
    /** Hard-disk alarm enable types and their labels. */
    private static final int[] HDD_TYPES = {0, 2, 3, 4, 5};
    /**
     * Parallel to HDD_TYPES, so type 3 takes the third label here.
     */
    private static final int[] HDD_NAMES = {R.string.NOTIFICATIONS_PUSH_HDD_FERROR, R.string.NOTIFICATIONS_PUSH_HDD_FULL,
            R.string.NOTIFICATIONS_PUSH_HDD_UNFORMATTED, R.string.NOTIFICATIONS_PUSH_HDD_NULL, R.string.NOTIFICATIONS_PUSH_HDD_READONLY};

    /**
     * Returns null when load fails; load replaces the manager's state, so the tree reflects the
     * latest read.
     */
    public static List<Level0JsonPushItemViewModel> parseJsonPushDataResult(Context context, RSDevice device, PushSubscriptionManager manager) {
        if (!manager.load()) {
            return null;
        }
        return buildTree(context, device, manager);
    }

    static List<Level0JsonPushItemViewModel> buildTree(Context context, RSDevice device, PushSubscriptionManager manager) {
        List<Level0JsonPushItemViewModel> result = new ArrayList<>();
        List<RSChannel> channels = device.getChannelList();
        for (int t = 0; t < TYPE_KEYS.length; t++) {
            JSONArray flags = manager.getChnFlags(TYPE_KEYS[t]);
            // A type with no array in the state gets no level-0 node at all.
            if (flags == null) {
                continue;
            }
            Level0JsonPushItemViewModel level0 = new Level0JsonPushItemViewModel(TYPE_NAMES[t], context.getString(TYPE_NAMES[t]));
            for (int row = 0; row < flags.length(); row++) {
                // Position is the row in the flags array; for example, the third flag gives row 2,
                // named after the device's channel 2 or "CH3".
                Level1JsonPushItemViewModel level1 = new Level1JsonPushItemViewModel(TYPE_NAMES[t], row, channelName(channels, row));
                // optBoolean gives false for an entry that is not a boolean.
                level1.obserSelected.set(flags.optBoolean(row));
                level0.addSubItem(level1);
            }
            // Runs after all children are added; an empty flags array leaves the type unselected.
            level0.updateObserSelected();
            result.add(level0);
        }
        JSONObject hdd = manager.getHddEnables();
        if (hdd != null) {
            Level0JsonPushItemViewModel level0 = new Level0JsonPushItemViewModel(R.string.NOTIFICATIONS_PUSH_HDD, context.getString(R.string.NOTIFICATIONS_PUSH_HDD));
            for (int i = 0; i < HDD_TYPES.length; i++) {
                String key = String.valueOf(HDD_TYPES[i]);
                if (hdd.has(key)) {
                    // Position counts the hard-disk items already added, so it is the list index,
                    // not the type: with only keys "0" and "3", type 3 gets position 1.
                    Level1JsonPushItemViewModel level1 = new Level1JsonPushItemViewModel(HDD_TYPES[i], level0.getSubItems() == null ? 0 : level0.getSubItems().size(), context.getString(HDD_NAMES[i]));
                    level1.obserSelected.set(hdd.optBoolean(key));
                    level0.addSubItem(level1);
                }
            }
            level0.updateObserSelected();
            result.add(level0);
        }
        JSONArray groups = manager.getFaceGroups();
        if (groups != null) {
            Level0JsonPushItemViewModel level0 = new Level0JsonPushItemViewModel(R.string.NOTIFICATIONS_PUSH_FACE, context.getString(R.string.NOTIFICATIONS_PUSH_FACE));
            for (int g = 0; g < groups.length(); g++) {
                JSONObject group = groups.optJSONObject(g);
                // A group that is not an object, or that has no ChnFlags, still yields a childless
                // level-1 node, which keeps g equal to the manager's group index.
                JSONArray flags = group == null ? null : group.optJSONArray("ChnFlags");
                Level1JsonPushItemViewModel level1 = new Level1JsonPushItemViewModel(R.string.NOTIFICATIONS_PUSH_FACE, g, group == null ? "" : group.optString("Name"));
                for (int row = 0; flags != null && row < flags.length(); row++) {
                    Level2JsonPushItemViewModel level2 = new Level2JsonPushItemViewModel(R.string.NOTIFICATIONS_PUSH_FACE, row, channelName(channels, row));
                    level2.obserSelected.set(flags.optBoolean(row));
                    level1.addSubItem(level2);
                }
                // The group is updated before the face node, so the group's aggregated flag feeds
                // the node's own.
                level1.updateObserSelected();
                level0.addSubItem(level1);
            }
            level0.updateObserSelected();
            result.add(level0);
        }
        return result;
    }

    /**
     * Falls back to "CH" plus the one-based row when the device lists fewer channels than there
     * are flags; for example, row 4 with 2 channels gives "CH5".
     */
    private static String channelName(List<RSChannel> channels, int row) {
        if (channels != null && row < channels.size()) {
            return channels.get(row).getModel().getChannelName();
        }
        return "CH" + (row + 1);
    }
}
