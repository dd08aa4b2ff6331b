/*
 * Defines the local events slice of a Reductor store: its immutable state, a reducer with one
 * method per transition, action creators, side-effect epics and a persisted cache shape. A LOAD
 * action sets loading to true while loadEvents calls the RPC API. That epic answers with either an
 * EVENTS_LOADED action carrying the response or a LOAD_FAILED action, and the reducer turns each
 * into a new state. saveEvents writes loaded data to the persister once the stream has been quiet
 * for five seconds, rehydrate reads it back, and clearEvents overwrites it on META_ACTION_CLEAR.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.persistance.BuilderStorageKeys;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Reducer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.schedulers.Schedulers;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.annotations.ActionCreator;
import com.yheriatovych.reductor.observable.Epics;
import com.github.andrewoma.dexx.collection.IndexedLists;

public interface BuilderEvents {

    /**
     * Shared creator instance from Actions.from; the epics use it to produce their follow-up
     * actions.
     */
    LocalEventsActions localEventsActions = Actions.from(LocalEventsActions.class);

    @AutoValue
    abstract class LocalEventsState {
        public static Builder builder() {
            return new AutoValue_BuilderEvents_LocalEventsState.Builder();
        }

        /**
         * Starting state and the result of clear: empty lists, with both flags false.
         */
        public static LocalEventsState empty() {
            return builder()
                    .events(IndexedLists.of())
                    .featuredOrder(IndexedLists.of())
                    .hasHidden(false)
                    .loading(false)
                    .build();
        }

        public abstract com.github.andrewoma.dexx.collection.List<Event> events();
        public abstract com.github.andrewoma.dexx.collection.List<String> featuredOrder();
        public abstract boolean hasHidden();
        public abstract boolean loading();
        public abstract Builder toBuilder();

        @AutoValue.Builder
        public abstract static class Builder {
            public abstract Builder events(com.github.andrewoma.dexx.collection.List<Event> events);
            public abstract Builder featuredOrder(com.github.andrewoma.dexx.collection.List<String> featuredOrder);
            public abstract Builder hasHidden(boolean hasHidden);
            public abstract Builder loading(boolean loading);
            public abstract LocalEventsState build();
        }
    }

    abstract class LocalEventsReducer implements Reducer<LocalEventsState> {
        public static LocalEventsReducer create() {
            return new LocalEventsReducerImpl();
        }

        public static LocalEventsState initialState() {
            return LocalEventsState.empty();
        }

        /**
         * Only turns loading on; the previously loaded events, order and hidden flag stay in the
         * state while the request runs.
         */
        public LocalEventsState load(LocalEventsState state) {
            return state.toBuilder()
                    .loading(true)
                    .build();
        }

        /**
         * A failed load keeps whatever data was already there and only ends loading.
         */
        public LocalEventsState dataLoadFailed(LocalEventsState state) {
            return state.toBuilder()
                    .loading(false)
                    .build();
        }

        public LocalEventsState dataLoaded(
                LocalEventsState state,
                List<Event> events,
                boolean hasHidden,
                List<String> featuredOrder) {
            // Converts the incoming java.util lists with IndexedLists.copyOf, because the state
            // holds dexx lists, and ends loading.
            return state.toBuilder()
                    .events(IndexedLists.copyOf(events))
                    .hasHidden(hasHidden)
                    .featuredOrder(IndexedLists.copyOf(featuredOrder))
                    .loading(false)
                    .build();
        }

        public LocalEventsState rehydrate(LocalEventsState state, Persister persister) {
            // When a cache is found, builds a fresh state from it with loading false and ignores
            // the current state. If the persister returns null for the events key, the current
            // state is returned unchanged.
            Cache cache = persister.load(BuilderStorageKeys.EVENTS);
            if (null != cache) {
                return new AutoValue_BuilderEvents_LocalEventsState.Builder()
                        .events(IndexedLists.copyOf(cache.events()))
                        .featuredOrder(IndexedLists.copyOf(cache.featuredOrder()))
                        .hasHidden(cache.hasHidden())
                        .loading(false)
                        .build();
            } else {
                return state;
            }
        }

        public LocalEventsState clear(LocalEventsState state, Persister persister) {
            // Resets to the empty state; the persister argument is not used here, and the stored
            // cache is overwritten separately by clearEvents.
            return LocalEventsState.empty();
        }
    }

    @ActionCreator
    interface LocalEventsActions {

        /**
         * Action type strings; the epics match incoming actions against them with Epics.ofType.
         */
        String LOAD = "LOCAL_EVENTS_LOAD";

        String EVENTS_LOADED = "LOCAL_EVENTS_LOADED";

        String LOAD_FAILED = "LOCAL_EVENTS_LOAD_FAILED";

        @ActionCreator.Action(LOAD)
        Action load();

        @ActionCreator.Action(EVENTS_LOADED)
        Action dataLoaded(List<Event> events, boolean hasHidden, List<String> featuredOrder);

        @ActionCreator.Action(LOAD_FAILED)
        Action dataLoadFailed();
    }

    class EventsEpics {
        public GlobalAppEpic loadEvents(@ForApplication RpcApi rpcApi) {
            // switchMap drops a pending request when a newer LOAD arrives, so only the latest
            // response becomes an action. onErrorReturn maps a failed call to dataLoadFailed, so
            // the epic stream does not end with an error.
            return (actions, store) -> actions.filter(Epics.ofType(LocalEventsActions.LOAD))
                    .switchMap(action -> rpcApi.eventsPersonalized()
                            .map(r -> localEventsActions.dataLoaded(r.items, r.hasHidden, r.featuredOrder))
                            .onErrorReturn(t -> localEventsActions.dataLoadFailed())
                            .toObservable());
        }

        @SuppressWarnings("unchecked")
        public GlobalAppEpic saveEvents(@ForApplication Persister persister) {
            // The debounce on the io scheduler saves only the last EVENTS_LOADED of a burst, once
            // five seconds pass without another. The switchMap to an empty Observable means this
            // epic emits no actions.
            return (actions, store) -> actions.filter(Epics.ofType(LocalEventsActions.EVENTS_LOADED))
                    .debounce(5L, TimeUnit.SECONDS, Schedulers.io())
                    .doOnNext(action -> {
                        // Cache.create takes events, featuredOrder and hasHidden in that order, so
                        // indices 2 and 1 are read in reverse of the action's layout.
                        Cache cache = Cache.create(
                                (List<Event>) action.getValue(0),
                                (List<String>) action.getValue(2),
                                (Boolean) action.getValue(1));
                        persister.save(BuilderStorageKeys.EVENTS, cache);
                    })
                    .switchMap(action -> Observable.empty());
        }

        public GlobalAppEpic clearEvents(@ForApplication Persister persister) {
            return (actions, store) -> actions.filter(Epics.ofType("META_ACTION_CLEAR"))
                    .switchMap(action -> {
                        // Stores null under the same key that rehydrate loads from; like
                        // saveEvents, this epic emits no actions.
                        persister.save(BuilderStorageKeys.EVENTS, null);
                        return Observable.empty();
                    });
        }
    }

    @AutoValue
    abstract class Cache {
        @JsonCreator
        public static Cache create(@JsonProperty("events") List<Event> events,
                                   @JsonProperty("featuredOrder") List<String> order,
                                   @JsonProperty("hasHidden") boolean hasHidden) {
            return new AutoValue_BuilderEvents_Cache(events, order, hasHidden);
        }

        @SuppressWarnings("unused")
        @JsonProperty("events")
        public abstract List<Event> events();

        @SuppressWarnings("unused")
        @JsonProperty("featuredOrder")
        public abstract List<String> featuredOrder();

        @SuppressWarnings("unused")
        @JsonProperty("hasHidden")
        public abstract boolean hasHidden();
    }
}
