/*
 * Fills the three injected fields of EditProfileFragment from Dagger providers. injectMembers
 * calls get() on each provider once per call and assigns the results to the presenter fields and
 * the colours cursor. The static inject methods each set a single field directly from a ready
 * instance, without any provider.
 */
package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.mvp.settings.ProfileEditingPresenter;
import com.brivivel.android.app.mvp.settings.ProfileSocialNetworksPresenter;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileFragment_MembersInjector
    implements MembersInjector<EditProfileFragment> {
  /**
   * Providers are stored rather than values, so every injectMembers call asks them again. Whether
   * the same instance comes back depends on each provider's scope.
   */
  public final Provider<ProfileEditingPresenter> profileEditingPresenterProvider;

  public final Provider<ProfileSocialNetworksPresenter> socialNetworksPresenterProvider;

  public final Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider;

  public EditProfileFragment_MembersInjector(
      Provider<ProfileEditingPresenter> profileEditingPresenterProvider,
      Provider<ProfileSocialNetworksPresenter> socialNetworksPresenterProvider,
      Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider) {
    this.profileEditingPresenterProvider = profileEditingPresenterProvider;
    this.socialNetworksPresenterProvider = socialNetworksPresenterProvider;
    this.colorsCursorProvider = colorsCursorProvider;
  }

  @Override
  public void injectMembers(EditProfileFragment instance) {
    // The order of these three assignments does not matter, since none reads another field.
    instance.profileEditingPresenter = profileEditingPresenterProvider.get();
    instance.socialNetworksPresenter = socialNetworksPresenterProvider.get();
    instance.colorsCursor = colorsCursorProvider.get();
  }

  /**
   * Static factory that does exactly what the constructor does and returns the result as the
   * MembersInjector interface.
   */
  public static MembersInjector<EditProfileFragment> create(
      Provider<ProfileEditingPresenter> profileEditingPresenterProvider,
      Provider<ProfileSocialNetworksPresenter> socialNetworksPresenterProvider,
      Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider) {
    return new EditProfileFragment_MembersInjector(
        profileEditingPresenterProvider, socialNetworksPresenterProvider, colorsCursorProvider);
  }

  /**
   * Sets only this field, which is useful when the other dependencies are assigned separately.
   */
  public static void injectProfileEditingPresenter(
      EditProfileFragment instance, ProfileEditingPresenter profileEditingPresenter) {
    instance.profileEditingPresenter = profileEditingPresenter;
  }

  public static void injectSocialNetworksPresenter(
      EditProfileFragment instance, ProfileSocialNetworksPresenter socialNetworksPresenter) {
    instance.socialNetworksPresenter = socialNetworksPresenter;
  }

  public static void injectColorsCursor(
      EditProfileFragment instance, Cursor<AppearanceSettings.Colors> colorsCursor) {
    instance.colorsCursor = colorsCursor;
  }
}
