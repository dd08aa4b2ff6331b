/*
 * Dagger Factory for the messages cursor. get resolves the root cursor through metaCursorProvider
 * and hands it to the module's messagesCursor, which wraps it in a new MappedCursor reading
 * messagesState. A null result from either entry point raises a NullPointerException from
 * Preconditions.checkNotNull.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.brivivel.android.app.data.reductor.meta.Messages;
import com.yheriatovych.reductor.Cursor;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppReductorModule_MessagesCursorFactory implements Factory<Cursor<Messages.State>> {
  public final AppReductorModule module;
  /**
   * Read on every get; the factory keeps only the provider, not the cursor.
   */
  public final Provider<Cursor<GlobalAppState>> metaCursorProvider;

  public AppReductorModule_MessagesCursorFactory(AppReductorModule module, Provider<Cursor<GlobalAppState>> metaCursorProvider) {
    this.module = module;
    this.metaCursorProvider = metaCursorProvider;
  }

  @Override
  public Cursor<Messages.State> get() {
    return provideInstance(module, metaCursorProvider);
  }

  public static Cursor<Messages.State> provideInstance(AppReductorModule module, Provider<Cursor<GlobalAppState>> metaCursorProvider) {
    // Resolves the provider and then lets the module wrap the resulting cursor.
    Cursor<Messages.State> provided = module.messagesCursor(metaCursorProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static AppReductorModule_MessagesCursorFactory create(AppReductorModule module, Provider<Cursor<GlobalAppState>> metaCursorProvider) {
    return new AppReductorModule_MessagesCursorFactory(module, metaCursorProvider);
  }

  /**
   * Takes a root cursor directly instead of a provider, with the same null check.
   */
  public static Cursor<Messages.State> proxyMessagesCursor(AppReductorModule instance, Cursor<GlobalAppState> metaState) {
    Cursor<Messages.State> provided = instance.messagesCursor(metaState);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
