package com.dallatia.camviewplus.notification.parser;

import android.content.Context;

import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.leveldata.Level0JsonPushItemViewModel;
import com.dallatia.camviewplus.notification.pushUtil.PushSubscriptionManager;

import java.util.List;

/**
 * Reads an older recorder's push subscription (bit masks) through its manager and builds the same
 * tree as the JSON parser.
 */
public class PushDataParser {

    /**
     * Same contract as parseJsonPushDataResult: null when the recorder gave no answer. fromWire
     * has already turned the masks into boolean flags.
     */
    public static List<Level0JsonPushItemViewModel> parseResult(Context context, RSDevice device, PushSubscriptionManager manager) {
        if (!manager.load()) {
            return null;
        }
        return JsonPushDataParser.buildTree(context, device, manager);
    }
}
