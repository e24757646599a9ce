/*
 * Supplies the Context given to its constructor as the Context binding for PtzComponent.
 */
package com.dallatia.camviewplus.customwidget.ptz.injection;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

@Module
public class PtzModule {
    private final Context mContext;

    public PtzModule(Context context) {
        mContext = context;
    }

    @Provides
    Context provideContext() {
        return mContext;
    }
}
