/*
 * Dagger factory that supplies the cacheAppearance epic. Each get() takes a Persister from its
 * provider and passes it to AppearanceEpics.cacheAppearance. Preconditions.checkNotNull then
 * rejects a null epic with a NullPointerException carrying the given message.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.persistance.Persister;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppearanceSettings_AppearanceEpics_CacheAppearanceFactory implements Factory<GlobalAppEpic> {
  /**
   * The module instance whose cacheAppearance method builds the epic; every get() uses this same
   * instance.
   */
  public final AppearanceSettings.AppearanceEpics module;

  public final Provider<Persister> persisterProvider;

  public AppearanceSettings_AppearanceEpics_CacheAppearanceFactory(AppearanceSettings.AppearanceEpics module, Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module, persisterProvider);
  }

  /**
   * Resolves the Persister at call time and calls cacheAppearance again on every call, so no epic
   * is kept between calls.
   */
  public static GlobalAppEpic provideInstance(AppearanceSettings.AppearanceEpics module, Provider<Persister> persisterProvider) {
    return proxyCacheAppearance(module, persisterProvider.get());
  }

  public static AppearanceSettings_AppearanceEpics_CacheAppearanceFactory create(AppearanceSettings.AppearanceEpics module, Provider<Persister> persisterProvider) {
    return new AppearanceSettings_AppearanceEpics_CacheAppearanceFactory(module, persisterProvider);
  }

  /**
   * Can be called directly with a Persister instead of a Provider. The null check makes a missing
   * epic fail here rather than later inside the store.
   */
  public static GlobalAppEpic proxyCacheAppearance(AppearanceSettings.AppearanceEpics instance, Persister persister) {
    GlobalAppEpic epic = instance.cacheAppearance(persister);
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
