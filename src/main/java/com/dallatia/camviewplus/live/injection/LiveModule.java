package com.dallatia.camviewplus.live.injection;

import android.content.Context;

import dagger.Module;

/**
 * The live component's module: the context and the live view model.
 */
@Module
public class LiveModule extends LiveViewModelModule {

    /**
     * The context passes up to ContextModule, which supplies it unchanged.
     */
    public LiveModule(Context context) {
        super(context);
    }
}
