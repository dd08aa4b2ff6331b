package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.persistance.Persister;

import d.k.c.a.a_2;

import e.a.c_2;

import javax.inject.Provider;

public final class Conversations_EpicsModule_OnConversationsListUpdatedFactory implements c_2<GlobalAppEpic> {
  public final Conversations.EpicsModule module;

  public final Provider<Persister> persisterProvider;

  public Conversations_EpicsModule_OnConversationsListUpdatedFactory(Conversations.EpicsModule module, Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module, persisterProvider);
  }

  public static Conversations_EpicsModule_OnConversationsListUpdatedFactory create(Conversations.EpicsModule module, Provider<Persister> persisterProvider) {
    return new Conversations_EpicsModule_OnConversationsListUpdatedFactory(module, persisterProvider);
  }

  public static GlobalAppEpic provideInstance(Conversations.EpicsModule module, Provider<Persister> persisterProvider) {
    GlobalAppEpic epic = module.onConversationsListUpdated(persisterProvider.get());
    a_2.b(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }

  public static GlobalAppEpic proxyOnConversationsListUpdated(Conversations.EpicsModule module, Persister persister) {
    GlobalAppEpic epic = module.onConversationsListUpdated(persister);
    a_2.b(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
