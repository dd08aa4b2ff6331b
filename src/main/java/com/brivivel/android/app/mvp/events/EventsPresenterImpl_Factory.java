package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.data.reductor.meta.FlavorAppState;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.yheriatovych.reductor.Cursor;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class EventsPresenterImpl_Factory implements Factory<EventsPresenterImpl> {
  public final Provider<EventsProvider> eventsProvider;
  public final Provider<AppSettingsProvider> appSettingsProvider;
  public final Provider<AppConfigsProvider> appConfigsProvider;
  public final Provider<Cursor<AppearanceSettings.State>> appearanceStateCursorProvider;
  public final Provider<Cursor<FlavorAppState>> flavourAppStateCursorProvider;

  public EventsPresenterImpl_Factory(
      Provider<EventsProvider> eventsProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<Cursor<AppearanceSettings.State>> appearanceStateCursorProvider,
      Provider<Cursor<FlavorAppState>> flavourAppStateCursorProvider) {
    this.eventsProvider = eventsProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.appConfigsProvider = appConfigsProvider;
    this.appearanceStateCursorProvider = appearanceStateCursorProvider;
    this.flavourAppStateCursorProvider = flavourAppStateCursorProvider;
  }

  @Override
  public EventsPresenterImpl get() {
    return provideInstance(eventsProvider, appSettingsProvider, appConfigsProvider,
        appearanceStateCursorProvider, flavourAppStateCursorProvider);
  }

  public static EventsPresenterImpl provideInstance(
      Provider<EventsProvider> eventsProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<Cursor<AppearanceSettings.State>> appearanceStateCursorProvider,
      Provider<Cursor<FlavorAppState>> flavourAppStateCursorProvider) {
    return new EventsPresenterImpl(eventsProvider.get(), appSettingsProvider.get(),
        appConfigsProvider.get(), appearanceStateCursorProvider.get(),
        flavourAppStateCursorProvider.get());
  }

  public static EventsPresenterImpl_Factory create(
      Provider<EventsProvider> eventsProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<Cursor<AppearanceSettings.State>> appearanceStateCursorProvider,
      Provider<Cursor<FlavorAppState>> flavourAppStateCursorProvider) {
    return new EventsPresenterImpl_Factory(eventsProvider, appSettingsProvider, appConfigsProvider,
        appearanceStateCursorProvider, flavourAppStateCursorProvider);
  }

  public static EventsPresenterImpl newEventsPresenterImpl(
      EventsProvider eventsProvider,
      AppSettingsProvider appSettingsProvider,
      AppConfigsProvider appConfigsProvider,
      Cursor<AppearanceSettings.State> appearanceStateCursor,
      Cursor<FlavorAppState> flavourAppStateCursor) {
    return new EventsPresenterImpl(eventsProvider, appSettingsProvider, appConfigsProvider,
        appearanceStateCursor, flavourAppStateCursor);
  }
}
