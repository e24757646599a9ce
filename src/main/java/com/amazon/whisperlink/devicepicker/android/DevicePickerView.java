package com.amazon.whisperlink.devicepicker.android;

import android.view.View;

/**
 * show and hide act on the view returned by getView.
 */
interface DevicePickerView {

    /**
     * Displays the device picker view.
     */
    void show();

    /**
     * Returns the device picker view.
     */
    View getView();

    /**
     * Hides the view.
     */
    void hide();

}
