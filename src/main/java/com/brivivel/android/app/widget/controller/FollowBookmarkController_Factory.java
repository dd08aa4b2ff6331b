/*
 * Builds FollowBookmarkController instances from two injected providers, one for the
 * BriefcaseHelper and one for the event id string. get() resolves both providers on every call and
 * passes them to the constructor, so each call yields a new controller that loads its follow state
 * at once; the static helpers offer the same construction with providers or with plain values.
 */
package com.brivivel.android.app.widget.controller;

import com.brivivel.android.app.persistance.BriefcaseHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowBookmarkController_Factory implements Factory<FollowBookmarkController> {
  public final Provider<BriefcaseHelper> briefcaseHelperProvider;

  public final Provider<String> briefcaseEventIdProvider;

  public FollowBookmarkController_Factory(Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<String> briefcaseEventIdProvider) {
    this.briefcaseHelperProvider = briefcaseHelperProvider;
    this.briefcaseEventIdProvider = briefcaseEventIdProvider;
  }

  @Override
  public FollowBookmarkController get() {
    // Each call resolves both providers and constructs a fresh controller; nothing is cached here.
    return provideInstance(briefcaseHelperProvider, briefcaseEventIdProvider);
  }

  public static FollowBookmarkController_Factory create(Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<String> briefcaseEventIdProvider) {
    return new FollowBookmarkController_Factory(briefcaseHelperProvider, briefcaseEventIdProvider);
  }

  public static FollowBookmarkController provideInstance(
      Provider<BriefcaseHelper> briefcaseHelperProvider, Provider<String> briefcaseEventIdProvider) {
    // The helper is resolved before the event id, matching the constructor's parameter order.
    return new FollowBookmarkController(briefcaseHelperProvider.get(), briefcaseEventIdProvider.get());
  }

  public static FollowBookmarkController newFollowBookmarkController(BriefcaseHelper briefcaseHelper,
      String briefcaseEventId) {
    // Skips the providers for callers that already hold both values.
    return new FollowBookmarkController(briefcaseHelper, briefcaseEventId);
  }
}
