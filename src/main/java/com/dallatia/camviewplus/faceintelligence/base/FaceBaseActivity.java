/*
 * Shows a non-cancelable progress dialog for a ViewCallback screen and arms a timeout that
 * dismisses it after setDialogShowDelay() milliseconds. Each show restarts the countdown, and each
 * dismiss cancels it. onDestroy dismisses the dialog.
 */
package com.dallatia.camviewplus.faceintelligence.base;

import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;

import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;

/**
 * Base of screens driven by a BaseViewModel: shows its progress dialog, which closes by itself
 * after setDialogShowDelay() milliseconds if the view model does not close it first.
 */
public abstract class FaceBaseActivity extends AppCompatActivity implements ViewCallback {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance, so that removeCallbacks can find the pending timeout and cancel
     * it.
     */
    private final Runnable mDialogTimeout = this::dismissProgressDialog;
    private ProgressDialog mProgressDialog;

    public abstract int getLayoutResId();

    /**
     * Default of 10000 ms. Subclasses override it to change the timeout.
     */
    protected long setDialogShowDelay() {
        return 10000;
    }

    @Override
    public void showProgressDialog() {
        // Showing a dialog on a finishing activity would fail, so the call is ignored.
        if (isFinishing()) {
            return;
        }
        // The dialog is created once and reused for every later show.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setCancelable(false);
        }
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
        // Any earlier timeout is dropped, so the countdown runs from the latest show.
        mHandler.removeCallbacks(mDialogTimeout);
        mHandler.postDelayed(mDialogTimeout, setDialogShowDelay());
    }

    @Override
    public void dismissProgressDialog() {
        // Cancelled first, so a stale timeout cannot fire after the dialog is gone.
        mHandler.removeCallbacks(mDialogTimeout);
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity is destroyed, so its window does not leak.
        dismissProgressDialog();
        super.onDestroy();
    }
}
