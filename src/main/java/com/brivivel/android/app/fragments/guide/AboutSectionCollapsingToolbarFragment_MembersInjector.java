/*
 * Fills both cursor fields of an AboutSectionCollapsingToolbarFragment: the app configs cursor
 * declared by the base section fragment and the colors cursor declared by this class. The config
 * cursor is assigned directly. The colors cursor goes through the static injectColorsCursor, which
 * can also be called on its own to set only that field.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutSectionCollapsingToolbarFragment_MembersInjector implements MembersInjector<AboutSectionCollapsingToolbarFragment> {
  public final Provider<Cursor<AppConfigs.State>> appConfigsCursorProvider;

  public final Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider;

  public AboutSectionCollapsingToolbarFragment_MembersInjector(
      Provider<Cursor<AppConfigs.State>> appConfigsCursorProvider,
      Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider) {
    this.appConfigsCursorProvider = appConfigsCursorProvider;
    this.colorsCursorProvider = colorsCursorProvider;
  }

  public static MembersInjector<AboutSectionCollapsingToolbarFragment> create(
      Provider<Cursor<AppConfigs.State>> appConfigsCursorProvider,
      Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider) {
    return new AboutSectionCollapsingToolbarFragment_MembersInjector(appConfigsCursorProvider, colorsCursorProvider);
  }

  @Override
  public void injectMembers(AboutSectionCollapsingToolbarFragment instance) {
    // Both providers are read once per call, the configs cursor first; the colors cursor must be
    // in place before onViewCreated subscribes to it.
    instance.appConfigsCursor = appConfigsCursorProvider.get();
    injectColorsCursor(instance, colorsCursorProvider.get());
  }

  public static void injectColorsCursor(AboutSectionCollapsingToolbarFragment instance,
      Cursor<AppearanceSettings.Colors> colorsCursor) {
    instance.colorsCursor = colorsCursor;
  }
}
