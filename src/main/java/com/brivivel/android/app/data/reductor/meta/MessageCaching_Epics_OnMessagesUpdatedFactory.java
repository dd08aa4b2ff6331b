/*
 * Supplies the GlobalAppEpic built by MessageCaching.Epics.onMessagesUpdated, taking its Persister
 * from an injected Provider. Each get() resolves the Persister and calls the module method again,
 * so nothing is cached here. A null epic makes Preconditions.checkNotNull throw a
 * NullPointerException with the given message.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.persistance.Persister;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "TypeParameterUnusedInFormals",
    "FutureReturnValueIgnored"
  })
public final class MessageCaching_Epics_OnMessagesUpdatedFactory implements Factory<GlobalAppEpic> {
  public final MessageCaching.Epics module;

  // Read on each get() call rather than in the constructor, so the Persister is resolved only when
  // an epic is requested.
  public final Provider<Persister> persisterProvider;

  public MessageCaching_Epics_OnMessagesUpdatedFactory(MessageCaching.Epics module,
      Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module, persisterProvider);
  }

  public static MessageCaching_Epics_OnMessagesUpdatedFactory create(
      MessageCaching.Epics module, Provider<Persister> persisterProvider) {
    return new MessageCaching_Epics_OnMessagesUpdatedFactory(module, persisterProvider);
  }

  public static GlobalAppEpic provideInstance(MessageCaching.Epics module, Provider<Persister> persisterProvider) {
    GlobalAppEpic epic = module.onMessagesUpdated(persisterProvider.get());
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }

  // Makes the same null-checked call as provideInstance, for a caller that already holds a
  // Persister instead of a Provider.
  public static GlobalAppEpic proxyOnMessagesUpdated(MessageCaching.Epics instance, Persister persister) {
    GlobalAppEpic epic = instance.onMessagesUpdated(persister);
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
