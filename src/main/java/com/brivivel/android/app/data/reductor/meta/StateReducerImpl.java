/*
 * A reducer for UserProfile state that switches on action.type and calls the matching helper
 * method of UserProfile.StateReducer. It passes each helper the action's first argument, cast to
 * the type that helper expects.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.persistance.Persister;
import com.yheriatovych.reductor.Action;

public class StateReducerImpl extends UserProfile.StateReducer {

  @Override
  public UserProfile.State reduce(UserProfile.State state, Action action) {
    // The store may pass null before the first action; initial() replaces it with State.empty().
    if (state == null) {
      state = initial();
    }
    switch (action.type) {
      case UserProfile.ActionsCreator.RELOAD:
        return reload(state);
      case UserProfile.ActionsCreator.UPDATE:
        return update(state, (Profile) action.getValue(0));
      case UserProfile.ActionsCreator.ERROR:
        return error(state, (Throwable) action.getValue(0));

      case "META_ACTION_REHYDRATE":
        return rehydrate(state, (Persister) action.getValue(0));
      case "META_ACTION_CLEAR":
        return clear(state, (Persister) action.getValue(0));
    }
    // Any other action type returns the incoming state instance unchanged.
    return state;
  }
}
