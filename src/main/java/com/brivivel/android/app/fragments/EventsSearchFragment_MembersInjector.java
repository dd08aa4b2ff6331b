/*
 * Fills the two @Inject fields of EventsSearchFragment. injectMembers takes a value from each
 * provider on every call, so whether instances are shared depends on the providers' scope. The
 * static inject methods set one field each from a value passed in directly, without a provider.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.mvp.events.EventsSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventsSearchFragment_MembersInjector implements MembersInjector<EventsSearchFragment> {
  public final Provider<EventsSearchPresenter> eventsSearchPresenterProvider;

  public final Provider<KeenHelper> keenHelperProvider;

  public EventsSearchFragment_MembersInjector(Provider<EventsSearchPresenter> eventsSearchPresenterProvider, Provider<KeenHelper> keenHelperProvider) {  
    this.eventsSearchPresenterProvider = eventsSearchPresenterProvider;
    this.keenHelperProvider = keenHelperProvider;
  }

  /**
   * Same as calling the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<EventsSearchFragment> create(Provider<EventsSearchPresenter> eventsSearchPresenterProvider, Provider<KeenHelper> keenHelperProvider) {  
      return new EventsSearchFragment_MembersInjector(eventsSearchPresenterProvider, keenHelperProvider);
  }

  @Override
  public void injectMembers(EventsSearchFragment instance) {  
    // Assigns the presenter before the analytics helper; each get runs on every injection.
    instance.eventsSearchPresenter = eventsSearchPresenterProvider.get();
    instance.keenHelper = keenHelperProvider.get();
  }

  public static void injectEventsSearchPresenter(EventsSearchFragment instance, EventsSearchPresenter eventsSearchPresenter) {
    instance.eventsSearchPresenter = eventsSearchPresenter;
  }

  public static void injectKeenHelper(EventsSearchFragment instance, KeenHelper keenHelper) {
    instance.keenHelper = keenHelper;
  }
}
