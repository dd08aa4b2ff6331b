/*
 * Produces an RpcApi from AppStageModule.provideRpcApi using an Rpcfit supplied by a provider.
 * This differs from AppModule's path, which constructs its own Rpcfit from a RequestManager.
 */
package com.brivivel.android.app.dagger;

import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.retroapi.Rpcfit;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppStageModule_ProvideRpcApiFactory implements Factory<RpcApi> {

	public final AppStageModule module;
	public final Provider<Rpcfit> rpcfitProvider;

	public AppStageModule_ProvideRpcApiFactory(
			AppStageModule module, Provider<Rpcfit> rpcfitProvider) {
		this.module = module;
		this.rpcfitProvider = rpcfitProvider;
	}

	public static AppStageModule_ProvideRpcApiFactory create(
			AppStageModule module, Provider<Rpcfit> rpcfitProvider) {
		return new AppStageModule_ProvideRpcApiFactory(
				module, rpcfitProvider);
	}

	@Override
	public RpcApi get() {
		return provideInstance(module, rpcfitProvider);
	}

	public static RpcApi provideInstance(
			AppStageModule module, Provider<Rpcfit> rpcfitProvider) {
		// The Rpcfit is resolved on each get and passed straight to the module.
		return proxyProvideRpcApi(module, rpcfitProvider.get());
	}

	public static RpcApi proxyProvideRpcApi(
			AppStageModule instance, Rpcfit rpcfit) {
		// A null RpcApi from the module throws a NullPointerException with the given message.
		return Preconditions.checkNotNull(
				instance.provideRpcApi(rpcfit),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
