package com.dallatia.camviewplus.live.injection;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the context the live screen was attached to.
 */
@Module
public class ContextModule {
    private final Context mContext;

    public ContextModule(Context context) {
        mContext = context;
    }

    /**
     * Returns the context as given, not the application context; it must not be null.
     */
    @Provides
    Context provideContext() {
        return mContext;
    }
}
