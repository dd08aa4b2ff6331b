package com.brivivel.android.app.data.reductor.meta;

import d.k.c.a.a_2;

import e.a.c_2;

public final class Conversations_EpicsModule_OnErrorFactory implements c_2<GlobalAppEpic> {
  public final Conversations.EpicsModule module;

  public Conversations_EpicsModule_OnErrorFactory(Conversations.EpicsModule module) {
    this.module = module;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module);
  }

  public static Conversations_EpicsModule_OnErrorFactory create(Conversations.EpicsModule module) {
    return new Conversations_EpicsModule_OnErrorFactory(module);
  }

  public static GlobalAppEpic provideInstance(Conversations.EpicsModule module) {
    GlobalAppEpic epic = module.onError();
    a_2.b(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }

  public static GlobalAppEpic proxyOnError(Conversations.EpicsModule module) {
    GlobalAppEpic epic = module.onError();
    a_2.b(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
