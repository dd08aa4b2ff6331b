package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.github.andrewoma.dexx.collection.Set;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Reducer;

import app.store.rx.ka;

import d.h.a.a.a.i_2;

import d.s.a.c_2;
import d.s.a.e_2;

import java.util.concurrent.TimeUnit;

import l.h.a_2;

public interface Events {

    abstract class UserEventsReducer implements Reducer<Set<String>>{

        public static UserEventsReducer create() {
            return new UserEventsReducerImpl();
        }

        public Set<String> initialState() {
            return i_2.a();
        }

        // Keeps the current state when nothing was persisted
        public Set<String> rehydrate(Set<String> state, Persister persister) {
            final java.util.Set<String> ids = persister.load(StorageKeys.USER_EVENTS);
            if (ids != null) {
                Set<String> res = i_2.a();
                for (String id : ids) {
                    res = res.add(id);
                }
                return res;
            }
            return state;
        }

        public Set<String> add(Set<String> ids, String id) {
            return ids.add(id);
        }

        public Set<String> removeAll(Set<String> $, Persister $$) {
            return initialState();
        }
    }

    @d.s.a.a.a_2
    interface UserEventsActions {
        String ADD_EVENTS = "USER_EVENTS_ADD";

        @d.s.a.a.a_2.a_3(ADD_EVENTS)
        Action add(String id);
    }

    class UserEventsEpics {
        public GlobalAppEpic saveUserEvents(@ForApplication Persister persister) {
            return (actions, state) ->
                RxUtils.asObservable(new e_2<>(state, (c_2<GlobalAppState, Set>) GlobalAppState::userEvents))
                    .a(5L, TimeUnit.SECONDS, a_2.d())
                    .c(ids -> persister.save(StorageKeys.USER_EVENTS, ids.c()))
                    .o(ka.b);
        }
    }
}
