/*
 * Returns the AppModule's app id through a chain of calls: get, then provideInstance, then
 * proxyProvideAppId. There are no other dependencies.
 */
package com.brivivel.android.app.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAppIdFactory implements Factory<String> {

	public final AppModule module;

	public AppModule_ProvideAppIdFactory(AppModule module) {
		this.module = module;
	}

	public static AppModule_ProvideAppIdFactory create(AppModule module) {
		return new AppModule_ProvideAppIdFactory(module);
	}

	@Override
	public String get() {
		return provideInstance(module);
	}

	public static String provideInstance(AppModule module) {
		return proxyProvideAppId(module);
	}

	public static String proxyProvideAppId(AppModule instance) {
		// If the module holds a null appId, this throws a NullPointerException with the given
		// message. That stops a null id from reaching dependents such as the preferences file
		// name.
		return Preconditions.checkNotNull(
				instance.getAppId(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
