/*
 * Supplies the epic from ChatBlocks.Epics.ignoreBlacklistProfiles as a Dagger Factory. That method
 * takes no arguments, so the only dependency is the module.
 */
package com.brivivel.android.app.data.reductor.meta;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatBlocks_Epics_IgnoreBlacklistProfilesFactory
    implements Factory<GlobalAppEpic> {
  public final ChatBlocks.Epics module;

  public ChatBlocks_Epics_IgnoreBlacklistProfilesFactory(ChatBlocks.Epics module) {
    this.module = module;
  }

  @Override
  public GlobalAppEpic get() {
    // Each call asks the module again, so every call builds a new epic.
    return provideInstance(module);
  }

  public static ChatBlocks_Epics_IgnoreBlacklistProfilesFactory create(ChatBlocks.Epics module) {
    return new ChatBlocks_Epics_IgnoreBlacklistProfilesFactory(module);
  }

  public static GlobalAppEpic provideInstance(ChatBlocks.Epics module) {
    // A null epic becomes a NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(
        module.ignoreBlacklistProfiles(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Proxies {@link ChatBlocks.Epics#ignoreBlacklistProfiles()}. */
  public static GlobalAppEpic proxyIgnoreBlacklistProfiles(ChatBlocks.Epics instance) {
    // Applies the same check for a caller that passes the module instance directly.
    return Preconditions.checkNotNull(
        instance.ignoreBlacklistProfiles(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
