/*
 * Supplies LeaderboardPresenterImpl instances by holding four providers and, on each get(),
 * pulling one value from each and passing them to the constructor in a fixed order: leaderboard
 * state cursor, dispatcher, app settings, then user attendee data. create wraps already-built
 * providers in a factory, while newLeaderboardPresenterImpl builds a presenter straight from
 * resolved values without touching any provider. Nothing is cached here, so every get() call
 * constructs a new presenter.
 */
package com.brivivel.android.app.mvp.attendees;

import com.brivivel.android.app.data.reductor.Leaderboard;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaderboardPresenterImpl_Factory implements Factory<LeaderboardPresenterImpl> {
  public final Provider<Cursor<Leaderboard.State>> leaderboardCursorProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<AppSettingsProvider> appSettingsProvider;

  public final Provider<UserAttendeeProvider> userAttendeeProvider;

  /**
   * Only stores the providers; none is resolved until get() or provideInstance runs, so building
   * the factory creates no dependencies.
   */
  public LeaderboardPresenterImpl_Factory(Provider<Cursor<Leaderboard.State>> leaderboardCursorProvider, Provider<Dispatcher> dispatcherProvider, Provider<AppSettingsProvider> appSettingsProvider, Provider<UserAttendeeProvider> userAttendeeProvider) {
    this.leaderboardCursorProvider = leaderboardCursorProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.userAttendeeProvider = userAttendeeProvider;
  }

  @Override
  public LeaderboardPresenterImpl get() {
    // Delegates to the static provideInstance so that the instance path and the static path
    // construct the presenter the same way.
    return provideInstance(leaderboardCursorProvider, dispatcherProvider, appSettingsProvider, userAttendeeProvider);
  }

  public static LeaderboardPresenterImpl_Factory create(Provider<Cursor<Leaderboard.State>> leaderboardCursorProvider, Provider<Dispatcher> dispatcherProvider, Provider<AppSettingsProvider> appSettingsProvider, Provider<UserAttendeeProvider> userAttendeeProvider) {
    return new LeaderboardPresenterImpl_Factory(leaderboardCursorProvider, dispatcherProvider, appSettingsProvider, userAttendeeProvider);
  }

  public static LeaderboardPresenterImpl newLeaderboardPresenterImpl(Cursor<Leaderboard.State> leaderboardCursor, Dispatcher dispatcher, AppSettingsProvider appSettingsProvider, UserAttendeeProvider userAttendeeProvider) {
    return new LeaderboardPresenterImpl(leaderboardCursor, dispatcher, appSettingsProvider, userAttendeeProvider);
  }

  public static LeaderboardPresenterImpl provideInstance(Provider<Cursor<Leaderboard.State>> leaderboardCursorProvider, Provider<Dispatcher> dispatcherProvider, Provider<AppSettingsProvider> appSettingsProvider, Provider<UserAttendeeProvider> userAttendeeProvider) {
    // Each provider's get() is called once per presenter, in argument order; this order must match
    // the LeaderboardPresenterImpl constructor's parameter order.
    return new LeaderboardPresenterImpl(leaderboardCursorProvider.get(), dispatcherProvider.get(), appSettingsProvider.get(), userAttendeeProvider.get());
  }
}
