/*
 * Dagger Factory for the conversations cursor. get asks metaCursorProvider for the root
 * GlobalAppState cursor and gives it to the module's conversationsCursor, which maps it through
 * conversationsState; a new MappedCursor results on every call. A null from the module in either
 * provideInstance or proxyConversationsCursor throws a NullPointerException with the @Provides
 * message.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.Conversations;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.yheriatovych.reductor.Cursor;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppReductorModule_ConversationsCursorFactory implements Factory<Cursor<Conversations.State>> {
  public final AppReductorModule module;
  /**
   * Not cached here: each get resolves a root cursor from this provider again.
   */
  public final Provider<Cursor<GlobalAppState>> metaCursorProvider;

  public AppReductorModule_ConversationsCursorFactory(AppReductorModule module, Provider<Cursor<GlobalAppState>> metaCursorProvider) {
    this.module = module;
    this.metaCursorProvider = metaCursorProvider;
  }

  @Override
  public Cursor<Conversations.State> get() {
    return provideInstance(module, metaCursorProvider);
  }

  public static Cursor<Conversations.State> provideInstance(AppReductorModule module, Provider<Cursor<GlobalAppState>> metaCursorProvider) {
    // Provider first, module second; the module only maps the resolved cursor.
    Cursor<Conversations.State> provided = module.conversationsCursor(metaCursorProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static AppReductorModule_ConversationsCursorFactory create(AppReductorModule module, Provider<Cursor<GlobalAppState>> metaCursorProvider) {
    return new AppReductorModule_ConversationsCursorFactory(module, metaCursorProvider);
  }

  /**
   * For a caller that already holds a root cursor; behaves like provideInstance without the
   * provider lookup.
   */
  public static Cursor<Conversations.State> proxyConversationsCursor(AppReductorModule instance, Cursor<GlobalAppState> metaState) {
    Cursor<Conversations.State> provided = instance.conversationsCursor(metaState);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
