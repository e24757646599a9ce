/*
 * A LinearLayoutManager with the default vertical, top-to-bottom layout and no extra behaviour.
 */
package com.dallatia.camviewplus.base.recyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * The app's vertical list layout manager.
 */
public class RSLinearLayoutManager extends LinearLayoutManager {

    public RSLinearLayoutManager(Context context) {
        super(context);
    }
}
