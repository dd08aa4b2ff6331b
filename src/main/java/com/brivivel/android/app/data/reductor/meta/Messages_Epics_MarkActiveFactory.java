/*
 * A Dagger factory for the GlobalAppEpic from Messages.Epics.markActive. That method takes no
 * dependencies, so the module is the only state this factory holds. get(), provideInstance and
 * proxyMarkActive all end in the same module call.
 */
package com.brivivel.android.app.data.reductor.meta;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Messages_Epics_MarkActiveFactory implements Factory<GlobalAppEpic> {
  public final Messages.Epics module;

  public Messages_Epics_MarkActiveFactory(Messages.Epics module) {
    this.module = module;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module);
  }

  public static Messages_Epics_MarkActiveFactory create(Messages.Epics module) {
    return new Messages_Epics_MarkActiveFactory(module);
  }

  public static GlobalAppEpic provideInstance(Messages.Epics module) {
    GlobalAppEpic epic = module.markActive();
    // Throws NullPointerException with this message when markActive returns null.
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }

  public static GlobalAppEpic proxyMarkActive(Messages.Epics instance) {
    GlobalAppEpic epic = instance.markActive();
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
