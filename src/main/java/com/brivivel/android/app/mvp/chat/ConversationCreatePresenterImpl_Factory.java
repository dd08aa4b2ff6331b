/*
 * A Dagger Factory for ConversationCreatePresenterImpl. Each get() call builds a new presenter
 * from the current values of its four Providers. create only wraps the providers, and
 * newConversationCreatePresenterImpl builds directly from already resolved values.
 */
package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.providers.datasets.ConversationsProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ConversationCreatePresenterImpl_Factory implements Factory<ConversationCreatePresenterImpl> {
    /**
     * Providers follow the presenter constructor's argument order: event id, metadata helper,
     * profile provider, conversations provider.
     */
    public final Provider<String> eventIdProvider;
    public final Provider<AppMetadataHelper> appMetadataHelperProvider;
    public final Provider<UserProfileProvider> userProfileProvider;
    public final Provider<ConversationsProvider> conversationsProvider;

    public ConversationCreatePresenterImpl_Factory(Provider<String> eventIdProvider,
            Provider<AppMetadataHelper> appMetadataHelperProvider,
            Provider<UserProfileProvider> userProfileProvider,
            Provider<ConversationsProvider> conversationsProvider) {
        this.eventIdProvider = eventIdProvider;
        this.appMetadataHelperProvider = appMetadataHelperProvider;
        this.userProfileProvider = userProfileProvider;
        this.conversationsProvider = conversationsProvider;
    }

    /**
     * Delegates to provideInstance, so every call yields a separate presenter instance.
     */
    @Override
    public ConversationCreatePresenterImpl get() {
        return provideInstance(eventIdProvider, appMetadataHelperProvider, userProfileProvider, conversationsProvider);
    }

    /**
     * Only stores the providers. Nothing is resolved until get() runs.
     */
    public static ConversationCreatePresenterImpl_Factory create(Provider<String> eventIdProvider,
            Provider<AppMetadataHelper> appMetadataHelperProvider,
            Provider<UserProfileProvider> userProfileProvider,
            Provider<ConversationsProvider> conversationsProvider) {
        return new ConversationCreatePresenterImpl_Factory(eventIdProvider, appMetadataHelperProvider, userProfileProvider, conversationsProvider);
    }

    /**
     * Bypasses the providers and passes the given values straight to the constructor.
     */
    public static ConversationCreatePresenterImpl newConversationCreatePresenterImpl(String eventId, AppMetadataHelper appMetadataHelper, UserProfileProvider userProfileProvider, ConversationsProvider conversationsProvider) {
        return new ConversationCreatePresenterImpl(eventId, appMetadataHelper, userProfileProvider, conversationsProvider);
    }

    /**
     * Reads each Provider once, in argument order, and passes the results to the constructor.
     */
    public static ConversationCreatePresenterImpl provideInstance(Provider<String> eventIdProvider,
            Provider<AppMetadataHelper> appMetadataHelperProvider,
            Provider<UserProfileProvider> userProfileProvider,
            Provider<ConversationsProvider> conversationsProvider) {
        return new ConversationCreatePresenterImpl(eventIdProvider.get(), appMetadataHelperProvider.get(), userProfileProvider.get(), conversationsProvider.get());
    }
}
