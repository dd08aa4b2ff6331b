package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Dispatcher;

import d.k.c.a.a_2;

import e.a.c_2;

import javax.inject.Provider;

public final class ReductorModule_ProvideDispatcherFactory implements c_2<Dispatcher> {
  public final ReductorModule module;

  public final Provider<String> appIdProvider;

  public final Provider<String> eventIdProvider;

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
    Dispatcher dispatcher =
        module.provideDispatcher(
            appIdProvider.get(),
            eventIdProvider.get(),
            dispatcherProvider.get());
    a_2.b(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
    return dispatcher;
  }

  public static Dispatcher proxyProvideDispatcher(
      ReductorModule instance,
      String appId,
      String eventId,
      Dispatcher nextDispatcher) {
    Dispatcher dispatcher = instance.provideDispatcher(appId, eventId, nextDispatcher);
    a_2.b(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
    return dispatcher;
  }
}
