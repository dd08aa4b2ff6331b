/*
 * Builds reductor Action objects for the config action types declared in AppConfigs.ConfigActions.
 * Each method copies its arguments into an Object array in parameter order and pairs that array
 * with the matching type string. Consumers read the payload by index, so the reload epic's
 * getValue(0) is the token given here.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.config.AppStageConfig;
import com.yheriatovych.reductor.Action;

/**
 * A generated implementation of {@link AppConfigs.ConfigActions}
 */
public final class AppConfigs$ConfigActions_AutoImpl implements AppConfigs.ConfigActions  {
  public AppConfigs$ConfigActions_AutoImpl() {
  }
  @Override
  public Action configNotModified() {
    // NOT_MODIFIED carries an empty payload, so getValue has no valid index for it.
    Object[] data = new Object[0];
    return new Action(AppConfigs.ConfigActions.NOT_MODIFIED, data);
  }
  @Override
  public Action reload(String token) {
    Object[] data = new Object[1];
    data[0] = token;
    return new Action(AppConfigs.ConfigActions.RELOAD, data);
  }
  @Override
  public Action reloadError(Throwable error) {
    Object[] data = new Object[1];
    data[0] = error;
    return new Action(AppConfigs.ConfigActions.RELOAD_ERROR, data);
  }
  @Override
  public Action restoreConfig(AppStageConfig config) {
    Object[] data = new Object[1];
    data[0] = config;
    return new Action(AppConfigs.ConfigActions.RESTORE_CONFIG, data);
  }
  @Override
  public Action updated(AppStageConfig config) {
    Object[] data = new Object[1];
    data[0] = config;
    return new Action(AppConfigs.ConfigActions.UPDATED, data);
  }
}
