/*
 * Builds RecentAttendeeAgregator instances from four javax.inject Providers, following the
 * dagger.internal.Factory contract. Both the instance method get and the static provideInstance
 * pull one value from each provider per call and construct a new aggregator, so nothing is cached
 * here. create wraps providers into a factory, and newRecentAttendeeAgregator constructs directly
 * from ready values.
 */
package com.brivivel.android.app.providers.timeline;

import android.content.SharedPreferences;

import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentAttendeeAgregator_Factory implements Factory<RecentAttendeeAgregator> {

    /**
     * Providers are kept unresolved so each get() call resolves them afresh.
     */
    public final Provider<AppSettingsProvider> appSettingsProvider;

    public final Provider<ObjectMapper> mapperProvider;

    public final Provider<SharedPreferences> preferencesProvider;

    public final Provider<RpcApi> rpcApiProvider;

    public RecentAttendeeAgregator_Factory(final Provider<AppSettingsProvider> appSettingsProvider,
                                           final Provider<ObjectMapper> mapperProvider,
                                           final Provider<SharedPreferences> preferencesProvider,
                                           final Provider<RpcApi> rpcApiProvider) {

        this.appSettingsProvider = appSettingsProvider;

        this.mapperProvider = mapperProvider;

        this.preferencesProvider = preferencesProvider;

        this.rpcApiProvider = rpcApiProvider;
    }

    @Override
    public RecentAttendeeAgregator get() {

        // Each call constructs a new aggregator; argument order matches the constructor: settings,
        // mapper, preferences, api.
        return newRecentAttendeeAgregator(
            appSettingsProvider.get(),
            mapperProvider.get(),
            preferencesProvider.get(),
            rpcApiProvider.get()
                                         );
    }

    /**
     * Only stores the providers; no provider is called until get().
     */
    public static RecentAttendeeAgregator_Factory create(
            final Provider<AppSettingsProvider> appSettingsProvider,
            final Provider<ObjectMapper> mapperProvider,
            final Provider<SharedPreferences> preferencesProvider,
            final Provider<RpcApi> rpcApiProvider) {

        return new RecentAttendeeAgregator_Factory(appSettingsProvider,
                mapperProvider,
                preferencesProvider, rpcApiProvider);
    }

    public static RecentAttendeeAgregator newRecentAttendeeAgregator(
            final AppSettingsProvider appSettingsProvider, final ObjectMapper mapper,
            final SharedPreferences preferences, final RpcApi rpcApi) {

        return new RecentAttendeeAgregator(appSettingsProvider,
                mapper,
                preferences, rpcApi);
    }

    /**
     * Same result as get() but without a factory instance, taking the providers as arguments.
     */
    public static RecentAttendeeAgregator provideInstance(
            final Provider<AppSettingsProvider> appSettingsProvider,
            final Provider<ObjectMapper> mapperProvider,
            final Provider<SharedPreferences> preferencesProvider,
            final Provider<RpcApi> rpcApiProvider) {

        return new RecentAttendeeAgregator(appSettingsProvider.get(),
                             mapperProvider.get(),
                             preferencesProvider.get(), rpcApiProvider.get());
    }
}
