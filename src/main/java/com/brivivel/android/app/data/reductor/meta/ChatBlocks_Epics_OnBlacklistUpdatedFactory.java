/*
 * Supplies the persisting epic from ChatBlocks.Epics.onBlacklistUpdated as a Dagger Factory. Each
 * get call resolves a Persister and hands it to the module method.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.persistance.Persister;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatBlocks_Epics_OnBlacklistUpdatedFactory
    implements Factory<GlobalAppEpic> {
  public final ChatBlocks.Epics module;

  /**
   * Read inside each get call, so the Persister is looked up only when an epic is built.
   */
  public final Provider<Persister> persisterProvider;

  public ChatBlocks_Epics_OnBlacklistUpdatedFactory(
      ChatBlocks.Epics module, Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public GlobalAppEpic get() {
    // Each call builds a new epic from whatever Persister the provider returns at that moment.
    return provideInstance(module, persisterProvider);
  }

  public static ChatBlocks_Epics_OnBlacklistUpdatedFactory create(
      ChatBlocks.Epics module, Provider<Persister> persisterProvider) {
    return new ChatBlocks_Epics_OnBlacklistUpdatedFactory(module, persisterProvider);
  }

  public static GlobalAppEpic provideInstance(
      ChatBlocks.Epics module, Provider<Persister> persisterProvider) {
    // If onBlacklistUpdated returns null, checkNotNull throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.onBlacklistUpdated(persisterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Proxies {@link ChatBlocks.Epics#onBlacklistUpdated(Persister)}. */
  public static GlobalAppEpic proxyOnBlacklistUpdated(
      ChatBlocks.Epics instance, Persister persister) {
    // Applies the same null check, taking a Persister that has already been resolved instead of a
    // provider.
    return Preconditions.checkNotNull(
        instance.onBlacklistUpdated(persister),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
