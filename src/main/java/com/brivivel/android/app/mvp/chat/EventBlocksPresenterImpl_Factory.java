/*
 * Dagger factory for EventBlocksPresenterImpl: get() and provideInstance resolve the event id and
 * the ConversationsBlocksProvider from their Providers and build a new presenter on every call,
 * while create() stores the Providers unresolved and newEventBlocksPresenterImpl takes ready
 * values.
 */
package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.providers.datasets.ConversationsBlocksProvider;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class EventBlocksPresenterImpl_Factory implements Factory<EventBlocksPresenterImpl> {

  public final Provider<String> eventIdProvider;

  public final Provider<ConversationsBlocksProvider> blocksProvider;

  public EventBlocksPresenterImpl_Factory(Provider<String> eventIdProvider, Provider<ConversationsBlocksProvider> blocksProvider) {  
    this.eventIdProvider = eventIdProvider;
    this.blocksProvider = blocksProvider;
  }

  @Override
  public EventBlocksPresenterImpl get() {  
    return provideInstance(eventIdProvider, blocksProvider);
  }

  public static EventBlocksPresenterImpl_Factory create(Provider<String> eventIdProvider, Provider<ConversationsBlocksProvider> blocksProvider) {  
    return new EventBlocksPresenterImpl_Factory(eventIdProvider, blocksProvider);
  }

  /** Proxies {@link EventBlocksPresenterImpl#EventBlocksPresenterImpl(String, ConversationsBlocksProvider)}. */
  public static EventBlocksPresenterImpl newEventBlocksPresenterImpl(String eventId, ConversationsBlocksProvider blocksProvider) {  
    return new EventBlocksPresenterImpl(eventId, blocksProvider);
  }

  public static EventBlocksPresenterImpl provideInstance(Provider<String> eventIdProvider, Provider<ConversationsBlocksProvider> blocksProvider) {  
    // Resolves both Providers again on each call; the String Provider supplies the value the
    // constructor stores as its event id field.
    return new EventBlocksPresenterImpl(eventIdProvider.get(), blocksProvider.get());
  }
}
