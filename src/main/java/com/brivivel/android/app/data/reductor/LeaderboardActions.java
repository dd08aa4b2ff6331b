/*
 * Declares the three leaderboard action types and their creator methods. The reducer switches on
 * these constants and reads each method's parameters back as the action's arguments.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.attendee.LeaderboardAttendee;
import com.yheriatovych.reductor.Action;

import java.util.List;
import com.yheriatovych.reductor.annotations.ActionCreator;

@ActionCreator
public interface LeaderboardActions {
    String LEADERBOARD_RELOAD = "LEADERBOARD_RELOAD";
    String LEADERBOARD_LOADED = "LEADERBOARD_LOADED";
    String LEADERBOARD_LOADING_FAILED = "LEADERBOARD_LOADING_FAILED";

    @ActionCreator.Action(LEADERBOARD_RELOAD)
    Action reload();

    @ActionCreator.Action(LEADERBOARD_LOADED)
    Action loaded(List<LeaderboardAttendee> attendees);

    @ActionCreator.Action(LEADERBOARD_LOADING_FAILED)
    Action loadingFailed(Throwable error);

}
