package com.dallatia.camviewplus.faceintelligence.base;

import android.os.Handler;
import android.os.Looper;

import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;

/**
 * Base of the view models whose screen is a ViewCallback; the dialog calls may come from any
 * thread and are posted to the main thread.
 */
public class BaseViewModel {
    private final ViewCallback mViewCallback;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public BaseViewModel(ViewCallback callback) {
        this.mViewCallback = callback;
    }

    protected void showProgressDialog() {
        // With a null callback the dialog calls do nothing.
        if (mViewCallback != null) {
            // Posted, not called, so a call from a worker thread reaches the view on the main
            // thread, in the order made.
            mMainHandler.post(mViewCallback::showProgressDialog);
        }
    }

    protected void dismissProgressDialog() {
        if (mViewCallback != null) {
            mMainHandler.post(mViewCallback::dismissProgressDialog);
        }
    }
}
