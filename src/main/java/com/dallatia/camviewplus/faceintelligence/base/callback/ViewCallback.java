package com.dallatia.camviewplus.faceintelligence.base.callback;

/**
 * What a view model asks of its screen.
 */
public interface ViewCallback {
    /**
     * BaseViewModel calls these on the main thread.
     */
    void showProgressDialog();

    void dismissProgressDialog();
}
