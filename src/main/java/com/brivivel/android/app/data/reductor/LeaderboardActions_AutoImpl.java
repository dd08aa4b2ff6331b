/*
 * Implements LeaderboardActions by putting each method's parameters, in order, into the Action's
 * argument array under the matching type constant.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.attendee.LeaderboardAttendee;
import com.yheriatovych.reductor.Action;

import java.util.List;

public final class LeaderboardActions_AutoImpl implements LeaderboardActions {

  @Override
  public Action reload() {
    // reload carries no payload, so its argument array is empty.
    Object[] args = {};
    return new Action(LEADERBOARD_RELOAD, args);
  }

  @Override
  public Action loaded(final List<LeaderboardAttendee> attendees) {
    Object[] args = {attendees};
    return new Action(LEADERBOARD_LOADED, args);
  }

  @Override
  public Action loadingFailed(final Throwable error) {
    Object[] args = {error};
    return new Action(LEADERBOARD_LOADING_FAILED, args);
  }
}
