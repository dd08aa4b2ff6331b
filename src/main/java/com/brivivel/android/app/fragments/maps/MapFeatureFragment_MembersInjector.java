/*
 * Fills a MapFeatureFragment's two cursor fields from injected providers. The constructor or
 * create stores the providers. injectMembers then takes one value from each provider and passes it
 * to the static inject methods, which assign the fragment fields directly. The static setters can
 * also be called on their own with a cursor obtained elsewhere.
 */
package com.brivivel.android.app.fragments.maps;

import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapFeatureFragment_MembersInjector implements MembersInjector<MapFeatureFragment> {
  public final Provider<Cursor<AppConfigs.State>> configCursorProvider;

  public final Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider;

  public MapFeatureFragment_MembersInjector(
      Provider<Cursor<AppConfigs.State>> configCursorProvider,
      Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider) {
    this.configCursorProvider = configCursorProvider;
    this.colorsCursorProvider = colorsCursorProvider;
  }

  public static MembersInjector<MapFeatureFragment> create(
      Provider<Cursor<AppConfigs.State>> configCursorProvider,
      Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider) {
    return new MapFeatureFragment_MembersInjector(configCursorProvider, colorsCursorProvider);
  }

  @Override
  public void injectMembers(MapFeatureFragment instance) {
    // Each provider is asked once per injectMembers call, so injecting two fragments queries each
    // provider twice. The config cursor is always set before the colors cursor.
    injectConfigCursor(instance, configCursorProvider.get());
    injectColorsCursor(instance, colorsCursorProvider.get());
  }

  public static void injectConfigCursor(
      MapFeatureFragment instance, Cursor<AppConfigs.State> configCursor) {
    instance.configCursor = configCursor;
  }

  public static void injectColorsCursor(
      MapFeatureFragment instance, Cursor<AppearanceSettings.Colors> colorsCursor) {
    instance.colorsCursor = colorsCursor;
  }
}
