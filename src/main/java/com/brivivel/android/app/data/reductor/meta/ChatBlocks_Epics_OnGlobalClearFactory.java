/*
 * Supplies the epic from ChatBlocks.Epics.onGlobalClear, which resets the blacklist, as a Dagger
 * Factory that depends only on the module.
 */
package com.brivivel.android.app.data.reductor.meta;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatBlocks_Epics_OnGlobalClearFactory implements Factory<GlobalAppEpic> {
  public final ChatBlocks.Epics module;

  public ChatBlocks_Epics_OnGlobalClearFactory(ChatBlocks.Epics module) {
    this.module = module;
  }

  @Override
  public GlobalAppEpic get() {
    // Each call builds a new epic from the module.
    return provideInstance(module);
  }

  public static ChatBlocks_Epics_OnGlobalClearFactory create(ChatBlocks.Epics module) {
    return new ChatBlocks_Epics_OnGlobalClearFactory(module);
  }

  public static GlobalAppEpic provideInstance(ChatBlocks.Epics module) {
    // A null epic from onGlobalClear becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.onGlobalClear(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Proxies {@link ChatBlocks.Epics#onGlobalClear()}. */
  public static GlobalAppEpic proxyOnGlobalClear(ChatBlocks.Epics instance) {
    // Applies the same check for a caller that holds the module instance directly.
    return Preconditions.checkNotNull(
        instance.onGlobalClear(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
