/*
 * Dagger Factory for the chat blocks cursor. get resolves the root cursor from metaCursorProvider
 * and passes it to the module's chatBlocksCursor, which returns a new MappedCursor over
 * chatBlocksState on each call. A null result from either entry point fails in
 * Preconditions.checkNotNull with a NullPointerException.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.ChatBlocks;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.yheriatovych.reductor.Cursor;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppReductorModule_ChatBlocksCursorFactory implements Factory<Cursor<ChatBlocks.State>> {
  public final AppReductorModule module;
  /**
   * Resolved once per get and never cached, so whatever the provider returns at that moment is the
   * cursor that gets mapped.
   */
  public final Provider<Cursor<GlobalAppState>> metaCursorProvider;

  public AppReductorModule_ChatBlocksCursorFactory(AppReductorModule module, Provider<Cursor<GlobalAppState>> metaCursorProvider) {
    this.module = module;
    this.metaCursorProvider = metaCursorProvider;
  }

  @Override
  public Cursor<ChatBlocks.State> get() {
    return provideInstance(module, metaCursorProvider);
  }

  public static Cursor<ChatBlocks.State> provideInstance(AppReductorModule module, Provider<Cursor<GlobalAppState>> metaCursorProvider) {
    // Resolves the provider first, then delegates the mapping to the module.
    Cursor<ChatBlocks.State> provided = module.chatBlocksCursor(metaCursorProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static AppReductorModule_ChatBlocksCursorFactory create(AppReductorModule module, Provider<Cursor<GlobalAppState>> metaCursorProvider) {
    return new AppReductorModule_ChatBlocksCursorFactory(module, metaCursorProvider);
  }

  /**
   * Same check as provideInstance, but for a caller that already holds the root cursor instead of
   * a provider.
   */
  public static Cursor<ChatBlocks.State> proxyChatBlocksCursor(AppReductorModule instance, Cursor<GlobalAppState> metaState) {
    Cursor<ChatBlocks.State> provided = instance.chatBlocksCursor(metaState);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
