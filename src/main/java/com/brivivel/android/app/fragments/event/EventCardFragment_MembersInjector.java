/*
 * Fills EventCardFragment's four injected fields from Dagger Providers: appId, currentEventId,
 * keenHelper and eventCardPresenter. injectMembers calls get() on each provider once per call, so
 * the values follow each provider's own scope. The static inject methods set a single field
 * directly on a given instance.
 */
package com.brivivel.android.app.fragments.event;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.mvp.events.EventCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventCardFragment_MembersInjector
        implements MembersInjector<EventCardFragment> {
  public final Provider<String> appIdProvider;

  public final Provider<String> currentEventIdProvider;

  public final Provider<KeenHelper> keenHelperProvider;

  public final Provider<EventCardPresenter> eventCardPresenterProvider;

  /**
   * The constructor only stores the providers. No value is requested until injectMembers runs.
   */
  public EventCardFragment_MembersInjector(
      Provider<String> appIdProvider,
      Provider<String> currentEventIdProvider,
      Provider<KeenHelper> keenHelperProvider,
      Provider<EventCardPresenter> eventCardPresenterProvider) {
    this.appIdProvider = appIdProvider;
    this.currentEventIdProvider = currentEventIdProvider;
    this.keenHelperProvider = keenHelperProvider;
    this.eventCardPresenterProvider = eventCardPresenterProvider;
  }

  public static MembersInjector<EventCardFragment> create(
      Provider<String> appIdProvider,
      Provider<String> currentEventIdProvider,
      Provider<KeenHelper> keenHelperProvider,
      Provider<EventCardPresenter> eventCardPresenterProvider) {
    final EventCardFragment_MembersInjector result =
        new EventCardFragment_MembersInjector(
            appIdProvider, currentEventIdProvider, keenHelperProvider, eventCardPresenterProvider);
    return result;
  }

  /**
   * Must run before the fragment's onCreate, which calls eventCardPresenter.init, and before any
   * click handler that reports through keenHelper.
   */
  @Override
  public void injectMembers(EventCardFragment instance) {
    instance.appId = appIdProvider.get();
    instance.currentEventId = currentEventIdProvider.get();
    instance.keenHelper = keenHelperProvider.get();
    instance.eventCardPresenter = eventCardPresenterProvider.get();
  }

  public static void injectAppId(EventCardFragment instance, String appId) {
    instance.appId = appId;
  }

  public static void injectCurrentEventId(
      EventCardFragment instance, String currentEventId) {
    instance.currentEventId = currentEventId;
  }

  public static void injectKeenHelper(EventCardFragment instance, KeenHelper keenHelper) {
    instance.keenHelper = keenHelper;
  }

  public static void injectEventCardPresenter(EventCardFragment instance, EventCardPresenter eventCardPresenter) {
    instance.eventCardPresenter = eventCardPresenter;
  }
}
