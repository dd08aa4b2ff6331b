/*
 * Supplies the GlobalAppEpic from Conversations.EpicsModule.onConversationsListUpdated as a Dagger
 * Factory, passing in a Persister rather than an RpcApi. get() fetches the Persister from
 * persisterProvider and calls the module each time, with no caching.
 * proxyOnConversationsListUpdated accepts an already resolved Persister.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.persistance.Persister;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Conversations_EpicsModule_OnConversationsListUpdatedFactory implements Factory<GlobalAppEpic> {
  public final Conversations.EpicsModule module;

  /**
   * Storing the Provider defers obtaining the Persister until an epic is requested.
   */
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
    // The Persister is resolved before the module method runs, so any failure in obtaining it
    // happens before the epic is built.
    GlobalAppEpic epic = module.onConversationsListUpdated(persisterProvider.get());
    // A null epic is turned into a NullPointerException with this message at provision time.
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }

  public static GlobalAppEpic proxyOnConversationsListUpdated(Conversations.EpicsModule module, Persister persister) {
    GlobalAppEpic epic = module.onConversationsListUpdated(persister);
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
