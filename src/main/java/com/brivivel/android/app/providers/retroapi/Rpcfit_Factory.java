/*
 * Dagger factory that builds an Rpcfit from two providers, reading the event id and the request
 * manager each time an instance is requested.
 */
package com.brivivel.android.app.providers.retroapi;

import com.brivivel.android.app.providers.retroapi.management.RequestManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Rpcfit_Factory implements Factory<Rpcfit> {

    public final Provider<String> eventIdProvider;
    public final Provider<RequestManager> requestManagerProvider;

    public Rpcfit_Factory(Provider<String> eventIdProvider, Provider<RequestManager> requestManagerProvider) {
        this.eventIdProvider = eventIdProvider;
        this.requestManagerProvider = requestManagerProvider;
    }

    @Override
    public Rpcfit get() {
        // Each get creates a new Rpcfit, so the event id is read from its provider at that moment.
        return provideInstance(eventIdProvider, requestManagerProvider);
    }

    public static Rpcfit provideInstance(Provider<String> eventIdProvider, Provider<RequestManager> requestManagerProvider) {
        return new Rpcfit(eventIdProvider.get(), requestManagerProvider.get());
    }

    /**
     * Only stores the providers; nothing is read until get is called.
     */
    public static Rpcfit_Factory create(Provider<String> eventIdProvider, Provider<RequestManager> requestManagerProvider) {
        return new Rpcfit_Factory(eventIdProvider, requestManagerProvider);
    }

    /** Proxies {@link Rpcfit#Rpcfit(String, RequestManager)}. */
    public static Rpcfit newRpcfit(String currentEventId, RequestManager requestManager) {
        // Constructs directly from values the caller already holds, bypassing the providers.
        return new Rpcfit(currentEventId, requestManager);
    }
}
