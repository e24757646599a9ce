/*
 * Saves one string per channel in a private preference file. The key is the channel model's
 * primary key, and the value is the enum constant's name, read back with valueOf.
 * getStreamTypeName maps a type to the panel's text; any type other than sub or mobile gets the
 * main-stream text.
 */
package com.dallatia.camviewplus.customwidget;

import android.content.Context;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.config.ProductFactory;

/**
 * The stream type each channel was last switched to, kept by channel key; a channel never switched
 * uses the product's default.
 */
public class StreamTypeUtil {
    private static final String PREFS = "live_stream_type";

    public RSDefine.StreamType getStreamType(Context context, RSChannel channel) {
        RSDefine.StreamType[] types = RSDefine.StreamType.values();
        String saved = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getString(String.valueOf(channel.getModel().getPrimaryKey()), null);
        if (saved != null) {
            // Saved values are the constant names written by saveStreamType.
            return RSDefine.StreamType.valueOf(saved);
        }
        // The product default is an index into the constants' declaration order, clamped to the
        // last one; with N constants, any index of N or more picks the last.
        return types[Math.min(ProductFactory.current.getDefaultStreamTypeInFullWindow(), types.length - 1)];
    }

    public void saveStreamType(Context context, RSChannel channel, RSDefine.StreamType type) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(String.valueOf(channel.getModel().getPrimaryKey()), type.name()).apply();
    }

    /** The text the panel shows for a stream type. */
    public int getStreamTypeName(RSDefine.StreamType type) {
        if (type == RSDefine.StreamType.SubStream) {
            return R.string.PANEL_STREAM_SUB;
        } else if (type == RSDefine.StreamType.MobileStream) {
            return R.string.PANEL_STREAM_MOBILE;
        }
        return R.string.PANEL_STREAM_MAIN;
    }
}
