/*
 * Dagger members injector for the add-email fragment that sets its `modificationPresenter` from a
 * provider. `injectMembers` fetches one presenter per call and assigns it directly, with no static
 * helper.
 */
package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.mvp.settings.CredentialsModificationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEmailFragment_MembersInjector implements MembersInjector<AddEmailFragment> {
  public final Provider<CredentialsModificationPresenter> modificationPresenterProvider;

  public AddEmailFragment_MembersInjector(Provider<CredentialsModificationPresenter> modificationPresenterProvider) {
    this.modificationPresenterProvider = modificationPresenterProvider;
  }

  public static MembersInjector<AddEmailFragment> create(Provider<CredentialsModificationPresenter> modificationPresenterProvider) {
    return new AddEmailFragment_MembersInjector(modificationPresenterProvider);
  }

  @Override
  public void injectMembers(AddEmailFragment instance) {
    // The assignment must happen before the fragment reaches `onStart`, where the presenter is
    // attached.
    instance.modificationPresenter = modificationPresenterProvider.get();
  }
}
