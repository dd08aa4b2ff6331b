/*
 * Builds EventCardPresenterImpl instances from six Providers. get delegates to provideInstance,
 * which resolves each Provider at the moment of the call and passes the values to the constructor,
 * so each get returns a new presenter. create wraps Providers in a factory, and
 * newEventCardPresenterImpl builds a presenter straight from resolved values.
 */
package com.brivivel.android.app.mvp.events;

import android.content.SharedPreferences;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.FlowUtils;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventCardPresenterImpl_Factory implements Factory<EventCardPresenterImpl> {
  /**
   * The Providers are stored unresolved, so no dependency is fetched until get runs.
   */
  public final Provider<SharedPreferences> appSharedPreferencesProvider;
  public final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;
  public final Provider<EventsProvider> eventsProvider;
  public final Provider<UserProfileProvider> userProfileProvider;
  public final Provider<FlowUtils> flowUtilsProvider;
  public final Provider<KeenHelper> keenHelperProvider;

  public EventCardPresenterImpl_Factory(
      Provider<SharedPreferences> appSharedPreferencesProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<EventsProvider> eventsProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<FlowUtils> flowUtilsProvider,
      Provider<KeenHelper> keenHelperProvider) {  
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    this.appColorsCursorProvider = appColorsCursorProvider;
    this.eventsProvider = eventsProvider;
    this.userProfileProvider = userProfileProvider;
    this.flowUtilsProvider = flowUtilsProvider;
    this.keenHelperProvider = keenHelperProvider;
  }

  @Override
  public EventCardPresenterImpl get() {  
    return provideInstance(
        appSharedPreferencesProvider,
        appColorsCursorProvider,
        eventsProvider,
        userProfileProvider,
        flowUtilsProvider,
        keenHelperProvider);
  }

  public static EventCardPresenterImpl provideInstance(
      Provider<SharedPreferences> appSharedPreferencesProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<EventsProvider> eventsProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<FlowUtils> flowUtilsProvider,
      Provider<KeenHelper> keenHelperProvider) {  
    // The arguments follow the constructor's parameter order: preferences, colors cursor, events,
    // profile, flow utils, analytics helper.
    return new EventCardPresenterImpl(
        appSharedPreferencesProvider.get(),
        appColorsCursorProvider.get(),
        eventsProvider.get(),
        userProfileProvider.get(),
        flowUtilsProvider.get(),
        keenHelperProvider.get());
  }

  /**
   * Only stores the Providers; no dependency is resolved here.
   */
  public static EventCardPresenterImpl_Factory create(
      Provider<SharedPreferences> appSharedPreferencesProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<EventsProvider> eventsProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<FlowUtils> flowUtilsProvider,
      Provider<KeenHelper> keenHelperProvider) {  
    return new EventCardPresenterImpl_Factory(appSharedPreferencesProvider, appColorsCursorProvider, eventsProvider, userProfileProvider, flowUtilsProvider, keenHelperProvider);
  }

  /**
   * Skips the Providers entirely for callers that already hold the dependencies.
   */
  public static EventCardPresenterImpl newEventCardPresenterImpl(
      SharedPreferences appSharedPreferences,
      Cursor<AppearanceSettings.Colors> appColorsCursor,
      EventsProvider eventsProvider,
      UserProfileProvider userProfileProvider,
      FlowUtils flowUtils,
      KeenHelper keenHelper) {  
    return new EventCardPresenterImpl(appSharedPreferences, appColorsCursor, eventsProvider, userProfileProvider, flowUtils, keenHelper);
  }
}
