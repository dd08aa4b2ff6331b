/*
 * A Dagger factory that builds EmailVerificationHelper from a presenter Provider. get() asks the
 * provider for a presenter again on every call and keeps no instance, so each helper receives
 * whatever presenter the provider returns at that moment.
 */
package com.brivivel.android.app.utils.helpers;

import com.brivivel.android.app.mvp.settings.EmailVerificationPresenter;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class EmailVerificationHelper_Factory implements Factory<EmailVerificationHelper> {
  public final Provider<EmailVerificationPresenter> emailVerificationPresenterProvider;

  public EmailVerificationHelper_Factory(
      Provider<EmailVerificationPresenter> emailVerificationPresenterProvider) {
    this.emailVerificationPresenterProvider = emailVerificationPresenterProvider;
  }

  @Override
  public EmailVerificationHelper get() {
    return provideInstance(emailVerificationPresenterProvider);
  }

  public static EmailVerificationHelper provideInstance(
      Provider<EmailVerificationPresenter> emailVerificationPresenterProvider) {
    return new EmailVerificationHelper(emailVerificationPresenterProvider.get());
  }

  public static EmailVerificationHelper_Factory create(
      Provider<EmailVerificationPresenter> emailVerificationPresenterProvider) {
    return new EmailVerificationHelper_Factory(emailVerificationPresenterProvider);
  }

  /**
   * Builds a helper directly when a presenter is already available, without going through a
   * Provider.
   */
  public static EmailVerificationHelper newEmailVerificationHelper(
      EmailVerificationPresenter emailVerificationPresenter) {
    return new EmailVerificationHelper(emailVerificationPresenter);
  }
}
