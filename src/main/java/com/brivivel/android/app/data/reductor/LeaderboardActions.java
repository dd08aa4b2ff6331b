package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.attendee.LeaderboardAttendee;
import com.yheriatovych.reductor.Action;

import d.s.a.a.a_2;

import java.util.List;

@a_2
public interface LeaderboardActions {
    String LEADERBOARD_RELOAD = "LEADERBOARD_RELOAD";
    String LEADERBOARD_LOADED = "LEADERBOARD_LOADED";
    String LEADERBOARD_LOADING_FAILED = "LEADERBOARD_LOADING_FAILED";

    @a_2.a_3(LEADERBOARD_RELOAD)
    Action reload();

    @a_2.a_3(LEADERBOARD_LOADED)
    Action loaded(List<LeaderboardAttendee> attendees);

    @a_2.a_3(LEADERBOARD_LOADING_FAILED)
    Action loadingFailed(Throwable error);

}
