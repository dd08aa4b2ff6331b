/*
 * Builds the Reductor actions for the access settings, each with its fixed type string and its
 * arguments as the payload array.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.yheriatovych.reductor.Action;

public final class AccessSettings$SettingsActions_AutoImpl implements AccessSettings.SettingsActions {
  @Override
  public Action accessDenied() {
    Object[] _actionPayload = new Object[]{};
    return new Action("APP_SETTINGS_ACCESS_DENIED", _actionPayload);
  }

  @Override
  public Action accessGranted() {
    Object[] _actionPayload = new Object[]{};
    return new Action("APP_SETTINGS_ACCESS_GRANTED", _actionPayload);
  }

  @Override
  public Action setAccessHash(String accessHash) {
    // The hash is the only payload entry, at index 0, which is where the reducer reads it.
    Object[] _actionPayload = new Object[]{accessHash};
    return new Action("APP_SETTINGS_SET_ACCESS_HASH", _actionPayload);
  }
}
