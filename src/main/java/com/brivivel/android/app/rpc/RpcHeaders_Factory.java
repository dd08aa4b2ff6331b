/*
 * Creates RpcHeaders from an app id Provider per the dagger.internal.Factory contract; each get()
 * or provideInstance call reads the provider and builds a new instance through the single-argument
 * constructor.
 */
package com.brivivel.android.app.rpc;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RpcHeaders_Factory implements Factory<RpcHeaders> {

    public final Provider<String> appIdProvider;

    public RpcHeaders_Factory(final Provider<String> appIdProvider) {

        this.appIdProvider = appIdProvider;
    }

    @Override
    public RpcHeaders get() {

        return newRpcHeaders(appIdProvider.get());
    }

    public static RpcHeaders_Factory create(final Provider<String> appIdProvider) {

        return new RpcHeaders_Factory(appIdProvider);
    }

    /**
     * Direct construction from an already resolved app id.
     */
    public static RpcHeaders newRpcHeaders(final String appId) {

        return new RpcHeaders(appId);
    }

    public static RpcHeaders provideInstance(final Provider<String> appIdProvider) {

        return new RpcHeaders(appIdProvider.get());
    }
}
