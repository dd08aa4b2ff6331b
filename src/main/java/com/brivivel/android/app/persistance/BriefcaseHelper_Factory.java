/*
 * Builds BriefcaseHelper instances for dependency injection from providers of the briefcases
 * cursor, the dispatcher and the metadata helper. get and provideInstance take a fresh value from
 * each provider on every call, while newBriefcaseHelper takes the three values directly.
 */
package com.brivivel.android.app.persistance;

import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class BriefcaseHelper_Factory implements Factory<BriefcaseHelper> {
  public final Provider<Cursor<Briefcases.State>> briefcasesCursorProvider;
  public final Provider<Dispatcher> dispatcherProvider;
  public final Provider<AppMetadataHelper> appMetadataHelperProvider;

  public BriefcaseHelper_Factory(
      Provider<Cursor<Briefcases.State>> briefcasesCursorProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider) {
    this.briefcasesCursorProvider = briefcasesCursorProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
  }

  @Override
  public BriefcaseHelper get() {
    // Each call builds a new helper; this factory keeps no instance.
    return provideInstance(briefcasesCursorProvider, dispatcherProvider, appMetadataHelperProvider);
  }

  /**
   * Calls get on each provider in argument order before constructing: the cursor first, then the
   * dispatcher, then the metadata helper.
   */
  public static BriefcaseHelper provideInstance(
      Provider<Cursor<Briefcases.State>> briefcasesCursorProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider) {
    return new BriefcaseHelper(briefcasesCursorProvider.get(), dispatcherProvider.get(),
        appMetadataHelperProvider.get());
  }

  /**
   * Only stores the providers; nothing is fetched until get.
   */
  public static BriefcaseHelper_Factory create(
      Provider<Cursor<Briefcases.State>> briefcasesCursorProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider) {
    return new BriefcaseHelper_Factory(briefcasesCursorProvider, dispatcherProvider,
        appMetadataHelperProvider);
  }

  /**
   * For callers that already hold the three dependencies and need no providers.
   */
  public static BriefcaseHelper newBriefcaseHelper(
      Cursor<Briefcases.State> briefcasesCursor,
      Dispatcher dispatcher,
      AppMetadataHelper appMetadataHelper) {
    return new BriefcaseHelper(briefcasesCursor, dispatcher, appMetadataHelper);
  }
}
