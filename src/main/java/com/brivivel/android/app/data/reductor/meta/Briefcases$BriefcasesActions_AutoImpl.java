/*
 * Implements the briefcase action creators. Each method wraps its arguments into an Action tagged
 * with the matching type constant. Arguments are stored in parameter order, and the reducer reads
 * them back with getValue using that same index order.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.model.briefcase.Briefcase;
import com.yheriatovych.reductor.Action;

import java.util.List;

public final class Briefcases$BriefcasesActions_AutoImpl implements Briefcases.BriefcasesActions {
  @Override
  public Action sync() {
    return new Action(BRIEFCASES_SYNC);
  }

  @Override
  public Action update(List<Briefcase> briefcases) {
    return new Action(BRIEFCASES_UPDATED, briefcases);
  }

  @Override
  public Action syncFail() {
    return new Action(BRIEFCASES_SYNC_FAIL);
  }

  @Override
  public Action add(Briefcase briefcase) {
    return new Action(BRIEFCASES_ADD, briefcase);
  }

  @Override
  public Action addLocal(Briefcase briefcase) {
    return new Action(BRIEFCASES_ADD_LOCAL, briefcase);
  }

  /**
   * Value 0 is the briefcase id and value 1 is the new revision.
   */
  @Override
  public Action updateBriefcaseRevision(String briefcaseId, String newRev) {
    return new Action(BRIEFCASES_UPDATE_REV, briefcaseId, newRev);
  }
}
