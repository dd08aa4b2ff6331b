/*
 * Reads the single-mode flag by passing an AppMetadataHelper, resolved per get, to
 * AppModule.provideIsSingle. The module returns a primitive boolean, which is boxed to Boolean on
 * return.
 */
package com.brivivel.android.app.dagger;

import com.brivivel.android.app.utils.AppMetadataHelper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AppModule_ProvideIsSingleFactory implements Factory<Boolean> {

	public final AppModule module;
	public final Provider<AppMetadataHelper> appMetadataHelperProvider;

	public AppModule_ProvideIsSingleFactory(
			AppModule module, Provider<AppMetadataHelper> appMetadataHelperProvider) {
		this.module = module;
		this.appMetadataHelperProvider = appMetadataHelperProvider;
	}

	public static AppModule_ProvideIsSingleFactory create(
			AppModule module, Provider<AppMetadataHelper> appMetadataHelperProvider) {
		return new AppModule_ProvideIsSingleFactory(
				module, appMetadataHelperProvider);
	}

	@Override
	public Boolean get() {
		return provideInstance(module, appMetadataHelperProvider);
	}

	public static Boolean provideInstance(
			AppModule instance, Provider<AppMetadataHelper> appMetadataHelperProvider) {
		return proxyProvideIsSingle(
				instance, appMetadataHelperProvider.get());
	}

	/**
	 * Unlike the other factories, this has no null check, because the module method returns a
	 * primitive that can never be null.
	 */
	public static boolean proxyProvideIsSingle(AppModule instance, AppMetadataHelper appMetadataHelper) {
		return instance.provideIsSingle(appMetadataHelper);
	}
}
