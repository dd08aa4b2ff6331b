/*
 * Injects the single keenHelper dependency into a VideoListModalFragment. It comes either from the
 * stored Dagger provider in injectMembers or from a ready value in injectKeenHelper.
 */
package com.brivivel.android.app.fragments.event;

import com.brivivel.android.app.analytics.keen.KeenHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoListModalFragment_MembersInjector implements
    MembersInjector<VideoListModalFragment> {
  public final Provider<KeenHelper> keenHelperProvider;

  public VideoListModalFragment_MembersInjector(Provider<KeenHelper> keenHelperProvider) {
    this.keenHelperProvider = keenHelperProvider;
  }

  public static MembersInjector<VideoListModalFragment> create(
      Provider<KeenHelper> keenHelperProvider) {
    return new VideoListModalFragment_MembersInjector(keenHelperProvider);
  }

  @Override
  public void injectMembers(VideoListModalFragment instance) {
    // Calls get() on each injection; until then keenHelper is null and onItemClick would fail.
    instance.keenHelper = keenHelperProvider.get();
  }

  public static void injectKeenHelper(VideoListModalFragment instance, KeenHelper keenHelper) {
    instance.keenHelper = keenHelper;
  }
}
