/*
 * Supplies the GlobalAppEpic from Conversations.EpicsModule.editConversation as a Dagger Factory.
 * Each get() resolves an RpcApi through rpcApiProvider and hands it to the module, keeping nothing
 * between calls. proxyEditConversation runs the same module call and null check with an RpcApi
 * passed in directly.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Conversations_EpicsModule_EditConversationFactory implements Factory<GlobalAppEpic> {
  public final Conversations.EpicsModule module;

  /**
   * The Provider is stored instead of an instance, so resolution waits until get() runs.
   */
  public final Provider<RpcApi> rpcApiProvider;

  public Conversations_EpicsModule_EditConversationFactory(Conversations.EpicsModule module, Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module, rpcApiProvider);
  }

  public static Conversations_EpicsModule_EditConversationFactory create(Conversations.EpicsModule module, Provider<RpcApi> rpcApiProvider) {
    return new Conversations_EpicsModule_EditConversationFactory(module, rpcApiProvider);
  }

  public static GlobalAppEpic provideInstance(Conversations.EpicsModule module, Provider<RpcApi> rpcApiProvider) {
    // A new RpcApi lookup happens for each epic produced, because the provider is queried inside
    // this method.
    GlobalAppEpic epic = module.editConversation(rpcApiProvider.get());
    // If the module returns null, this throws NullPointerException with the message shown rather
    // than returning it.
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }

  public static GlobalAppEpic proxyEditConversation(Conversations.EpicsModule module, RpcApi rpcApi) {
    GlobalAppEpic epic = module.editConversation(rpcApi);
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
