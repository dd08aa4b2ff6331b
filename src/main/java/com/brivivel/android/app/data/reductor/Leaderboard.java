/*
 * Holds the leaderboard feature state. An AutoValue State pairs the attendee list with a ViewState
 * of initialized, loading and error values. LeaderboardReducer derives each new State from the old
 * one through toBuilder. LeaderboardEpics turns each LEADERBOARD_RELOAD action into an RpcApi
 * fetch that ends in a loaded or loadingFailed action. So a reload moves the view to loading, then
 * to initialized with either new items or an error.
 */
package com.brivivel.android.app.data.reductor;

import androidx.annotation.Nullable;

import com.brivivel.android.app.model.attendee.LeaderboardAttendee;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.google.auto.value.AutoValue;
import com.yheriatovych.reductor.Reducer;

import java.util.Collections;
import java.util.List;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.observable.Epics;

public interface Leaderboard {

    @AutoValue
    abstract class State {

        public abstract List<LeaderboardAttendee> items();

        public abstract ViewState viewState();

        @AutoValue.Builder
        public abstract static class Builder {
            public abstract Builder items(List<LeaderboardAttendee> items);

            public abstract Builder viewState(ViewState viewState);

            public abstract State build();

        }

        public static Builder builder() {
            return new AutoValue_Leaderboard_State.Builder();
        }

        public abstract Builder toBuilder();
    }

    @AutoValue
    abstract class ViewState {

        /**
         * Stays false until the first load succeeds or fails; reload alone never sets it.
         */
        public abstract boolean isInitialized();

        public abstract boolean isLoading();

        @Nullable
        public abstract Throwable error();

        public abstract Builder toBuilder();

        @AutoValue.Builder
        public static abstract class Builder {

            public abstract Builder isInitialized(boolean isInitialized);

            public abstract Builder isLoading(boolean isLoading);

            public abstract Builder error(@Nullable Throwable error);

            public abstract ViewState build();
        }

        public static Builder builder() {
            return new AutoValue_Leaderboard_ViewState.Builder();
        }
    }

    abstract class LeaderboardReducer implements Reducer<State> {

        public static LeaderboardReducer create() {
            return new LeaderboardReducerImpl();
        }

        /**
         * Starts with an empty list, not loading and not initialized. error is never set, so it is
         * null.
         */
        public static State initial() {
            return State.builder()
                    .items(Collections.emptyList())
                    .viewState(ViewState.builder()
                            .isLoading(false)
                            .isInitialized(false)
                            .build())
                    .build();
        }

        /**
         * Sets only isLoading. The items and any earlier error stay as they were.
         */
        public State reload(State state) {
            return state.toBuilder()
                    .viewState(state.viewState().toBuilder()
                            .isLoading(true)
                            .build())
                    .build();
        }

        /**
         * Replaces the items outright. For example, a state with a stale error and isLoading true
         * becomes the new list with error null, isInitialized true and isLoading false.
         */
        public State loaded(State state, List<LeaderboardAttendee> attendees) {
            return state.toBuilder()
                    .items(attendees)
                    .viewState(state.viewState().toBuilder()
                            .error(null)
                            .isInitialized(true)
                            .isLoading(false)
                            .build())
                    .build();
        }

        /**
         * Keeps the previous items, so a failed refresh after a good load still holds the old
         * list. For example, 10 items with isLoading true becomes 10 items, isLoading false and
         * the error set.
         */
        public State loadingFailed(State state, Throwable error) {
            return state.toBuilder()
                    .viewState(state.viewState().toBuilder()
                            .isInitialized(true)
                            .isLoading(false)
                            .error(error)
                            .build())
                    .build();
        }
    }

    class LeaderboardEpics {

        /**
         * Builds the result actions through Reductor's Actions.from proxy for LeaderboardActions.
         */
        public LeaderboardActions actionsCreator = Actions.from(LeaderboardActions.class);

        public AppStageEpic reload(RpcApi rpcApi) {
            // switchMap drops a pending fetch when a newer reload arrives, so only the latest
            // result is dispatched. onErrorReturn turns a failed fetch into a loadingFailed
            // action, so the epic's stream does not end on the error.
            return (actions, state) -> actions.filter(Epics.ofType(LeaderboardActions.LEADERBOARD_RELOAD))
                    .switchMap(it -> rpcApi.fetchTopAttendees()
                            .map(l -> actionsCreator.loaded(l.items))
                            .onErrorReturn(err -> actionsCreator.loadingFailed(err))
                            .toObservable());
        }
    }
}
