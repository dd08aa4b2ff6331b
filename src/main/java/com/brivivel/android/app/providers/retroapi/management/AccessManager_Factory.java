/*
 * Builds AccessManager instances from providers of the session manager and the access-settings
 * cursor. It wraps the cursor provider in DoubleCheck.lazy, so the cursor is requested only when
 * first needed and then reused by that Lazy.
 */
package com.brivivel.android.app.providers.retroapi.management;

import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.yheriatovych.reductor.Cursor;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccessManager_Factory implements Factory<AccessManager> {
  public final Provider<Cursor<AccessSettings.State>> appSettingsLazyCursorProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public AccessManager_Factory(
      Provider<SessionManager> sessionManagerProvider,
      Provider<Cursor<AccessSettings.State>> appSettingsLazyCursorProvider) {
    this.appSettingsLazyCursorProvider = appSettingsLazyCursorProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Creates a new AccessManager on each call, each with its own Lazy, so the cursor is fetched at
   * most once per instance.
   */
  @Override
  public AccessManager get() {
    return new AccessManager(
        sessionManagerProvider.get(), DoubleCheck.lazy(appSettingsLazyCursorProvider));
  }

  /**
   * Only wraps the providers in a new factory; nothing is constructed until get().
   */
  public static AccessManager_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<Cursor<AccessSettings.State>> appSettingsLazyCursorProvider) {
    return new AccessManager_Factory(sessionManagerProvider, appSettingsLazyCursorProvider);
  }

  /**
   * Same construction as get(), but from providers passed in, without a factory instance.
   */
  public static AccessManager provideInstance(
      Provider<SessionManager> sessionManagerProvider,
      Provider<Cursor<AccessSettings.State>> appSettingsLazyCursorProvider) {
    return new AccessManager(
        sessionManagerProvider.get(), DoubleCheck.lazy(appSettingsLazyCursorProvider));
  }

  /**
   * Takes an already built Lazy, so the caller decides how the cursor is memoized.
   */
  public static AccessManager newAccessManager(
      SessionManager sessionManager, Lazy<Cursor<AccessSettings.State>> appSettingsLazyCursor) {
    return new AccessManager(sessionManager, appSettingsLazyCursor);
  }
}
