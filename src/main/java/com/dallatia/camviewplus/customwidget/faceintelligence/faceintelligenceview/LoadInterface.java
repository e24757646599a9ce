package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview;

/**
 * Shows and hides the screen's loading dialog while a panel waits for the device.
 */
public interface LoadInterface {
    /**
     * The panel model follows each showLoading with one dismissLoading, on the main thread.
     */
    void showLoading();

    void dismissLoading();
}
