/*
 * Injects the app configs cursor into a BaseAboutSectionFragment. injectMembers reads the provider
 * once and passes the value to the static injectAppConfigsCursor, which assigns the field. That
 * method can also set the field without a provider.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.data.reductor.AppConfigs;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseAboutSectionFragment_MembersInjector implements MembersInjector<BaseAboutSectionFragment> {
  public final Provider<Cursor<AppConfigs.State>> appConfigsCursorProvider;

  public BaseAboutSectionFragment_MembersInjector(
      Provider<Cursor<AppConfigs.State>> appConfigsCursorProvider) {
    this.appConfigsCursorProvider = appConfigsCursorProvider;
  }

  public static MembersInjector<BaseAboutSectionFragment> create(
      Provider<Cursor<AppConfigs.State>> appConfigsCursorProvider) {
    return new BaseAboutSectionFragment_MembersInjector(appConfigsCursorProvider);
  }

  @Override
  public void injectMembers(BaseAboutSectionFragment instance) {
    // Must run before onViewCreated, which subscribes to this cursor.
    injectAppConfigsCursor(instance, appConfigsCursorProvider.get());
  }

  public static void injectAppConfigsCursor(BaseAboutSectionFragment instance,
      Cursor<AppConfigs.State> appConfigsCursor) {
    instance.appConfigsCursor = appConfigsCursor;
  }
}
