package com.brivivel.android.app.dagger.components;

import android.content.Context;
import android.os.Handler;

import com.fasterxml.jackson.databind.ObjectMapper;

import okhttp3.OkHttpClient;

/** What the platform hands to the app's components: the application context and the shared clients. */
public interface SystemComponent {

    /**
     * The application context, not an activity's, so holders can keep it beyond any one screen's
     * lifetime.
     */
    Context getAppContext();

    ObjectMapper getObjectMapper();

    OkHttpClient getOkHttpClient();

    /** A handler for writes to storage, off the main thread. */
    Handler getCommitHandler();
}
