/*
 * Declares the single injection entry point for PtzToolViewModel, backed by PtzModule.
 */
package com.dallatia.camviewplus.customwidget.ptz.injection;

import com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel;

import dagger.Component;

@Component(modules = PtzModule.class)
public interface PtzComponent {
    void injectPtzToolViewModel(PtzToolViewModel viewModel);
}
