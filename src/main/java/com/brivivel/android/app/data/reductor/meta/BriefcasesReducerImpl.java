package com.brivivel.android.app.data.reductor.meta;

import com.yheriatovych.reductor.Action;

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
        return rehydrate(state, action.getValue(0));
      }
      case Briefcases.BriefcasesActions.BRIEFCASES_SYNC: {
        return sync(state);
      }
      case Briefcases.BriefcasesActions.BRIEFCASES_SYNC_FAIL: {
        return syncFail(state);
      }
      case Briefcases.BriefcasesActions.BRIEFCASES_UPDATED: {
        return update(state, action.getValue(0));
      }
      case Briefcases.BriefcasesActions.BRIEFCASES_ADD: {
        return add(state, action.getValue(0));
      }
      case Briefcases.BriefcasesActions.BRIEFCASES_ADD_LOCAL: {
        return addLocal(state, action.getValue(0));
      }
      case Briefcases.BriefcasesActions.BRIEFCASES_UPDATE_REV: {
        return updateBriefcaseRevision(state, action.getValue(0), action.getValue(1));
      }
      default: {
        return state;
      }
    }
  }
}
