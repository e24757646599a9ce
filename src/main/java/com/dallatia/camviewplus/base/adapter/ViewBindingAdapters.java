package com.dallatia.camviewplus.base.adapter;

import android.widget.ImageView;

/**
 * Binding adapter the live screen's binding calls under this package.
 */
public class ViewBindingAdapters {

    /**
     * Keep this signature and package: the live screen's binding calls it here, and it only
     * forwards to the shared adapter.
     */
    public static void setImageViewResource(ImageView view, int resId) {
        com.dallatia.camviewplus.base.ViewBindingAdapters.BindingAdapters.setImageViewResource(view, resId);
    }
}
