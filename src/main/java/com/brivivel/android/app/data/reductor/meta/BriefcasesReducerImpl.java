/*
 * Routes each action to the matching BriefcasesReducer method by its type string and returns the
 * new briefcase slice. A null state is first replaced by initial(), and any type not listed
 * returns the state unchanged.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.persistance.Persister;
import com.yheriatovych.reductor.Action;

import java.util.List;

public class BriefcasesReducerImpl extends Briefcases.BriefcasesReducer {
  public BriefcasesReducerImpl() {
  }

  @Override
  public Briefcases.State reduce(Briefcases.State state, Action action) {
    if (state == null) {
      state = initial();
    }
    switch (action.type) {
      case "META_ACTION_REHYDRATE": {
        // The rehydrate action carries the Persister as value 0; its type is a literal string
        // rather than one of the briefcase constants.
        return rehydrate(state, (Persister) action.getValue(0));
      }
      case Briefcases.BriefcasesActions.BRIEFCASES_SYNC: {
        return sync(state);
      }
      case Briefcases.BriefcasesActions.BRIEFCASES_SYNC_FAIL: {
        return syncFail(state);
      }
      case Briefcases.BriefcasesActions.BRIEFCASES_UPDATED: {
        // The casts are unchecked; the values must have been added by the matching action creator
        // in the same order.
        return update(state, (List<Briefcase>) action.getValue(0));
      }
      case Briefcases.BriefcasesActions.BRIEFCASES_ADD: {
        return add(state, (Briefcase) action.getValue(0));
      }
      case Briefcases.BriefcasesActions.BRIEFCASES_ADD_LOCAL: {
        return addLocal(state, (Briefcase) action.getValue(0));
      }
      case Briefcases.BriefcasesActions.BRIEFCASES_UPDATE_REV: {
        // Value 0 is the briefcase id and value 1 is the new revision, matching the order
        // updateBriefcaseRevision uses in the action creator.
        return updateBriefcaseRevision(state, (String) action.getValue(0), (String) action.getValue(1));
      }
      default: {
        return state;
      }
    }
  }
}
