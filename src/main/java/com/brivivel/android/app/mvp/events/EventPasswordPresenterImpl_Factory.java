/*
 * Builds EventPasswordPresenterImpl from a single EventsProvider Provider. get resolves that
 * Provider on each call through provideInstance and returns a new presenter. create wraps the
 * Provider in a factory, and newEventPasswordPresenterImpl builds one from a resolved value.
 */
package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.providers.datasets.EventsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventPasswordPresenterImpl_Factory implements Factory<EventPasswordPresenterImpl> {
  public final Provider<EventsProvider> eventsProvider;

  public EventPasswordPresenterImpl_Factory(Provider<EventsProvider> eventsProvider) {  
    this.eventsProvider = eventsProvider;
  }

  @Override
  public EventPasswordPresenterImpl get() {  
    return provideInstance(eventsProvider);
  }

  /**
   * The Provider is resolved at call time, so each call can receive the provider's current
   * binding.
   */
  public static EventPasswordPresenterImpl provideInstance(Provider<EventsProvider> eventsProvider) {  
    return new EventPasswordPresenterImpl(
        eventsProvider.get());
  }

  public static EventPasswordPresenterImpl_Factory create(Provider<EventsProvider> eventsProvider) {  
    return new EventPasswordPresenterImpl_Factory(eventsProvider);
  }

  public static EventPasswordPresenterImpl newEventPasswordPresenterImpl(EventsProvider eventsProvider) {  
    return new EventPasswordPresenterImpl(eventsProvider);
  }
}
