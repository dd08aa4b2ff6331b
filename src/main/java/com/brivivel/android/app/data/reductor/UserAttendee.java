/*
 * Holds the attendee slice of the app state: action types and creators, an immutable State of an
 * attendee plus a reloading flag, reducer steps that map actions to new states, and epics reacting
 * to those actions. A RELOAD sets the flag, and reloadAttendee calls the RPC api and answers with
 * an UPDATE or ERROR action, either of which clears it. saveAttendee writes UPDATE payloads to the
 * Persister, clearAttendee wipes them, and rehydrate reads them back into the state.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Reducer;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.schedulers.Schedulers;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.annotations.ActionCreator;
import com.yheriatovych.reductor.observable.Epics;

public interface UserAttendee {

    @ActionCreator
    interface ActionsCreator {
        String UPDATE = "USER_ATTENDEE_UPDATE";
        String RELOAD = "USER_ATTENDEE_RELOAD";
        String ERROR = "USER_ATTENDEE_ERROR";

        @ActionCreator.Action(UPDATE)
        Action update(Attendee attendee);

        @ActionCreator.Action(RELOAD)
        Action reload();

        @ActionCreator.Action(ERROR)
        Action error(Throwable ex);
    }

    /**
     * Built once through Reductor's Actions.from; reloadAttendee uses it to build the actions it
     * emits.
     */
    ActionsCreator actionsCreator = Actions.from(ActionsCreator.class);

    @AutoValue
    abstract class State {

        @Nullable
        public abstract Attendee attendee();
        /**
         * True from a RELOAD until the next UPDATE or ERROR.
         */
        public abstract boolean reloading();

        public static State empty() {
            return UserAttendee.State.builder()
                    .attendee(null)
                    .reloading(false)
                    .build();
        }

        public static Builder builder() {
            return new AutoValue_UserAttendee_State.Builder();
        }

        @AutoValue.Builder
        public static abstract class Builder {
            public abstract State build();
            public abstract Builder attendee(@Nullable Attendee attendee);
            public abstract Builder reloading(boolean reloading);
        }

        public abstract Builder toBuilder();
    }

    abstract class StateReducer implements Reducer<State> {

        public static StateReducer create() {
            return new StateReducerImpl();
        }

        public State initial() {
            return State.empty();
        }

        public State update(State oldState, Attendee attendee) {
            return oldState.toBuilder()
                    .attendee(attendee)
                    .reloading(false)
                    .build();
        }

        public State reload(State oldState) {
            return oldState.toBuilder().reloading(true).build();
        }

        /**
         * Only the flag is reset: the last known attendee is kept, and the throwable is not
         * stored.
         */
        public State error(State oldState, Throwable ex) {
            return oldState.toBuilder().reloading(false).build();
        }

        /**
         * Discards the old state outright. The persister is unused here; storage is cleared by the
         * clearAttendee epic.
         */
        public State clear(State oldState, Persister persister) {
            return State.empty();
        }

        public State rehydrate(State oldState, Persister persister) {
            Attendee cached = persister.load(StorageKeys.USER_EVENT_ATTENDEE);
            // The reloading flag from the old state is kept, and only a non-null cached attendee
            // replaces the current one.
            if (cached != null) {
                return oldState.toBuilder()
                        .attendee(cached)
                        .build();
            } else {
                return oldState;
            }
        }
    }

    class EpicsModule {

        private void cacheAttendee(Persister persister, Attendee attendee) {
            persister.save(StorageKeys.USER_EVENT_ATTENDEE, attendee);
            // Stores the attendee's id under its own key next to the whole attendee object.
            persister.save(StorageKeys.ATTENDEE_ID, attendee.getId());
        }

        private void clearAttendeeCache(Persister persister) {
            persister.save(StorageKeys.USER_EVENT_ATTENDEE, null);
            persister.save(StorageKeys.ATTENDEE_ID, null);
        }

        public AppStageEpic clearAttendee(final Persister persister) {
            // The debounce waits for a 5 second quiet period on the io scheduler, so a burst of
            // clear or JSON-RPC error actions clears storage once, after the last of them; other
            // error types never clear it. switchMap to an empty Observable means the epic emits no
            // actions of its own.
            return (actions, state) -> actions
                    // Clear saved data on a clear action or on a JSON-RPC error
                    .filter(action ->
                            "META_ACTION_CLEAR".equals(action.type) ||
                                    (
                                            ActionsCreator.ERROR.equals(action.type)
                                                    && action.getValue(0) instanceof JsonRpcException
                                    )
                    )
                    .debounce(5L, TimeUnit.SECONDS, Schedulers.io())
                    .doOnNext(action -> clearAttendeeCache(persister))
                    .switchMap(action -> Observable.empty());
        }

        public AppStageEpic saveAttendee(final Persister persister) {
            // Uses the same 5 second debounce: of several quick UPDATE actions only the last is
            // persisted.
            return (actions, state) -> actions
                    .filter(Epics.ofType(ActionsCreator.UPDATE))
                    .debounce(5L, TimeUnit.SECONDS, Schedulers.io())
                    .doOnNext(action -> {
                        Attendee attendee = (Attendee) action.getValue(0);
                        // A null attendee cannot go through cacheAttendee, which calls getId(), so
                        // both keys are erased instead.
                        if (attendee == null) {
                            clearAttendeeCache(persister);
                        } else {
                            cacheAttendee(persister, attendee);
                        }
                    })
                    .switchMap(action -> Observable.empty());
        }

        public AppStageEpic reloadAttendee(final RpcApi rpcApi, final @EventId String eventId) {
            // switchMap drops the pending response of an earlier reload when a new RELOAD arrives.
            // If the event id is empty, no request is made and no action follows. onErrorReturn
            // turns a failed call into an ERROR action inside the inner stream, so the outer
            // stream keeps handling later RELOADs.
            return (actions, state) -> actions
                .filter(Epics.ofType(ActionsCreator.RELOAD))
                .switchMap(action -> Utils.isEmpty(eventId)
                        ? Observable.empty()
                        : rpcApi.attendeeMe()
                                .toObservable()
                                .filter(RxUtils.notNull)
                                .map(attendeeMe -> actionsCreator.update(attendeeMe))
                                .onErrorReturn(error -> actionsCreator.error(error)));
        }
    }
}
