package com.brivivel.android.app.data.reductor;

import com.google.auto.value.AutoValue;

/**
 * State of one app stage (one event of one app): the parts that the app stage reducers keep.
 */
@AutoValue
public abstract class AppStageState {

    /**
     * Each accessor is one reducer's part of the stage state. All six are part of equality.
     */
    public abstract Attendees.State attendees();

    public abstract Leaderboard.State leaderboard();

    public abstract AppSettings.State settings();

    public abstract AppConfigs.State configs();

    public abstract AppNavigation.State navigation();

    public abstract UserAttendee.State userAttendee();
}
