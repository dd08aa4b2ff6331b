/*
 * A Dagger Factory for ChatPresenterImpl. Each get() call builds a new presenter, reading every
 * dependency from its Provider at that moment. create wraps providers into a factory, and
 * newChatPresenterImpl builds directly from plain values.
 */
package com.brivivel.android.app.mvp.chat;

import android.content.Context;

import com.brivivel.android.app.providers.datasets.ConversationsProvider;
import com.brivivel.android.app.providers.datasets.MessagesProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ChatPresenterImpl_Factory implements Factory<ChatPresenterImpl> {
    /**
     * One Provider per constructor argument, kept in the presenter's parameter order. Each is read
     * only when an instance is built.
     */
    public final Provider<Context> contextProvider;
    public final Provider<String> eventIdProvider;
    public final Provider<UserProfileProvider> userProfileProvider;
    public final Provider<MessagesProvider> messagesProvider;
    public final Provider<ConversationsProvider> conversationsProvider;

    public ChatPresenterImpl_Factory(Provider<Context> contextProvider, Provider<String> eventIdProvider,
            Provider<UserProfileProvider> userProfileProvider,
            Provider<MessagesProvider> messagesProvider, Provider<ConversationsProvider> conversationsProvider) {
        this.contextProvider = contextProvider;
        this.eventIdProvider = eventIdProvider;
        this.userProfileProvider = userProfileProvider;
        this.messagesProvider = messagesProvider;
        this.conversationsProvider = conversationsProvider;
    }

    /**
     * Delegates to provideInstance, so every call returns a fresh presenter, not a cached one.
     */
    @Override
    public ChatPresenterImpl get() {
        return provideInstance(contextProvider, eventIdProvider, userProfileProvider, messagesProvider, conversationsProvider);
    }

    /**
     * Static entry point that only stores the providers. No Provider is queried until get() is
     * called.
     */
    public static ChatPresenterImpl_Factory create(Provider<Context> contextProvider, Provider<String> eventIdProvider,
            Provider<UserProfileProvider> userProfileProvider,
            Provider<MessagesProvider> messagesProvider, Provider<ConversationsProvider> conversationsProvider) {
        return new ChatPresenterImpl_Factory(contextProvider, eventIdProvider, userProfileProvider, messagesProvider, conversationsProvider);
    }

    /**
     * Skips the providers and passes already resolved values straight to the constructor.
     */
    public static ChatPresenterImpl newChatPresenterImpl(Context context, String eventId, UserProfileProvider userProfileProvider, MessagesProvider messagesProvider, ConversationsProvider conversationsProvider) {
        return new ChatPresenterImpl(context, eventId, userProfileProvider, messagesProvider, conversationsProvider);
    }

    /**
     * Calls each Provider's get() once, in argument order, and passes the results to the presenter
     * constructor.
     */
    public static ChatPresenterImpl provideInstance(Provider<Context> contextProvider, Provider<String> eventIdProvider,
            Provider<UserProfileProvider> userProfileProvider,
            Provider<MessagesProvider> messagesProvider, Provider<ConversationsProvider> conversationsProvider) {
        return new ChatPresenterImpl(contextProvider.get(), eventIdProvider.get(), userProfileProvider.get(), messagesProvider.get(), conversationsProvider.get());
    }
}
