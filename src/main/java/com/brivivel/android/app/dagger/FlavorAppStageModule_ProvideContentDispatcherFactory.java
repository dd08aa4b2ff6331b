/*
 * Returns the ContentDispatcher from FlavorAppStageModule.provideContentDispatcher. It needs no
 * other dependencies, so get simply forwards to the module through provideInstance.
 */
package com.brivivel.android.app.dagger;

import com.brivivel.android.app.ui.navigation.ContentDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlavorAppStageModule_ProvideContentDispatcherFactory
		implements Factory<ContentDispatcher> {

	public final FlavorAppStageModule module;

	public FlavorAppStageModule_ProvideContentDispatcherFactory(
			FlavorAppStageModule module) {
		this.module = module;
	}

	public static FlavorAppStageModule_ProvideContentDispatcherFactory create(
			FlavorAppStageModule module) {
		return new FlavorAppStageModule_ProvideContentDispatcherFactory(
				module);
	}

	@Override
	public ContentDispatcher get() {
		return provideInstance(module);
	}

	public static ContentDispatcher provideInstance(
			FlavorAppStageModule module) {
		return proxyProvideContentDispatcher(module);
	}

	public static ContentDispatcher proxyProvideContentDispatcher(
			FlavorAppStageModule instance) {
		// The module's result must not be null. Otherwise a NullPointerException with the given
		// message is thrown.
		return Preconditions.checkNotNull(
				instance.provideContentDispatcher(),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
