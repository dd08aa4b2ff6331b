/*
 * Builds EventsLocalListPresenterImpl from Providers for app configs, events and the flavor
 * app-state cursor. get hands the stored Providers to provideInstance, which resolves each one and
 * calls the constructor, so every get yields a new presenter. create builds the factory from
 * Providers, and newEventsLocalListPresenterImpl builds a presenter from values the caller already
 * holds.
 */
package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.data.reductor.meta.FlavorAppState;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventsLocalListPresenterImpl_Factory implements Factory<EventsLocalListPresenterImpl> {
  /**
   * The Providers are stored unresolved and fetched only when a presenter is built.
   */
  public final Provider<AppConfigsProvider> appConfigsProvider;
  public final Provider<EventsProvider> eventsProvider;
  public final Provider<Cursor<FlavorAppState>> flavourAppStateCursorProvider;

  public EventsLocalListPresenterImpl_Factory(
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<EventsProvider> eventsProvider,
      Provider<Cursor<FlavorAppState>> flavourAppStateCursorProvider) {  
    this.appConfigsProvider = appConfigsProvider;
    this.eventsProvider = eventsProvider;
    this.flavourAppStateCursorProvider = flavourAppStateCursorProvider;
  }

  @Override
  public EventsLocalListPresenterImpl get() {  
    return provideInstance(
        appConfigsProvider,
        eventsProvider,
        flavourAppStateCursorProvider);
  }

  public static EventsLocalListPresenterImpl provideInstance(
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<EventsProvider> eventsProvider,
      Provider<Cursor<FlavorAppState>> flavourAppStateCursorProvider) {  
    return new EventsLocalListPresenterImpl(
        appConfigsProvider.get(),
        eventsProvider.get(),
        flavourAppStateCursorProvider.get());
  }

  /**
   * Only stores the Providers; nothing is resolved until get.
   */
  public static EventsLocalListPresenterImpl_Factory create(
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<EventsProvider> eventsProvider,
      Provider<Cursor<FlavorAppState>> flavourAppStateCursorProvider) {  
    return new EventsLocalListPresenterImpl_Factory(appConfigsProvider, eventsProvider, flavourAppStateCursorProvider);
  }

  /**
   * Builds a presenter directly from resolved dependencies without going through any Provider.
   */
  public static EventsLocalListPresenterImpl newEventsLocalListPresenterImpl(
      AppConfigsProvider appConfigsProvider,
      EventsProvider eventsProvider,
      Cursor<FlavorAppState> flavourAppStateCursor) {  
    return new EventsLocalListPresenterImpl(appConfigsProvider, eventsProvider, flavourAppStateCursor);
  }
}
