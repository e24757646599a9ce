/*
 * Dagger module adding a LiveViewModel provider on top of the context that ContextModule supplies.
 */
package com.dallatia.camviewplus.live.injection;

import android.content.Context;

import com.dallatia.camviewplus.live.LiveViewModel;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the live screen's view model.
 */
@Module
public class LiveViewModelModule extends ContextModule {

    public LiveViewModelModule(Context context) {
        super(context);
    }

    /**
     * Unscoped, so every injection gets a new instance.
     */
    @Provides
    LiveViewModel provideLiveViewModel() {
        return new LiveViewModel();
    }
}
