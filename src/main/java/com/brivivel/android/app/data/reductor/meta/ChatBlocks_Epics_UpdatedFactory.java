/*
 * Supplies a GlobalAppEpic to Dagger by asking the held ChatBlocks.Epics module for its updated()
 * epic. get() goes through provideInstance and proxyUpdated, and the static methods let callers
 * build the factory or call the module directly.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.google.common.base.Preconditions;

import dagger.internal.Factory;

public final class ChatBlocks_Epics_UpdatedFactory implements Factory<GlobalAppEpic> {
  public final ChatBlocks.Epics module;

  public ChatBlocks_Epics_UpdatedFactory(ChatBlocks.Epics module) {
    this.module = module;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module);
  }

  public static GlobalAppEpic provideInstance(ChatBlocks.Epics module) {
    return proxyUpdated(module);
  }

  public static ChatBlocks_Epics_UpdatedFactory create(ChatBlocks.Epics module) {
    return new ChatBlocks_Epics_UpdatedFactory(module);
  }

  public static GlobalAppEpic proxyUpdated(ChatBlocks.Epics instance) {
    // Guava's checkNotNull throws a NullPointerException with this message if updated() returns
    // null, so a null epic never reaches the graph.
    return (GlobalAppEpic) Preconditions.checkNotNull(instance.updated(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
