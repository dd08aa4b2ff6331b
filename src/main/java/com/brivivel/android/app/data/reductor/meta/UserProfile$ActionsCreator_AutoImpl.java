/*
 * Implements UserProfile.ActionsCreator by packing each method's arguments into an Object array,
 * in declaration order, and wrapping that array in an Action with the matching type constant.
 * Reducers and epics read the arguments back by index with getValue.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.model.profile.Profile;
import com.yheriatovych.reductor.Action;

public final class UserProfile$ActionsCreator_AutoImpl implements UserProfile.ActionsCreator {
  @Override
  public Action enableSetting(String key, boolean enable) {
    Object[] args = new Object[2];
    args[0] = key;
    // The boolean is autoboxed, so the epic's cast to Boolean at index 1 succeeds.
    args[1] = enable;
    return new Action(com.brivivel.android.app.data.reductor.meta.UserProfile.ActionsCreator.ENABLE_SETTING, args);
  }

  @Override
  public Action error(Throwable exception) {
    Object[] args = new Object[1];
    args[0] = exception;
    return new Action(com.brivivel.android.app.data.reductor.meta.UserProfile.ActionsCreator.ERROR, args);
  }

  @Override
  public Action reload() {
    // Reload carries no arguments, so its array is empty.
    Object[] args = new Object[0];
    return new Action(com.brivivel.android.app.data.reductor.meta.UserProfile.ActionsCreator.RELOAD, args);
  }

  @Override
  public Action update(Profile profile) {
    Object[] args = new Object[1];
    args[0] = profile;
    return new Action(com.brivivel.android.app.data.reductor.meta.UserProfile.ActionsCreator.UPDATE, args);
  }
}
