/*
 * Supplies a Reductor Dispatcher to Dagger. It resolves an app id string, an event id string and
 * another Dispatcher from their providers, then hands all three to
 * ReductorModule.provideDispatcher. The instance get() and the static provideInstance share one
 * path, and proxyProvideDispatcher takes values that are already resolved; every path rejects a
 * null result.
 */
package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Dispatcher;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReductorModule_ProvideDispatcherFactory implements Factory<Dispatcher> {
  public final ReductorModule module;

  public final Provider<String> appIdProvider;

  public final Provider<String> eventIdProvider;

  /**
   * Passed as the third argument to the module; the proxy method calls it nextDispatcher.
   */
  public final Provider<Dispatcher> dispatcherProvider;

  public ReductorModule_ProvideDispatcherFactory(
      ReductorModule module,
      Provider<String> appIdProvider,
      Provider<String> eventIdProvider,
      Provider<Dispatcher> dispatcherProvider) {
    this.module = module;
    this.appIdProvider = appIdProvider;
    this.eventIdProvider = eventIdProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public Dispatcher get() {
    return provideInstance(module, appIdProvider, eventIdProvider, dispatcherProvider);
  }

  public static ReductorModule_ProvideDispatcherFactory create(
      ReductorModule module,
      Provider<String> appIdProvider,
      Provider<String> eventIdProvider,
      Provider<Dispatcher> dispatcherProvider) {
    return new ReductorModule_ProvideDispatcherFactory(
        module, appIdProvider, eventIdProvider, dispatcherProvider);
  }

  public static Dispatcher provideInstance(
      ReductorModule module,
      Provider<String> appIdProvider,
      Provider<String> eventIdProvider,
      Provider<Dispatcher> dispatcherProvider) {
    // Java evaluates arguments left to right, so the app id provider is queried first, then the
    // event id, then the dispatcher.
    Dispatcher dispatcher =
        module.provideDispatcher(
            appIdProvider.get(),
            eventIdProvider.get(),
            dispatcherProvider.get());
    // Throws NullPointerException with this message if the module returned null.
    Preconditions.checkNotNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
    return dispatcher;
  }

  public static Dispatcher proxyProvideDispatcher(
      ReductorModule instance,
      String appId,
      String eventId,
      Dispatcher nextDispatcher) {
    Dispatcher dispatcher = instance.provideDispatcher(appId, eventId, nextDispatcher);
    Preconditions.checkNotNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
    return dispatcher;
  }
}
