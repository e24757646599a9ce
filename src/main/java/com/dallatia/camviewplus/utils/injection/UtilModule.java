/*
 * Makes the three helpers on request, with a new instance on every call; only SnapShotUtil needs
 * the context held since construction.
 */
package com.dallatia.camviewplus.utils.injection;

import android.content.Context;

import com.dallatia.camviewplus.customwidget.StreamTypeUtil;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeUtil;
import com.dallatia.camviewplus.utils.SnapShotUtil;

import dagger.Module;
import dagger.Provides;

@Module
public class UtilModule {
    /**
     * Held for the module's lifetime and handed to each SnapShotUtil built, so every snapshot
     * helper shares the context passed in.
     */
    private final Context mContext;

    public UtilModule(Context context) {
        mContext = context;
    }

    @Provides
    StreamTypeUtil provideStreamTypeUtil() {
        return new StreamTypeUtil();
    }

    @Provides
    FishEyeUtil provideFishEyeUtil() {
        return new FishEyeUtil();
    }

    @Provides
    SnapShotUtil provideSnapShotUtil() {
        return new SnapShotUtil(mContext);
    }
}
