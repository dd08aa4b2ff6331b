/*
 * Assembles a RequestManager through AppStageModule.provideRequestManager. Its inputs are an
 * AccessManager, the default RpcHeaders and an RpcApiClient. The factory stores one provider for
 * each. On every get it resolves them in argument order and hands the results to the module. A
 * null result is rejected.
 */
package com.brivivel.android.app.dagger;

import com.brivivel.android.app.providers.retroapi.management.AccessManager;
import com.brivivel.android.app.providers.retroapi.management.RequestManager;
import com.brivivel.android.app.rpc.RpcApiClient;
import com.brivivel.android.app.rpc.RpcHeaders;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppStageModule_ProvideRequestManagerFactory implements Factory<RequestManager> {

	public final AppStageModule module;
	/**
	 * The dependencies are kept as providers rather than instances, so they are looked up again on
	 * each get.
	 */
	public final Provider<AccessManager> accessManagerProvider;
	public final Provider<RpcHeaders> defaultHeadersProvider;
	public final Provider<RpcApiClient> rpcApiClientProvider;

	public AppStageModule_ProvideRequestManagerFactory(
			AppStageModule module,
			Provider<AccessManager> accessManagerProvider,
			Provider<RpcHeaders> defaultHeadersProvider,
			Provider<RpcApiClient> rpcApiClientProvider) {
		this.module = module;
		this.accessManagerProvider = accessManagerProvider;
		this.defaultHeadersProvider = defaultHeadersProvider;
		this.rpcApiClientProvider = rpcApiClientProvider;
	}

	public static AppStageModule_ProvideRequestManagerFactory create(
			AppStageModule module,
			Provider<AccessManager> accessManagerProvider,
			Provider<RpcHeaders> defaultHeadersProvider,
			Provider<RpcApiClient> rpcApiClientProvider) {
		return new AppStageModule_ProvideRequestManagerFactory(
				module, accessManagerProvider, defaultHeadersProvider, rpcApiClientProvider);
	}

	@Override
	public RequestManager get() {
		return provideInstance(
				module,
				accessManagerProvider,
				defaultHeadersProvider,
				rpcApiClientProvider);
	}

	public static RequestManager provideInstance(
			AppStageModule module,
			Provider<AccessManager> accessManagerProvider,
			Provider<RpcHeaders> defaultHeadersProvider,
			Provider<RpcApiClient> rpcApiClientProvider) {
		// The three providers are queried in argument order: access manager, headers, then client.
		// If any of them throws, the module method is never reached.
		return proxyProvideRequestManager(
				module,
				accessManagerProvider.get(),
				defaultHeadersProvider.get(),
				rpcApiClientProvider.get());
	}

	public static RequestManager proxyProvideRequestManager(
			AppStageModule instance,
			AccessManager accessManager,
			RpcHeaders defaultHeaders,
			RpcApiClient rpcApiClient) {
		// If the module returns null, a NullPointerException is thrown here instead of a null
		// RequestManager being handed on.
		return Preconditions.checkNotNull(
				instance.provideRequestManager(accessManager, defaultHeaders, rpcApiClient),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
