/*
 * Dagger factory that returns the module's stored application context on every get(); it has no
 * provider to read.
 */
package com.brivivel.android.app.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SystemModule_ProvideAppContextFactory implements Factory<Context> {
  public final SystemModule module;

  public SystemModule_ProvideAppContextFactory(SystemModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static Context provideInstance(SystemModule module) {
    return proxyProvideAppContext(module);
  }

  public static SystemModule_ProvideAppContextFactory create(SystemModule module) {
    return new SystemModule_ProvideAppContextFactory(module);
  }

  public static Context proxyProvideAppContext(SystemModule instance) {
    // checkNotNull turns a null context into a NullPointerException carrying the shown message
    // instead of returning null.
    return Preconditions.checkNotNull(instance.provideAppContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
