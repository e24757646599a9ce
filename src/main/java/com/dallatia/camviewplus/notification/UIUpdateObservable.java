package com.dallatia.camviewplus.notification;

import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.dallatia.camviewplus.BR;

/**
 * One-slot channel from a view model to its screen: each update is an Intent whose action names
 * what the screen should do.
 */
public class UIUpdateObservable extends BaseObservable {

    /**
     * Holds only the latest update, so one that has not been handled yet is replaced by the next.
     */
    private Intent updateUI;

    @Bindable
    public Intent getUpdateUI() {
        return updateUI;
    }

    public void setUpdateUI(Intent updateUI) {
        this.updateUI = updateUI;
        // Notifies on every call, even with the same Intent, so a repeated action still reaches
        // the screen.
        notifyPropertyChanged(BR.updateUI);
    }
}
