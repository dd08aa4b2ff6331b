/*
 * Dagger members injector that fills the credentials fragment's presenter field from a provider.
 * `create` builds the injector, and `injectMembers` pulls one presenter from the provider and
 * assigns it through the static helper. The presenter must be in place before the fragment's
 * `onStart` attaches it.
 */
package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.mvp.settings.CredentialsModificationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractCredentialsModifyFragment_MembersInjector implements MembersInjector<AbstractCredentialsModifyFragment> {
  public final Provider<CredentialsModificationPresenter> modificationPresenterProvider;

  public AbstractCredentialsModifyFragment_MembersInjector(Provider<CredentialsModificationPresenter> modificationPresenterProvider) {
    this.modificationPresenterProvider = modificationPresenterProvider;
  }

  public static MembersInjector<AbstractCredentialsModifyFragment> create(Provider<CredentialsModificationPresenter> modificationPresenterProvider) {
    return new AbstractCredentialsModifyFragment_MembersInjector(modificationPresenterProvider);
  }

  @Override
  public void injectMembers(AbstractCredentialsModifyFragment instance) {
    // Calls the provider once per injection; whether every fragment gets the same presenter
    // depends on how the provider is scoped.
    injectModificationPresenter(instance, modificationPresenterProvider.get());
  }

  /**
   * Static, so it can set the field without an injector instance; it writes the public field
   * directly with no null check.
   */
  public static void injectModificationPresenter(AbstractCredentialsModifyFragment instance,
      CredentialsModificationPresenter modificationPresenter) {
    instance.modificationPresenter = modificationPresenter;
  }
}
