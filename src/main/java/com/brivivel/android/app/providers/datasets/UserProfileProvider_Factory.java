/*
 * Builds UserProfileProvider for Dagger from a dispatcher, a cursor on the profile state and an
 * AppMetadataHelper. get() delegates to the static provideInstance, which reads each provider once
 * and constructs a new UserProfileProvider per call. create wraps the three providers, and
 * newUserProfileProvider constructs from values already at hand.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.meta.UserProfile;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class UserProfileProvider_Factory implements Factory<UserProfileProvider> {
  public final Provider<Dispatcher> dispatcherProvider;
  /**
   * The generic argument is part of the key Dagger matches, so this provider must yield a cursor
   * on UserProfile.State, not on another state.
   */
  public final Provider<Cursor<UserProfile.State>> userProfileCursorProvider;
  public final Provider<AppMetadataHelper> appMetadataHelperProvider;

  public UserProfileProvider_Factory(
      Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<UserProfile.State>> userProfileCursorProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.userProfileCursorProvider = userProfileCursorProvider;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
  }

  @Override
  public UserProfileProvider get() {
    // Takes the same path as the static method, so both ways of building stay identical.
    return provideInstance(dispatcherProvider, userProfileCursorProvider, appMetadataHelperProvider);
  }

  public static UserProfileProvider provideInstance(
      Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<UserProfile.State>> userProfileCursorProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider) {
    // Arguments follow the constructor order: dispatcher, cursor, helper.
    return new UserProfileProvider(dispatcherProvider.get(), userProfileCursorProvider.get(),
        appMetadataHelperProvider.get());
  }

  public static UserProfileProvider_Factory create(
      Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<UserProfile.State>> userProfileCursorProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider) {
    // Only stores the providers; no provider is read until get().
    return new UserProfileProvider_Factory(dispatcherProvider, userProfileCursorProvider,
        appMetadataHelperProvider);
  }

  public static UserProfileProvider newUserProfileProvider(
      Dispatcher dispatcher,
      Cursor<UserProfile.State> userProfileCursor,
      AppMetadataHelper appMetadataHelper) {
    return new UserProfileProvider(dispatcher, userProfileCursor, appMetadataHelper);
  }
}
