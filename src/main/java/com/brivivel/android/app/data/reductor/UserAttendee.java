package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.google.auto.value.AutoValue;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Reducer;

import d.s.a.b.d_2;
import d.s.a.b_2;

import java.util.concurrent.TimeUnit;

import l.d.a.e_2;
import l.h.a_2;

import rx.Observable;

public interface UserAttendee {

    @d.s.a.a.a_2
    interface ActionsCreator {
        String UPDATE = "USER_ATTENDEE_UPDATE";
        String RELOAD = "USER_ATTENDEE_RELOAD";
        String ERROR = "USER_ATTENDEE_ERROR";

        @d.s.a.a.a_2.a_3(UPDATE)
        Action update(Attendee attendee);

        @d.s.a.a.a_2.a_3(RELOAD)
        Action reload();

        @d.s.a.a.a_2.a_3(ERROR)
        Action error(Throwable ex);
    }

    ActionsCreator actionsCreator = b_2.a(ActionsCreator.class);

    @AutoValue
    abstract class State {

        public abstract Attendee attendee();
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
            public abstract Builder attendee(Attendee attendee);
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

        public State error(State oldState, Throwable ex) {
            return oldState.toBuilder().reloading(false).build();
        }

        public State clear(State oldState, Persister persister) {
            return State.empty();
        }

        public State rehydrate(State oldState, Persister persister) {
            Attendee cached = persister.load(StorageKeys.USER_EVENT_ATTENDEE);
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
            persister.save(StorageKeys.ATTENDEE_ID, attendee.getId());
        }

        private void clearAttendeeCache(Persister persister) {
            persister.save(StorageKeys.USER_EVENT_ATTENDEE, null);
            persister.save(StorageKeys.ATTENDEE_ID, null);
        }

        public AppStageEpic clearAttendee(final Persister persister) {
            return (actions, state) -> actions
                    // Clear saved data on a clear action or on a JSON-RPC error
                    .e(action ->
                            "META_ACTION_CLEAR".equals(action.a) ||
                                    (
                                            ActionsCreator.ERROR.equals(action.a)
                                                    && action.a(0) instanceof JsonRpcException
                                    )
                    )
                    .a(5L, TimeUnit.SECONDS, a_2.d())
                    .c(action -> clearAttendeeCache(persister))
                    .o(action -> Observable.empty());
        }

        public AppStageEpic saveAttendee(final Persister persister) {
            return (actions, state) -> actions
                    .e(new d_2(ActionsCreator.UPDATE))
                    .a(5L, TimeUnit.SECONDS, a_2.d())
                    .c(action -> {
                        Attendee attendee = (Attendee) action.a(0);
                        if (attendee == null) {
                            clearAttendeeCache(persister);
                        } else {
                            cacheAttendee(persister, attendee);
                        }
                    })
                    .o(action -> Observable.empty());
        }

        public AppStageEpic reloadAttendee(final RpcApi rpcApi, final @EventId String eventId) {
            return (actions, state) -> actions
                .e(new d_2(ActionsCreator.RELOAD))
                .o(action -> Utils.isEmpty(eventId)
                        ? e_2.c
                        : rpcApi.attendeeMe()
                                .e()
                                .e(RxUtils.notNull)
                                .j(attendeeMe -> actionsCreator.update(attendeeMe))
                                .l(error -> actionsCreator.error(error)));
        }
    }
}
