package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.persistance.Persister;

import d.k.c.a.a_2;

import e.a.c_2;

import javax.inject.Provider;

public final class ChatBlocks_Epics_OnBlacklistUpdatedFactory
    implements c_2<GlobalAppEpic> {
  public final ChatBlocks.Epics module;

  public final Provider<Persister> persisterProvider;

  public ChatBlocks_Epics_OnBlacklistUpdatedFactory(
      ChatBlocks.Epics module, Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module, persisterProvider);
  }

  public static ChatBlocks_Epics_OnBlacklistUpdatedFactory create(
      ChatBlocks.Epics module, Provider<Persister> persisterProvider) {
    return new ChatBlocks_Epics_OnBlacklistUpdatedFactory(module, persisterProvider);
  }

  public static GlobalAppEpic provideInstance(
      ChatBlocks.Epics module, Provider<Persister> persisterProvider) {
    return a_2.b(
        module.onBlacklistUpdated(persisterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Proxies {@link ChatBlocks.Epics#onBlacklistUpdated(Persister)}. */
  public static GlobalAppEpic proxyOnBlacklistUpdated(
      ChatBlocks.Epics instance, Persister persister) {
    return a_2.b(
        instance.onBlacklistUpdated(persister),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
