/*
 * Builds AppPersisterImpl objects from two providers, one for SharedPreferences and one for an
 * ObjectMapper, and passes them to its constructor in that order. A caller either gets an instance
 * through get on a factory made by create, or calls the static helpers directly when it already
 * holds the providers or the values.
 */
package com.brivivel.android.app.persistance;

import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AppPersisterImpl_Factory implements Factory<AppPersisterImpl> {
    public final Provider<SharedPreferences> applicationPreferencesProvider;
    public final Provider<ObjectMapper> mapperProvider;

    public AppPersisterImpl_Factory(Provider<SharedPreferences> applicationPreferencesProvider, Provider<ObjectMapper> mapperProvider) {

        this.applicationPreferencesProvider = applicationPreferencesProvider;

        this.mapperProvider = mapperProvider;

    }

    @Override
    public AppPersisterImpl get() {
        // Each call asks both providers again and builds a new AppPersisterImpl, because no
        // instance is kept here.
        return provideInstance(applicationPreferencesProvider, mapperProvider);
    }

    public static AppPersisterImpl_Factory create(Provider<SharedPreferences> applicationPreferencesProvider, Provider<ObjectMapper> mapperProvider) {

        return new AppPersisterImpl_Factory(applicationPreferencesProvider, mapperProvider);

    }

    public static AppPersisterImpl newAppPersisterImpl(SharedPreferences sharedPreferences, ObjectMapper objectMapper) {

        return new AppPersisterImpl(sharedPreferences, objectMapper);

    }

    public static AppPersisterImpl provideInstance(Provider<SharedPreferences> applicationPreferencesProvider, Provider<ObjectMapper> mapperProvider) {

        return new AppPersisterImpl(applicationPreferencesProvider.get(), mapperProvider.get());
    }
}
