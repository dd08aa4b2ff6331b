/*
 * Sets the injected eventId and persister fields of an existing KeenHelper. It does this either
 * from stored providers through injectMembers or directly through the static setters, which
 * KeenHelper_Factory also calls.
 */
package com.brivivel.android.app.analytics.keen;

import com.brivivel.android.app.persistance.Persister;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KeenHelper_MembersInjector implements MembersInjector<KeenHelper> {
  public final Provider<String> eventIdProvider;
  public final Provider<Persister> persisterProvider;

  public KeenHelper_MembersInjector(
      Provider<String> eventIdProvider,
      Provider<Persister> persisterProvider) {  
    this.eventIdProvider = eventIdProvider;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public void injectMembers(KeenHelper instance) {  
    // Each call asks both providers again, so repeated injection can install new values. The two
    // assignments do not depend on each other.
    injectEventId(instance, eventIdProvider.get());
    injectPersister(instance, persisterProvider.get());
  }

  public static MembersInjector<KeenHelper> create(
      Provider<String> eventIdProvider,
      Provider<Persister> persisterProvider) {  
    return new KeenHelper_MembersInjector(eventIdProvider, persisterProvider);
  }

  public static void injectEventId(KeenHelper instance, String eventId) {  
    instance.eventId = eventId;
  }

  public static void injectPersister(KeenHelper instance, Persister persister) {  
    instance.persister = persister;
  }
}
