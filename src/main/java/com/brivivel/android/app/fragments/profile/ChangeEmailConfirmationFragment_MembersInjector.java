/*
 * Dagger members injector that supplies the confirmation fragment's appearance-colors cursor.
 * `injectMembers` takes one cursor from the provider and hands it to the static helper, which
 * writes the public field. The fragment reads this cursor in `onViewCreated`, so injection must
 * happen before the view is created.
 */
package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeEmailConfirmationFragment_MembersInjector implements MembersInjector<ChangeEmailConfirmationFragment> {
  public final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;

  public ChangeEmailConfirmationFragment_MembersInjector(Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider) {
    this.appColorsCursorProvider = appColorsCursorProvider;
  }

  public static MembersInjector<ChangeEmailConfirmationFragment> create(Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider) {
    return new ChangeEmailConfirmationFragment_MembersInjector(appColorsCursorProvider);
  }

  @Override
  public void injectMembers(ChangeEmailConfirmationFragment instance) {
    injectAppColorsCursor(instance, appColorsCursorProvider.get());
  }

  public static void injectAppColorsCursor(ChangeEmailConfirmationFragment instance,
      Cursor<AppearanceSettings.Colors> appColorsCursor) {
    // Direct field write with no null check; a null cursor would fail later, when the fragment
    // calls `getState()`.
    instance.appColorsCursor = appColorsCursor;
  }
}
