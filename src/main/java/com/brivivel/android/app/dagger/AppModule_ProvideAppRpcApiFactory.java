/*
 * Produces an RpcApi by calling AppModule.provideAppRpcApi. The RequestManager arrives through a
 * Provider and is resolved only when get runs. Every get calls the module again, and the module
 * builds a fresh Rpcfit each time.
 */
package com.brivivel.android.app.dagger;

import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.retroapi.management.RequestManager;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAppRpcApiFactory implements Factory<RpcApi> {

	public final AppModule module;
	public final Provider<RequestManager> requestManagerProvider;

	public AppModule_ProvideAppRpcApiFactory(
			AppModule module, Provider<RequestManager> requestManagerProvider) {
		this.module = module;
		this.requestManagerProvider = requestManagerProvider;
	}

	public static AppModule_ProvideAppRpcApiFactory create(
			AppModule module, Provider<RequestManager> requestManagerProvider) {
		return new AppModule_ProvideAppRpcApiFactory(
				module, requestManagerProvider);
	}

	@Override
	public RpcApi get() {
		return provideInstance(
				module, requestManagerProvider);
	}

	public static RpcApi provideInstance(
			AppModule module, Provider<RequestManager> requestManagerProvider) {
		// The request manager is fetched here on every call, not when the factory is created.
		return proxyProvideAppRpcApi(module, requestManagerProvider.get());
	}

	public static RpcApi proxyProvideAppRpcApi(
			AppModule instance, RequestManager requestManager) {
		// If the module returns null, a NullPointerException is thrown instead of a null RpcApi
		// being handed on.
		return Preconditions.checkNotNull(
				instance.provideAppRpcApi(requestManager),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
