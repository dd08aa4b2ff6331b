/*
 * Builds SessionFabController instances from a provider of the SessionReminderController and a
 * provider of the BriefcaseHelper. get() resolves both providers on each call and builds a new
 * controller from them, so whether two controllers share one reminder controller depends on how
 * that provider is scoped. The static create and newSessionFabController offer the same
 * construction from providers or from ready values.
 */
package com.brivivel.android.app.widget.controller;

import com.brivivel.android.app.persistance.BriefcaseHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionFabController_Factory implements Factory<SessionFabController> {
  public final Provider<SessionReminderController> sessionReminderControllerProvider;

  public final Provider<BriefcaseHelper> briefcaseHelperProvider;

  public SessionFabController_Factory(
      Provider<SessionReminderController> sessionReminderControllerProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider) {
    this.sessionReminderControllerProvider = sessionReminderControllerProvider;
    this.briefcaseHelperProvider = briefcaseHelperProvider;
  }

  @Override
  public SessionFabController get() {
    // Nothing is cached: every get() builds a new SessionFabController.
    return provideInstance(sessionReminderControllerProvider, briefcaseHelperProvider);
  }

  public static SessionFabController_Factory create(
      Provider<SessionReminderController> sessionReminderControllerProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider) {
    return new SessionFabController_Factory(sessionReminderControllerProvider, briefcaseHelperProvider);
  }

  public static SessionFabController provideInstance(
      Provider<SessionReminderController> sessionReminderControllerProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider) {
    // The reminder controller comes first, as the constructor expects, and the helper goes to the
    // base class.
    return new SessionFabController(sessionReminderControllerProvider.get(), briefcaseHelperProvider.get());
  }

  public static SessionFabController newSessionFabController(
      SessionReminderController sessionReminderController, BriefcaseHelper briefcaseHelper) {
    // For callers already holding both dependencies.
    return new SessionFabController(sessionReminderController, briefcaseHelper);
  }
}
