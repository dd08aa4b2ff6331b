/*
 * Fills the app configs cursor field of an AboutDetailsFragment from a Dagger provider. create
 * builds the injector, and injectMembers assigns the field on a fragment that already exists.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.data.reductor.AppConfigs;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutDetailsFragment_MembersInjector implements MembersInjector<AboutDetailsFragment> {
  public final Provider<Cursor<AppConfigs.State>> appConfigsCursorProvider;

  public AboutDetailsFragment_MembersInjector(
      Provider<Cursor<AppConfigs.State>> appConfigsCursorProvider) {
    this.appConfigsCursorProvider = appConfigsCursorProvider;
  }

  public static MembersInjector<AboutDetailsFragment> create(
      Provider<Cursor<AppConfigs.State>> appConfigsCursorProvider) {
    return new AboutDetailsFragment_MembersInjector(appConfigsCursorProvider);
  }

  @Override
  public void injectMembers(AboutDetailsFragment instance) {
    // The provider is queried on every injection, so whether fragments share one cursor depends on
    // how that provider is scoped.
    instance.appConfigsCursor = appConfigsCursorProvider.get();
  }
}
