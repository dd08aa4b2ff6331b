package com.brivivel.android.app.dagger;

import android.content.Context;

/** The application context, for the components that need only that. */
public class SystemModule {

    public final Context appContext;

    public SystemModule(Context appContext) {
        // Only the application context is kept, so the module never holds on to an activity passed
        // in.
        this.appContext = appContext.getApplicationContext();
    }

    public Context provideAppContext() {
        return appContext;
    }
}
