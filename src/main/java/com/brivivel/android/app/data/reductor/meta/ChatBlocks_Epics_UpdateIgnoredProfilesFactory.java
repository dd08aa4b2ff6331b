/*
 * Supplies the epic from ChatBlocks.Epics.updateIgnoredProfiles, which rebuilds the blacklist, as
 * a Dagger Factory that depends only on the module.
 */
package com.brivivel.android.app.data.reductor.meta;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatBlocks_Epics_UpdateIgnoredProfilesFactory
    implements Factory<GlobalAppEpic> {
  public final ChatBlocks.Epics module;

  public ChatBlocks_Epics_UpdateIgnoredProfilesFactory(ChatBlocks.Epics module) {
    this.module = module;
  }

  @Override
  public GlobalAppEpic get() {
    // Each call builds a new epic from the module.
    return provideInstance(module);
  }

  public static ChatBlocks_Epics_UpdateIgnoredProfilesFactory create(ChatBlocks.Epics module) {
    return new ChatBlocks_Epics_UpdateIgnoredProfilesFactory(module);
  }

  public static GlobalAppEpic provideInstance(ChatBlocks.Epics module) {
    // A null epic from updateIgnoredProfiles becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.updateIgnoredProfiles(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Proxies {@link ChatBlocks.Epics#updateIgnoredProfiles()}. */
  public static GlobalAppEpic proxyUpdateIgnoredProfiles(ChatBlocks.Epics instance) {
    // Applies the same check when the module instance is passed in directly.
    return Preconditions.checkNotNull(
        instance.updateIgnoredProfiles(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
