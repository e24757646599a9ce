/*
 * Exposes the three helpers UtilModule makes. In the shown implementation, each call reaches the
 * module again and so returns a new object.
 */
package com.dallatia.camviewplus.utils.injection;

import com.dallatia.camviewplus.customwidget.StreamTypeUtil;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeUtil;
import com.dallatia.camviewplus.utils.SnapShotUtil;

import dagger.Component;

/**
 * The helpers the screens' components depend on.
 */
@Component(modules = UtilModule.class)
public interface UtilComponent {
    StreamTypeUtil provideStreamTypeUtil();

    FishEyeUtil provideFishEyeUtil();

    SnapShotUtil provideSnapShotUtil();
}
