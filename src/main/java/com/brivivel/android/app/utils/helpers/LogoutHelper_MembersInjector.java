/*
 * A Dagger members injector for LogoutHelper. It holds one Provider for each injected field.
 * injectMembers pulls a value from every provider and writes it into the matching public field.
 * Both the constructor and create take the providers in the order appId, dispatcher, persister,
 * events, context and preferences. The static inject methods set a single field directly, without
 * any provider.
 */
package com.brivivel.android.app.utils.helpers;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.yheriatovych.reductor.Dispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogoutHelper_MembersInjector implements MembersInjector<LogoutHelper> {
  /**
   * Supplies the qualified application id that later becomes part of the event preference file
   * names.
   */
  public final Provider<String> appIdProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<Persister> persisterProvider;

  public final Provider<EventsProvider> eventsProvider;

  public final Provider<SharedPreferences> appPrefsProvider;

  public final Provider<Context> contextProvider;

  /**
   * The preferences provider comes last in the parameter list, after context, even though the
   * fields are declared in a different order.
   */
  public LogoutHelper_MembersInjector(
      Provider<String> appIdProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<Persister> persisterProvider,
      Provider<EventsProvider> eventsProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> appPrefsProvider) {  
    this.appIdProvider = appIdProvider;  
    this.dispatcherProvider = dispatcherProvider;  
    this.persisterProvider = persisterProvider;  
    this.eventsProvider = eventsProvider;  
    this.contextProvider = contextProvider;  
    this.appPrefsProvider = appPrefsProvider;
  }

  @Override
  public void injectMembers(LogoutHelper instance) {
    // Every provider is queried on each call, so injecting two helpers may give them different
    // instances unless a provider returns a shared one.
    instance.appId = appIdProvider.get();  
    instance.dispatcher = dispatcherProvider.get();  
    instance.persister = persisterProvider.get();  
    instance.eventsProvider = eventsProvider.get();  
    // Context is written here, but LogoutHelper's shown methods never read it.
    instance.context = contextProvider.get();
    instance.appPrefs = appPrefsProvider.get();  
  }

  /**
   * Passes its arguments straight to the constructor in the same order.
   */
  public static MembersInjector<LogoutHelper> create(
      Provider<String> appIdProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<Persister> persisterProvider,
      Provider<EventsProvider> eventsProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> appPrefsProvider) {  
    return new LogoutHelper_MembersInjector(
        appIdProvider,
        dispatcherProvider,
        persisterProvider,
        eventsProvider,
        contextProvider,
        appPrefsProvider);
  }

  /**
   * This and the other static setters assign a value directly, for callers that already hold the
   * dependency.
   */
  public static void injectAppId(LogoutHelper instance, String appId) {
    instance.appId = appId;
  }

  public static void injectAppPrefs(LogoutHelper instance, SharedPreferences appPrefs) {
    instance.appPrefs = appPrefs;
  }

  public static void injectContext(LogoutHelper instance, Context context) {
    instance.context = context;
  }

  public static void injectDispatcher(LogoutHelper instance, Dispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }

  public static void injectEventsProvider(LogoutHelper instance, EventsProvider eventsProvider) {
    instance.eventsProvider = eventsProvider;
  }

  public static void injectPersister(LogoutHelper instance, Persister persister) {
    instance.persister = persister;
  }
}
