/*
 * Dagger Factory for the user profile cursor. get resolves the root GlobalAppState cursor from
 * metaCursorProvider and passes it to the module's userProfileCursor, which returns a new
 * MappedCursor over userProfile on every call. A null result from provideInstance or
 * proxyUserProfileCursor throws a NullPointerException carrying the @Provides message.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.brivivel.android.app.data.reductor.meta.UserProfile;
import com.yheriatovych.reductor.Cursor;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppReductorModule_UserProfileCursorFactory implements Factory<Cursor<UserProfile.State>> {
  public final AppReductorModule module;
  /**
   * Read again on every get; only the provider is stored, never the cursor it returns.
   */
  public final Provider<Cursor<GlobalAppState>> metaCursorProvider;

  public AppReductorModule_UserProfileCursorFactory(AppReductorModule module, Provider<Cursor<GlobalAppState>> metaCursorProvider) {
    this.module = module;
    this.metaCursorProvider = metaCursorProvider;
  }

  @Override
  public Cursor<UserProfile.State> get() {
    return provideInstance(module, metaCursorProvider);
  }

  public static Cursor<UserProfile.State> provideInstance(AppReductorModule module, Provider<Cursor<GlobalAppState>> metaCursorProvider) {
    // The provider is resolved first, then the module maps the cursor to the profile slice.
    Cursor<UserProfile.State> provided = module.userProfileCursor(metaCursorProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static AppReductorModule_UserProfileCursorFactory create(AppReductorModule module, Provider<Cursor<GlobalAppState>> metaCursorProvider) {
    return new AppReductorModule_UserProfileCursorFactory(module, metaCursorProvider);
  }

  /**
   * Takes the root cursor directly rather than through a provider; the null check matches
   * provideInstance.
   */
  public static Cursor<UserProfile.State> proxyUserProfileCursor(AppReductorModule instance, Cursor<GlobalAppState> metaState) {
    Cursor<UserProfile.State> provided = instance.userProfileCursor(metaState);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
