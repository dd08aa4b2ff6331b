/*
 * Builds the setColors Action with colors at payload index 0 and appearance at index 1, the order
 * AppearanceReducerImpl reads them in.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.model.config.Appearance;
import com.yheriatovych.reductor.Action;

public final class AppearanceSettings$AppearanceActions_AutoImpl implements AppearanceSettings.AppearanceActions {
  @Override
  public Action setColors(AppearanceSettings.Colors colors, Appearance appearance) {
    return new Action("SET_COLORS_AND_APPEARANCE", colors, appearance);
  }
}
