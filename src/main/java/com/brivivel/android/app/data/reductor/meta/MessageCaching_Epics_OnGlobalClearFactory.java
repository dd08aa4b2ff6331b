/*
 * Dagger factory for the epic that clears cached messages. get and provideInstance call
 * onGlobalClear on the module with a persister taken from the provider at that moment, so each get
 * builds a new epic. proxyOnGlobalClear does the same with a persister passed directly. A null
 * epic from the module makes checkNotNull throw.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.persistance.Persister;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageCaching_Epics_OnGlobalClearFactory implements Factory<GlobalAppEpic> {
  public final MessageCaching.Epics module;

  public final Provider<Persister> persisterProvider;

  public MessageCaching_Epics_OnGlobalClearFactory(MessageCaching.Epics module,
      Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module, persisterProvider);
  }

  public static GlobalAppEpic provideInstance(MessageCaching.Epics module,
      Provider<Persister> persisterProvider) {
    // The provider is asked for a persister on every call, not once at construction.
    GlobalAppEpic epic = module.onGlobalClear(persisterProvider.get());
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }

  public static MessageCaching_Epics_OnGlobalClearFactory create(MessageCaching.Epics module,
      Provider<Persister> persisterProvider) {
    return new MessageCaching_Epics_OnGlobalClearFactory(module, persisterProvider);
  }

  /** Proxies {@link MessageCaching.Epics#onGlobalClear} */
  public static GlobalAppEpic proxyOnGlobalClear(MessageCaching.Epics instance,
      Persister persister) {
    GlobalAppEpic epic = instance.onGlobalClear(persister);
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
