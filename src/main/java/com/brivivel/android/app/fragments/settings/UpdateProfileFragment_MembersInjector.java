/*
 * Supplies an UpdateProfileFragment with its presenter and colors cursor from Dagger providers.
 * injectMembers takes one value from each provider and writes it onto the fragment's public
 * fields. The static inject methods set one field from a given value. Both fields must be set
 * before onViewCreated, because its toolbar setup reads the colors cursor, and before onStart,
 * which attaches the presenter.
 */
package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.mvp.settings.ProfileEditingPresenter;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateProfileFragment_MembersInjector implements MembersInjector<UpdateProfileFragment> {
  public final Provider<ProfileEditingPresenter> profileEditingPresenterProvider;

  public final Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider;

  public UpdateProfileFragment_MembersInjector(
      Provider<ProfileEditingPresenter> profileEditingPresenterProvider,
      Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider) {
    this.profileEditingPresenterProvider = profileEditingPresenterProvider;
    this.colorsCursorProvider = colorsCursorProvider;
  }

  public static MembersInjector<UpdateProfileFragment> create(
      Provider<ProfileEditingPresenter> profileEditingPresenterProvider,
      Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider) {
    return new UpdateProfileFragment_MembersInjector(
        profileEditingPresenterProvider, colorsCursorProvider);
  }

  @Override
  public void injectMembers(UpdateProfileFragment instance) {
    // The presenter is fetched before the cursor. If its provider throws, neither field changes;
    // if only the cursor's provider throws, the presenter is already set.
    instance.profileEditingPresenter = profileEditingPresenterProvider.get();
    instance.colorsCursor = colorsCursorProvider.get();
  }

  public static void injectProfileEditingPresenter(
      UpdateProfileFragment instance, ProfileEditingPresenter profileEditingPresenter) {
    instance.profileEditingPresenter = profileEditingPresenter;
  }

  /**
   * Stores the given cursor as is, without going through any provider.
   */
  public static void injectColorsCursor(
      UpdateProfileFragment instance, Cursor<AppearanceSettings.Colors> colorsCursor) {
    instance.colorsCursor = colorsCursor;
  }
}
