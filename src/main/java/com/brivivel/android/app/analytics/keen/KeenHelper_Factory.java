/*
 * Builds KeenHelper instances for Dagger: each get() calls the constructor with the app id from
 * its provider, then sets the event id and persister through the members injector's static
 * setters. Nothing is cached here, so every get() creates a new helper with its own report thread.
 */
package com.brivivel.android.app.analytics.keen;

import com.brivivel.android.app.persistance.Persister;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class KeenHelper_Factory implements Factory<KeenHelper> {
  public final Provider<String> appIdProvider;
  public final Provider<String> eventIdProvider;
  public final Provider<Persister> persisterProvider;

  public KeenHelper_Factory(
      Provider<String> appIdProvider,
      Provider<String> eventIdProvider,
      Provider<Persister> persisterProvider) {  
    this.appIdProvider = appIdProvider;
    this.eventIdProvider = eventIdProvider;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public KeenHelper get() {    return provideInstance(appIdProvider, eventIdProvider, persisterProvider);
  }

  public static KeenHelper_Factory create(
      Provider<String> appIdProvider,
      Provider<String> eventIdProvider,
      Provider<Persister> persisterProvider) {  
    return new KeenHelper_Factory(appIdProvider, eventIdProvider, persisterProvider);
  }

  /**
   * Only runs the constructor. eventId and persister stay unset until they are injected, and
   * buildBaseParams reads persister.
   */
  public static KeenHelper newKeenHelper(String appId) {  
    return new KeenHelper(appId);
  }

  public static KeenHelper provideInstance(
      Provider<String> appIdProvider,
      Provider<String> eventIdProvider,
      Provider<Persister> persisterProvider) {  
    // The fields are set after the constructor, which starts the report thread but reads neither
    // field.
    KeenHelper instance = new KeenHelper(appIdProvider.get());
    KeenHelper_MembersInjector.injectEventId(instance, eventIdProvider.get());
    KeenHelper_MembersInjector.injectPersister(instance, persisterProvider.get());
    return instance;
  }
}
