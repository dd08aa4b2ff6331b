/*
 * Tracks the set of event ids the user has added. A reducer holds them in an immutable dexx Set,
 * an action creator emits add actions, and an epic writes the set to storage. The reducer starts
 * empty, rebuilds from StorageKeys.USER_EVENTS on rehydrate, and every add returns a new set.
 */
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

import java.util.concurrent.TimeUnit;
import rx.schedulers.Schedulers;
import app.store.rx.SetToConstant;
import com.github.andrewoma.dexx.collection.Sets;
import com.yheriatovych.reductor.annotations.ActionCreator;
import com.yheriatovych.reductor.Function;
import com.yheriatovych.reductor.MappedCursor;

public interface Events {

    abstract class UserEventsReducer implements Reducer<Set<String>>{

        public static UserEventsReducer create() {
            return new UserEventsReducerImpl();
        }

        public Set<String> initialState() {
            return Sets.of();
        }

        // Keeps the current state when nothing was persisted
        public Set<String> rehydrate(Set<String> state, Persister persister) {
            final java.util.Set<String> ids = persister.load(StorageKeys.USER_EVENTS);
            if (ids != null) {
                Set<String> res = Sets.of();
                // Copies the persisted java.util.Set into a fresh immutable set one id at a time.
                for (String id : ids) {
                    res = res.add(id);
                }
                return res;
            }
            return state;
        }

        public Set<String> add(Set<String> ids, String id) {
            // Returns a new set. Adding an id that is already present gives an equal set, so ids
            // stay unique.
            return ids.add(id);
        }

        /**
         * Ignores both arguments and resets to the empty initial set.
         */
        public Set<String> removeAll(Set<String> $, Persister $$) {
            return initialState();
        }
    }

    @ActionCreator
    interface UserEventsActions {
        String ADD_EVENTS = "USER_EVENTS_ADD";

        @ActionCreator.Action(ADD_EVENTS)
        Action add(String id);
    }

    class UserEventsEpics {
        public GlobalAppEpic saveUserEvents(@ForApplication Persister persister) {
            // Saves only after the userEvents slice has stayed unchanged for 5 seconds, timed on
            // the io scheduler, so a burst of three adds leads to one write. asSet converts the
            // set for the Persister.
            return (actions, state) ->
                RxUtils.asObservable(new MappedCursor<>(state, (Function<GlobalAppState, Set>) GlobalAppState::userEvents))
                    .debounce(5L, TimeUnit.SECONDS, Schedulers.io())
                    .doOnNext(ids -> persister.save(StorageKeys.USER_EVENTS, ids.asSet()))
                    .switchMap(SetToConstant.INSTANCE);
        }
    }
}
