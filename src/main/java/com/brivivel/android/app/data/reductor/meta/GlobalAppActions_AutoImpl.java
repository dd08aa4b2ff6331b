/*
 * Builds each global action by pairing the literal type string of the matching interface constant
 * with the method arguments in declared order, so readers of the action fetch them by index.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.data.reductor.AppStageEpic;
import com.brivivel.android.app.persistance.Persister;
import com.yheriatovych.reductor.Action;

public final class GlobalAppActions_AutoImpl implements GlobalAppActions {
  @Override
  public Action rehydrate(
      Persister persister) {
    return new Action("META_ACTION_REHYDRATE", new Object[] {persister});
  }

  @Override
  public Action clear(
      Persister persister) {
    return new Action("META_ACTION_CLEAR", new Object[] {persister});
  }

  @Override
  public Action runAppStageEpic(String eventId, String appName, AppStageEpic epic) {
    return new Action("META_ACTION_RUN_APP_STAGE_EPICS", new Object[] {eventId,appName,epic});
  }

  @Override
  public Action dispatchToAppStage(String eventId, String appName, Action action) {
    // Values are stored as eventId, appName, action; reordering them would break the positional
    // reads in GlobalAppStageMiddleware.
    return new Action("META_ACTION_DISPATCH_TO_APPSTAGE", new Object[] {eventId,appName,action});
  }
}
