/*
 * Supplies the GlobalAppEpic from Conversations.EpicsModule.conversationCreated as a Dagger
 * Factory. That module method takes no arguments, so get(), provideInstance and
 * proxyConversationCreated all call it directly, and none of them keeps the result.
 */
package com.brivivel.android.app.data.reductor.meta;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Conversations_EpicsModule_ConversationCreatedFactory implements Factory<GlobalAppEpic> {
  public final Conversations.EpicsModule module;

  public Conversations_EpicsModule_ConversationCreatedFactory(Conversations.EpicsModule module) {
    this.module = module;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module);
  }

  public static Conversations_EpicsModule_ConversationCreatedFactory create(Conversations.EpicsModule module) {
    return new Conversations_EpicsModule_ConversationCreatedFactory(module);
  }

  public static GlobalAppEpic provideInstance(Conversations.EpicsModule module) {
    // The module is asked again on each call, so repeated get() calls return whatever new or
    // shared epic the module hands back.
    GlobalAppEpic epic = module.conversationCreated();
    // A null return throws NullPointerException with this message instead of being passed on.
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }

  public static GlobalAppEpic proxyConversationCreated(Conversations.EpicsModule module) {
    GlobalAppEpic epic = module.conversationCreated();
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
