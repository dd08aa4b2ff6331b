/*
 * Builds NotificationsListPresenterImpl instances for Dagger from eight javax.inject providers:
 * the context, the app colors cursor, the reminder and briefcase helpers, app metadata, the
 * notifications dataset, flow utilities and events. The constructor only stores the providers.
 * Each get() goes through provideInstance, which resolves every provider and passes the values to
 * the presenter constructor in its parameter order. create() builds the factory, and
 * newNotificationsListPresenterImpl builds a presenter from values already in hand.
 */
package com.brivivel.android.app.mvp.notifications;

import android.content.Context;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.ReminderHelper;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.providers.datasets.NotificationsReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsListPresenterImpl_Factory implements Factory<NotificationsListPresenterImpl> {
  /**
   * The context is resolved at each get(). The presenter takes its notification and power services
   * from it in its constructor.
   */
  public final Provider<Context> contextProvider;

  /**
   * The provider keeps the generic parameter, so the presenter receives a
   * Cursor<AppearanceSettings.Colors> without a cast.
   */
  public final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;

  public final Provider<ReminderHelper> reminderHelperProvider;

  public final Provider<BriefcaseHelper> briefcaseHelperProvider;

  public final Provider<AppMetadataHelper> appMetadataHelperProvider;

  public final Provider<NotificationsReactiveDataset> notificationsReactiveDatasetProvider;

  public final Provider<FlowUtils> flowUtilsProvider;

  /**
   * Unlike the other fields, this one has no Provider suffix in its name, but it still holds a
   * Provider and is resolved the same way.
   */
  public final Provider<EventsProvider> eventsProvider;

  /**
   * Only stores the providers, so no dependency is created until get() runs.
   */
  public NotificationsListPresenterImpl_Factory(Provider<Context> contextProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<ReminderHelper> reminderHelperProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<NotificationsReactiveDataset> notificationsReactiveDatasetProvider,
      Provider<FlowUtils> flowUtilsProvider,
      Provider<EventsProvider> eventsProvider) {
    this.contextProvider = contextProvider;
    this.appColorsCursorProvider = appColorsCursorProvider;
    this.reminderHelperProvider = reminderHelperProvider;
    this.briefcaseHelperProvider = briefcaseHelperProvider;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
    this.notificationsReactiveDatasetProvider = notificationsReactiveDatasetProvider;
    this.flowUtilsProvider = flowUtilsProvider;
    this.eventsProvider = eventsProvider;
  }

  @Override
  public NotificationsListPresenterImpl get() {
    // Each call builds a new presenter with fresh subjects and an empty notification map. Nothing
    // is cached here, so whether one presenter is shared depends on the scope of whoever calls
    // this.
    return provideInstance(
        contextProvider,
        appColorsCursorProvider,
        reminderHelperProvider,
        briefcaseHelperProvider,
        appMetadataHelperProvider,
        notificationsReactiveDatasetProvider,
        flowUtilsProvider,
        eventsProvider);
  }

  /**
   * This static method builds the factory from the eight providers.
   */
  public static NotificationsListPresenterImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<ReminderHelper> reminderHelperProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<NotificationsReactiveDataset> notificationsReactiveDatasetProvider,
      Provider<FlowUtils> flowUtilsProvider,
      Provider<EventsProvider> eventsProvider) {
    return new NotificationsListPresenterImpl_Factory(
        contextProvider,
        appColorsCursorProvider,
        reminderHelperProvider,
        briefcaseHelperProvider,
        appMetadataHelperProvider,
        notificationsReactiveDatasetProvider,
        flowUtilsProvider,
        eventsProvider);
  }

  /**
   * Skips the providers and calls the constructor directly, for callers that already hold the
   * eight values.
   */
  public static NotificationsListPresenterImpl newNotificationsListPresenterImpl(
      Context context,
      Cursor<AppearanceSettings.Colors> appColorsCursor,
      ReminderHelper reminderHelper,
      BriefcaseHelper briefcaseHelper,
      AppMetadataHelper appMetadataHelper,
      NotificationsReactiveDataset notificationsReactiveDataset,
      FlowUtils flowUtils,
      EventsProvider eventsProvider) {
    return new NotificationsListPresenterImpl(
      context, appColorsCursor, reminderHelper, briefcaseHelper, appMetadataHelper, notificationsReactiveDataset, flowUtils, eventsProvider);
  }

  public static NotificationsListPresenterImpl provideInstance(
      Provider<Context> contextProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<ReminderHelper> reminderHelperProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<NotificationsReactiveDataset> notificationsReactiveDatasetProvider,
      Provider<FlowUtils> flowUtilsProvider,
      Provider<EventsProvider> eventsProvider) {
    // The arguments match the presenter constructor's order. Java resolves the providers left to
    // right, so any work a provider does happens in this order.
    return new NotificationsListPresenterImpl(
        contextProvider.get(),
        appColorsCursorProvider.get(),
        reminderHelperProvider.get(),
        briefcaseHelperProvider.get(),
        appMetadataHelperProvider.get(),
        notificationsReactiveDatasetProvider.get(),
        flowUtilsProvider.get(),
        eventsProvider.get());
  }
}
