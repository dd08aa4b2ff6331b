/*
 * Combines six slice reducers into one reducer for the whole AppStageState. Every action goes to
 * every slice reducer with that slice's current value, or null when there is no state yet, and the
 * results are put into a new AutoValue_AppStageState only when some slice changed by reference.
 * Instances come only from the Builder, whose build() refuses to finish if any slice reducer is
 * missing.
 */
package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Reducer;

public final class AppStageStateReducer implements Reducer<AppStageState> {

    /**
     * Slice reducers, fixed at construction; each one is called once per action, in the order
     * below.
     */
    public final Reducer<Attendees.State> attendeesReducer;
    public final Reducer<Leaderboard.State> leaderboardReducer;
    public final Reducer<AppSettings.State> settingsReducer;
    public final Reducer<AppConfigs.State> configsReducer;
    public final Reducer<AppNavigation.State> navigationReducer;
    public final Reducer<UserAttendee.State> userAttendeeReducer;

    @Override
    public AppStageState reduce(AppStageState state, Action action) {
        // These stay null when state is null, so each slice reducer starts from its own initial
        // state, as AppSettingsReducerImpl does through initialState.
        Attendees.State currentAttendees = null;
        Leaderboard.State currentLeaderboard = null;
        AppSettings.State currentSettings = null;
        AppConfigs.State currentConfigs = null;
        AppNavigation.State currentNavigation = null;
        UserAttendee.State currentUserAttendee = null;

        if(state != null) {
            currentAttendees = state.attendees();
            currentLeaderboard = state.leaderboard();
            currentSettings = state.settings();
            currentConfigs = state.configs();
            currentNavigation = state.navigation();
            currentUserAttendee = state.userAttendee();
        }

        // No reducer is skipped even when an action concerns one slice; the slice reducers shown
        // here return their input unchanged for types they do not match.
        Attendees.State attendees = attendeesReducer.reduce(currentAttendees, action);
        Leaderboard.State leaderboard = leaderboardReducer.reduce(currentLeaderboard, action);
        AppSettings.State settings = settingsReducer.reduce(currentSettings, action);
        AppConfigs.State configs = configsReducer.reduce(currentConfigs, action);
        AppNavigation.State navigation = navigationReducer.reduce(currentNavigation, action);
        UserAttendee.State userAttendee = userAttendeeReducer.reduce(currentUserAttendee, action);

        // Compared by reference, not equals: if state existed and every slice returned the very
        // object it was given, the old root comes back as is. Example: on RELOAD, settingsReducer
        // returns a new State while the others return their input, so a new root is built holding
        // five old slices and one new one. A null state always yields a new root.
        return (state != null
                && attendees == currentAttendees
                && leaderboard == currentLeaderboard
                && settings == currentSettings
                && configs == currentConfigs
                && navigation == currentNavigation
                && userAttendee  == currentUserAttendee)
                ? state
                : new AutoValue_AppStageState(
                attendees, leaderboard, settings, configs, navigation, userAttendee);
    }

    /**
     * Private so instances are created only through Builder.build, which checks every argument
     * first.
     */
    private AppStageStateReducer(
            Reducer<Attendees.State> attendeesReducer,
            Reducer<Leaderboard.State> leaderboardReducer,
            Reducer<AppSettings.State> settingsReducer,
            Reducer<AppConfigs.State> configsReducer,
            Reducer<AppNavigation.State> navigationReducer,
            Reducer<UserAttendee.State> userAttendeeReducer) {
        this.attendeesReducer = attendeesReducer;
        this.leaderboardReducer = leaderboardReducer;
        this.settingsReducer = settingsReducer;
        this.configsReducer = configsReducer;
        this.navigationReducer = navigationReducer;
        this.userAttendeeReducer = userAttendeeReducer;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutable collector for the six reducers; each setter returns this for chaining, and calling
     * the same setter again replaces the earlier value.
     */
    public static class Builder {
        public Reducer<Attendees.State> attendeesReducer;
        public Reducer<Leaderboard.State> leaderboardReducer;
        public Reducer<AppSettings.State> settingsReducer;
        public Reducer<AppConfigs.State> configsReducer;
        public Reducer<AppNavigation.State> navigationReducer;
        public Reducer<UserAttendee.State> userAttendeeReducer;

        public Builder attendeesReducer(Reducer<Attendees.State> attendeesReducer) {
            this.attendeesReducer = attendeesReducer;
            return this;
        }

        public Builder leaderboardReducer(Reducer<Leaderboard.State> leaderboardReducer) {
            this.leaderboardReducer = leaderboardReducer;
            return this;
        }

        public Builder settingsReducer(Reducer<AppSettings.State> settingReducer) {
            this.settingsReducer = settingReducer;
            return this;
        }

        public Builder configsReducer(Reducer<AppConfigs.State> configsReducer) {
            this.configsReducer = configsReducer;
            return this;
        }

        public Builder navigationReducer(Reducer<AppNavigation.State> navigationReducer) {
            this.navigationReducer = navigationReducer;
            return this;
        }

        public Builder userAttendeeReducer(Reducer<UserAttendee.State> userAttendeeReducer) {
            this.userAttendeeReducer = userAttendeeReducer;
            return this;
        }

        /**
         * Checks the reducers in declaration order and throws IllegalStateException naming the
         * first one that is null, so a missing slice fails here rather than with a
         * NullPointerException inside reduce.
         */
        public AppStageStateReducer build() {
            if(attendeesReducer == null) {
                throw new IllegalStateException("attendeesReducer should not be null");
            }

            if(leaderboardReducer == null) {
                throw new IllegalStateException("leaderboardReducer should not be null");
            }

            if(settingsReducer == null) {
                throw new IllegalStateException("settingsReducer should not be null");
            }

            if(configsReducer == null) {
                throw new IllegalStateException("configsReducer should not be null");
            }

            if(navigationReducer == null) {
                throw new IllegalStateException("navigationReducer should not be null");
            }

            if(userAttendeeReducer == null) {
                throw new IllegalStateException("userAttendeeReducer should not be null");
            }

            return new AppStageStateReducer(
                    attendeesReducer,
                    leaderboardReducer,
                    settingsReducer,
                    configsReducer,
                    navigationReducer,
                    userAttendeeReducer);
        }
    }
}
