/*
 * Dagger Factory for the chat permissions cursor. Each get pulls a root GlobalAppState cursor from
 * the provider and passes it to the module's chatPermissionsCursor, which maps it through
 * chatPermissionsState into a fresh MappedCursor. provideInstance and proxyChatPermissionsCursor
 * both reject a null result with a NullPointerException carrying the @Provides message.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.ChatPermissions;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.yheriatovych.reductor.Cursor;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppReductorModule_ChatPermissionsCursorFactory implements Factory<Cursor<ChatPermissions.State>> {
  public final AppReductorModule module;
  /**
   * Source of the root cursor; it is read again on every get rather than stored.
   */
  public final Provider<Cursor<GlobalAppState>> metaCursorProvider;

  public AppReductorModule_ChatPermissionsCursorFactory(AppReductorModule module, Provider<Cursor<GlobalAppState>> metaCursorProvider) {
    this.module = module;
    this.metaCursorProvider = metaCursorProvider;
  }

  @Override
  public Cursor<ChatPermissions.State> get() {
    return provideInstance(module, metaCursorProvider);
  }

  public static Cursor<ChatPermissions.State> provideInstance(AppReductorModule module, Provider<Cursor<GlobalAppState>> metaCursorProvider) {
    // The provider is asked for the cursor before the module runs, so the module receives a
    // resolved cursor.
    Cursor<ChatPermissions.State> provided = module.chatPermissionsCursor(metaCursorProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static AppReductorModule_ChatPermissionsCursorFactory create(AppReductorModule module, Provider<Cursor<GlobalAppState>> metaCursorProvider) {
    return new AppReductorModule_ChatPermissionsCursorFactory(module, metaCursorProvider);
  }

  /**
   * Variant that skips the provider: the caller passes the root cursor itself, and the same null
   * check applies.
   */
  public static Cursor<ChatPermissions.State> proxyChatPermissionsCursor(AppReductorModule instance, Cursor<GlobalAppState> metaState) {
    Cursor<ChatPermissions.State> provided = instance.chatPermissionsCursor(metaState);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
