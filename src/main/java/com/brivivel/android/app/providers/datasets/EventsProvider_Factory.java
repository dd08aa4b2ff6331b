/*
 * Dagger factory for EventsProvider that holds one Provider for each of the six constructor
 * arguments. Nothing is resolved until get() or provideInstance runs; each of these calls every
 * Provider and constructs a new EventsProvider. create only wraps the Providers in a factory.
 * newEventsProvider takes resolved values and passes them straight to the constructor.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.Context;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.meta.FlavorAppState;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class EventsProvider_Factory implements Factory<EventsProvider> {
  public final Provider<RpcApi> rpcApiProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<Context> contextProvider;

  public final Provider<Cursor<GlobalAppState>> globalAppStateCursorProvider;

  public final Provider<KeenHelper> keenHelperProvider;

  public final Provider<Cursor<FlavorAppState>> flavourAppStateCursorProvider;

  /**
   * Only stores the Providers. Resolution is deferred to get(), so creating the factory causes no
   * side effects in the dependencies.
   */
  public EventsProvider_Factory(Provider<RpcApi> rpcApiProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<Context> contextProvider,
      Provider<Cursor<GlobalAppState>> globalAppStateCursorProvider,
      Provider<KeenHelper> keenHelperProvider,
      Provider<Cursor<FlavorAppState>> flavourAppStateCursorProvider) {
    this.rpcApiProvider = rpcApiProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.contextProvider = contextProvider;
    this.globalAppStateCursorProvider = globalAppStateCursorProvider;
    this.keenHelperProvider = keenHelperProvider;
    this.flavourAppStateCursorProvider = flavourAppStateCursorProvider;
  }

  @Override
  public EventsProvider get() {
    // Uses the static provideInstance so that both construction paths pass the arguments in the
    // same order.
    return provideInstance(rpcApiProvider, dispatcherProvider, contextProvider, globalAppStateCursorProvider, keenHelperProvider, flavourAppStateCursorProvider);
  }

  public static EventsProvider_Factory create(Provider<RpcApi> rpcApiProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<Context> contextProvider,
      Provider<Cursor<GlobalAppState>> globalAppStateCursorProvider,
      Provider<KeenHelper> keenHelperProvider,
      Provider<Cursor<FlavorAppState>> flavourAppStateCursorProvider) {
    return new EventsProvider_Factory(rpcApiProvider, dispatcherProvider, contextProvider, globalAppStateCursorProvider, keenHelperProvider, flavourAppStateCursorProvider);
  }

  public static EventsProvider newEventsProvider(
      RpcApi rpcApi,
      Dispatcher dispatcher,
      Context context,
      Cursor<GlobalAppState> globalAppStateCursor,
      KeenHelper keenHelper,
      Cursor<FlavorAppState> flavourAppStateCursor) {
    // The value named context here is passed into the constructor's appContext position.
    return new EventsProvider(rpcApi, dispatcher, context, globalAppStateCursor, keenHelper, flavourAppStateCursor);
  }

  public static EventsProvider provideInstance(Provider<RpcApi> rpcApiProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<Context> contextProvider,
      Provider<Cursor<GlobalAppState>> globalAppStateCursorProvider,
      Provider<KeenHelper> keenHelperProvider,
      Provider<Cursor<FlavorAppState>> flavourAppStateCursorProvider) {
    // The first five values go to the AbstractEventsProvider superclass constructor (rpcApi,
    // dispatcher, context, global state cursor, keenHelper). The sixth is the FlavorAppState
    // cursor that EventsProvider keeps for itself. The two cursor arguments have different generic
    // types, so swapping them does not compile.
    return new EventsProvider(rpcApiProvider.get(), dispatcherProvider.get(), contextProvider.get(), globalAppStateCursorProvider.get(), keenHelperProvider.get(), flavourAppStateCursorProvider.get());
  }
}
