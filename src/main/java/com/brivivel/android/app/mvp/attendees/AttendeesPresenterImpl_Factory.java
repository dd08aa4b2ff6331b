/*
 * Factory that builds AttendeesPresenterImpl from providers of the attendee data source, flow
 * helpers, the follow and bookmark controller and app settings. get() and provideInstance resolve
 * every provider per call and build a new presenter; create wraps providers, and
 * newAttendeesPresenterImpl takes resolved values.
 */
package com.brivivel.android.app.mvp.attendees;

import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.AttendeesProvider;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AttendeesPresenterImpl_Factory implements Factory<AttendeesPresenterImpl> {
  public final Provider<AttendeesProvider> attendeesProvider;
  public final Provider<FlowUtils> flowUtilsProvider;
  public final Provider<FollowBookmarkController> bookmarkControllerProvider;
  public final Provider<AppSettingsProvider> appSettingsProvider;

  public AttendeesPresenterImpl_Factory(
      Provider<AttendeesProvider> attendeesProvider,
      Provider<FlowUtils> flowUtilsProvider,
      Provider<FollowBookmarkController> bookmarkControllerProvider,
      Provider<AppSettingsProvider> appSettingsProvider) {
    this.attendeesProvider = attendeesProvider;
    this.flowUtilsProvider = flowUtilsProvider;
    this.bookmarkControllerProvider = bookmarkControllerProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public AttendeesPresenterImpl get() {
    // A new presenter per call, through the same path as provideInstance; no instance is cached.
    return provideInstance(attendeesProvider, flowUtilsProvider, bookmarkControllerProvider, appSettingsProvider);
  }

  public static AttendeesPresenterImpl provideInstance(
      Provider<AttendeesProvider> attendeesProvider,
      Provider<FlowUtils> flowUtilsProvider,
      Provider<FollowBookmarkController> bookmarkControllerProvider,
      Provider<AppSettingsProvider> appSettingsProvider) {
    // Each provider is read once, in constructor argument order, for this one presenter.
    return new AttendeesPresenterImpl(attendeesProvider.get(), flowUtilsProvider.get(), bookmarkControllerProvider.get(), appSettingsProvider.get());
  }

  public static AttendeesPresenterImpl_Factory create(
      Provider<AttendeesProvider> attendeesProvider,
      Provider<FlowUtils> flowUtilsProvider,
      Provider<FollowBookmarkController> bookmarkControllerProvider,
      Provider<AppSettingsProvider> appSettingsProvider) {
    // Only stores the providers; they are resolved later, on each get().
    return new AttendeesPresenterImpl_Factory(attendeesProvider, flowUtilsProvider, bookmarkControllerProvider, appSettingsProvider);
  }

  public static AttendeesPresenterImpl newAttendeesPresenterImpl(
      AttendeesProvider attendeesProvider,
      FlowUtils flowUtils,
      FollowBookmarkController bookmarkController,
      AppSettingsProvider appSettingsProvider) {
    // For callers that already hold all four dependencies and need no providers.
    return new AttendeesPresenterImpl(attendeesProvider, flowUtils, bookmarkController, appSettingsProvider);
  }
}
