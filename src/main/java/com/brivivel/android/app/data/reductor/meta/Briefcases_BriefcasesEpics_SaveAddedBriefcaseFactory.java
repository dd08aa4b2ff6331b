/*
 * Supplies the epic built by Briefcases.BriefcasesEpics.saveAddedBriefcase as a Dagger Factory.
 * Each get call resolves an RpcApi from the provider, passes it to the module method and rejects a
 * null result.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Briefcases_BriefcasesEpics_SaveAddedBriefcaseFactory implements Factory<GlobalAppEpic> {
  public final Briefcases.BriefcasesEpics module;

  /**
   * Read inside each get call rather than at construction, so the RpcApi is looked up only when an
   * epic is requested.
   */
  public final Provider<RpcApi> rpcApiProvider;

  public Briefcases_BriefcasesEpics_SaveAddedBriefcaseFactory(
      Briefcases.BriefcasesEpics module, Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module, rpcApiProvider);
  }

  public static Briefcases_BriefcasesEpics_SaveAddedBriefcaseFactory create(
      Briefcases.BriefcasesEpics module, Provider<RpcApi> rpcApiProvider) {
    return new Briefcases_BriefcasesEpics_SaveAddedBriefcaseFactory(module, rpcApiProvider);
  }

  public static GlobalAppEpic provideInstance(
      Briefcases.BriefcasesEpics module, Provider<RpcApi> rpcApiProvider) {
    // checkNotNull throws a NullPointerException with this message if saveAddedBriefcase returns
    // null, so get either returns a non-null epic or throws.
    return Preconditions.checkNotNull(
        module.saveAddedBriefcase(rpcApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Proxies {@link Briefcases.BriefcasesEpics#saveAddedBriefcase(RpcApi)}. */
  public static GlobalAppEpic proxySaveAddedBriefcase(
      Briefcases.BriefcasesEpics instance, RpcApi rpcApi) {
    // Applies the same null check as provideInstance, but takes an RpcApi that has already been
    // resolved instead of a provider.
    return Preconditions.checkNotNull(
        instance.saveAddedBriefcase(rpcApi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
