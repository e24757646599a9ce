package com.dallatia.camviewplus.playback.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the context the playback screen's view model is built with.
 */
@Module
public class PlaybackModule {
    private final Context mContext;

    public PlaybackModule(Context context) {
        mContext = context;
    }

    /**
     * This must not return null. The generated factory throws NullPointerException on a null
     * context.
     */
    @Provides
    Context provideContext() {
        return mContext;
    }
}
