/*
 * Injects the single keenHelper dependency into a PhotoGridModalFragment. injectMembers pulls it
 * from the stored Dagger provider, while injectKeenHelper takes a ready value.
 */
package com.brivivel.android.app.fragments.event;

import com.brivivel.android.app.analytics.keen.KeenHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoGridModalFragment_MembersInjector implements
    MembersInjector<PhotoGridModalFragment> {
  public final Provider<KeenHelper> keenHelperProvider;

  public PhotoGridModalFragment_MembersInjector(Provider<KeenHelper> keenHelperProvider) {
    this.keenHelperProvider = keenHelperProvider;
  }

  public static MembersInjector<PhotoGridModalFragment> create(
      Provider<KeenHelper> keenHelperProvider) {
    return new PhotoGridModalFragment_MembersInjector(keenHelperProvider);
  }

  @Override
  public void injectMembers(PhotoGridModalFragment instance) {
    // Calls get() on each injection; until this runs, keenHelper is null and a photo tap would
    // fail.
    instance.keenHelper = keenHelperProvider.get();
  }

  public static void injectKeenHelper(PhotoGridModalFragment instance, KeenHelper keenHelper) {
    instance.keenHelper = keenHelper;
  }
}
