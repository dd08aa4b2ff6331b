/*
 * Dispatches leaderboard actions by type to the LeaderboardReducer methods. It starts from
 * initial() when the state is null and returns the state unchanged for any other type.
 */
package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Action;

import java.util.List;

public class LeaderboardReducerImpl extends Leaderboard.LeaderboardReducer {
    @Override
    public Leaderboard.State reduce(Leaderboard.State state, Action action) {
        state = state != null ? state : Leaderboard.LeaderboardReducer.initial();
        switch (action.type) {
            case LeaderboardActions.LEADERBOARD_RELOAD: return reload(state);
            // Argument 0 is the attendee list placed there by loaded().
            case LeaderboardActions.LEADERBOARD_LOADED:  return loaded(state, (List) action.getValue(0));
            case LeaderboardActions.LEADERBOARD_LOADING_FAILED:  return loadingFailed(state, (Throwable) action.getValue(0));
        }
        return state;
    }
}
