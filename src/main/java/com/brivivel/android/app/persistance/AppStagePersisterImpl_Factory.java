/*
 * Builds AppStagePersisterImpl objects from six providers: a Persister, SharedPreferences, an
 * ObjectMapper, an Android Context and two strings for the app id and the event id. create stores
 * the providers, get resolves all six and calls the constructor, and newAppStagePersisterImpl does
 * the same from values the caller already has. Every method and the constructor take the arguments
 * in the same order.
 */
package com.brivivel.android.app.persistance;

import android.content.Context;
import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AppStagePersisterImpl_Factory implements Factory<AppStagePersisterImpl> {
    public final Provider<Persister> appPersisterProvider;
    public final Provider<SharedPreferences> preferencesProvider;
    public final Provider<ObjectMapper> mapperProvider;
    public final Provider<Context> contextProvider;
    /**
     * appIdProvider and eventIdProvider have the same type, Provider<String>, so swapping them at
     * a call site still compiles but passes the event id where the app id is expected. Only their
     * position keeps them apart.
     */
    public final Provider<String> appIdProvider;
    public final Provider<String> eventIdProvider;

    public AppStagePersisterImpl_Factory(Provider<Persister> appPersisterProvider, Provider<SharedPreferences> preferencesProvider, Provider<ObjectMapper> mapperProvider, Provider<Context> contextProvider, Provider<String> appIdProvider, Provider<String> eventIdProvider) {

        this.appPersisterProvider = appPersisterProvider;

        this.preferencesProvider = preferencesProvider;

        this.mapperProvider = mapperProvider;

        this.contextProvider = contextProvider;

        this.appIdProvider = appIdProvider;

        this.eventIdProvider = eventIdProvider;

    }

    @Override
    public AppStagePersisterImpl get() {
        // Every get resolves all six providers in field order and returns a fresh instance, with
        // nothing cached in the factory.
        return provideInstance(appPersisterProvider, preferencesProvider, mapperProvider, contextProvider, appIdProvider, eventIdProvider);
    }

    public static AppStagePersisterImpl_Factory create(Provider<Persister> appPersisterProvider, Provider<SharedPreferences> preferencesProvider, Provider<ObjectMapper> mapperProvider, Provider<Context> contextProvider, Provider<String> appIdProvider, Provider<String> eventIdProvider) {

        return new AppStagePersisterImpl_Factory(appPersisterProvider, preferencesProvider, mapperProvider, contextProvider, appIdProvider, eventIdProvider);

    }

    public static AppStagePersisterImpl newAppStagePersisterImpl(Persister appPersister, SharedPreferences preferences, ObjectMapper mapper, Context context, String appId, String eventId) {

        return new AppStagePersisterImpl(appPersister, preferences, mapper, context, appId, eventId);

    }

    public static AppStagePersisterImpl provideInstance(Provider<Persister> appPersisterProvider, Provider<SharedPreferences> preferencesProvider, Provider<ObjectMapper> mapperProvider, Provider<Context> contextProvider, Provider<String> appIdProvider, Provider<String> eventIdProvider) {

        return new AppStagePersisterImpl(appPersisterProvider.get(), preferencesProvider.get(), mapperProvider.get(), contextProvider.get(), appIdProvider.get(), eventIdProvider.get());

    }
}
