/*
 * Factory that builds ColorsPresenterImpl from a provider of the colors cursor. get() and
 * provideInstance read the provider each time, while newColorsPresenterImpl takes an
 * already-obtained cursor.
 */
package com.brivivel.android.app.mvp;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.yheriatovych.reductor.Cursor;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ColorsPresenterImpl_Factory implements Factory<ColorsPresenterImpl> {
  public final Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider;

  public ColorsPresenterImpl_Factory(Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider) {
    this.colorsCursorProvider = colorsCursorProvider;
  }

  @Override
  public ColorsPresenterImpl get() {
    // Each call builds a new presenter; nothing is cached here.
    return provideInstance(colorsCursorProvider);
  }

  public static ColorsPresenterImpl provideInstance(Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider) {
    // The cursor is read from its provider at creation time, once per presenter.
    return new ColorsPresenterImpl(colorsCursorProvider.get());
  }

  public static ColorsPresenterImpl_Factory create(Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider) {
    return new ColorsPresenterImpl_Factory(colorsCursorProvider);
  }

  /**
   * Skips the provider entirely for callers that already hold the cursor.
   */
  public static ColorsPresenterImpl newColorsPresenterImpl(Cursor<AppearanceSettings.Colors> colorsCursor) {
    return new ColorsPresenterImpl(colorsCursor);
  }
}
