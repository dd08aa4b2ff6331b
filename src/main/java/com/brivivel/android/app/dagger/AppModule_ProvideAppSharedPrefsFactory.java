/*
 * Builds the app SharedPreferences by calling AppModule.provideAppSharedPrefs with a Context and
 * the app id. Both come from providers that are resolved on every get. The app id provider is
 * expected to be the app id factory, so the file name follows the id held by the module.
 */
package com.brivivel.android.app.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAppSharedPrefsFactory
		implements Factory<SharedPreferences> {

	public final AppModule module;
	public final Provider<Context> contextProvider;
	public final Provider<String> appIdProvider;

	public AppModule_ProvideAppSharedPrefsFactory(
			AppModule module, Provider<Context> contextProvider, Provider<String> appIdProvider) {
		this.module = module;
		this.contextProvider = contextProvider;
		this.appIdProvider = appIdProvider;
	}

	public static AppModule_ProvideAppSharedPrefsFactory create(
			AppModule module, Provider<Context> contextProvider, Provider<String> appIdProvider) {
		return new AppModule_ProvideAppSharedPrefsFactory(
				module, contextProvider, appIdProvider);
	}

	@Override
	public SharedPreferences get() {
		return provideInstance(
				module, contextProvider, appIdProvider);
	}

	public static SharedPreferences provideInstance(
			AppModule module, Provider<Context> contextProvider, Provider<String> appIdProvider) {
		// The context is resolved first and the app id second. Their values feed
		// provideAppSharedPrefs, which derives the file name from the id.
		return proxyProvideAppSharedPrefs(
				module, contextProvider.get(), appIdProvider.get());
	}

	public static SharedPreferences proxyProvideAppSharedPrefs(
			AppModule instance, Context context, String appId) {
		// A null result from the module throws a NullPointerException with the given message.
		return Preconditions.checkNotNull(
				instance.provideAppSharedPrefs(context, appId),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
