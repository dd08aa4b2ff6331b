/*
 * Holds the attendee-list feature of a reductor store: its action creators, side-effect epics,
 * reducer and the immutable State they share. A dispatched LOAD_MORE or RELOAD makes the epics
 * call RpcApi and answer with UPDATED or an error action. The reducer methods turn the current
 * State into a new copy for each result. Each UPDATED is also saved through Persister after a
 * quiet period, and restoreFromCache replays the saved data as one RESTORE_FROM_CACHE action. The
 * reload epic reads sorting from the current state, so new sorting only reaches the server once it
 * is in state before the next RELOAD.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.AttendeeAvailableFilters;
import com.brivivel.android.app.model.attendee.AttendeesConfig;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.FunctionalUtils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Reducer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import timber.log.Timber;
import rx.schedulers.Schedulers;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.annotations.ActionCreator;
import com.yheriatovych.reductor.observable.Epics;
import com.github.andrewoma.dexx.collection.IndexedLists;

@SuppressWarnings("unused")
public interface Attendees {

    /**
     * Shared action-creator instance that reductor provides for the AttendeeActions interface. The
     * epics build every action they emit through it.
     */
    AttendeeActions actions = Actions.from(AttendeeActions.class);

    /**
     * Selects which view tab is shown; ViewState.empty starts at people.
     */
    enum Selection {
        people, leaderboard
    }

    @ActionCreator
    interface AttendeeActions {
        String FILTERS_LOADED = "ATTENDEES_FILTERS_LOADED";
        String LOAD_MORE = "ATTENDEES_LOAD_MORE";
        String LOAD_MORE_ERROR = "ATTENDEES_LOAD_MORE_ERROR";
        String RELOAD = "ATTENDEES_RELOAD";
        String RELOAD_ERROR = "ATTENDEES_RELOAD_ERROR";
        String RESTORE_FROM_CACHE = "ATTENDEES_RESTORE_FROM_CACHE";
        String SET_SELECTION = "ATTENDEES_SET_SELECTION";
        String SET_SORTING = "ATTENDEES_SET_SORTING";
        String UPDATED = "ATTENDEES_UPDATED";

        @ActionCreator.Action("ATTENDEES_LOAD_MORE")
        Action loadMore();

        @ActionCreator.Action("ATTENDEES_RELOAD")
        Action reload();

        @ActionCreator.Action("ATTENDEES_UPDATED")
        Action updated(com.github.andrewoma.dexx.collection.List<Attendee> attendees, String cursor);

        @ActionCreator.Action("ATTENDEES_LOAD_MORE_ERROR")
        Action loadMoreError(Throwable e);

        @ActionCreator.Action("ATTENDEES_RELOAD_ERROR")
        Action reloadError(Throwable e);

        @ActionCreator.Action("ATTENDEES_RESTORE_FROM_CACHE")
        Action restore(com.github.andrewoma.dexx.collection.List<Attendee> attendees,
                       String cursor,
                       AttendeesConfig.Sorting sorting,
                       AttendeeAvailableFilters filters);

        @ActionCreator.Action("ATTENDEES_SET_SORTING")
        Action setSorting(AttendeesConfig.Sorting sorting);

        @ActionCreator.Action("ATTENDEES_SET_SELECTION")
        Action setSelection(Selection selection);

        @ActionCreator.Action("ATTENDEES_FILTERS_LOADED")
        Action filtersLoaded(AttendeeAvailableFilters attendeeAvailableFilters);
    }

    /**
     * Each method returns an epic: a function from the action stream and the store to a stream of
     * new actions. The Attendees_EpicsModule_*Factory classes hand these epics to Dagger.
     */
    class EpicsModule {

        @SuppressWarnings("unchecked")
        public AppStageEpic loadMore(RpcApi rpcApi) {
            // switchMap drops the result of a page request still in flight when another LOAD_MORE
            // arrives. The state snapshot is taken when the action arrives, so the new page is
            // appended to the list as it was at that moment. The fetched cursor replaces the old
            // one. A failure becomes a LOAD_MORE_ERROR action instead of ending the stream.
            return (actions, state) -> actions
                    .filter(Epics.ofType(AttendeeActions.LOAD_MORE))
                    .switchMap(action -> {
                        State attendeesState = state.getState().attendees();

                        return rpcApi.attendeesFetchPage(attendeesState.cursor())
                                .toObservable()
                                .map(action1 -> Attendees.actions.updated(FunctionalUtils.appendAll(attendeesState.attendees(), action1.items()), action1.cursor()))
                                .onErrorResumeNext(error -> Observable.just(Attendees.actions.loadMoreError(error)));
                    });
        }

        @SuppressWarnings("unchecked")
        public AppStageEpic reload(RpcApi rpcApi) {
            // The fetch request is built from the sorting held in state when RELOAD arrives.
            // Unlike loadMore, the response items replace the list instead of being appended, and
            // they are copied into a dexx indexed list for State. A failure becomes a RELOAD_ERROR
            // action.
            return (actions, state) -> actions
                    .filter(Epics.ofType(AttendeeActions.RELOAD))
                    .switchMap(action -> {
                        AttendeesConfig.Sorting sorting =
                                state.getState().attendees().sorting();
                        AttendeesConfig request = AttendeesConfig.fetch(sorting);

                        return rpcApi.attendeesInitialConfig(request)
                                .map(attendeesConfigFetchResponse -> Attendees.actions.updated(
                                        IndexedLists.copyOf(attendeesConfigFetchResponse.items()),
                                        attendeesConfigFetchResponse.cursor()))
                                .toObservable()
                                .onErrorResumeNext(e -> Observable.just(Attendees.actions.reloadError(e)));
                    });
        }

        @SuppressWarnings("unchecked")
        public AppStageEpic reloadAvailableFilters(RpcApi rpcApi) {
            // This epic also listens to RELOAD, so one RELOAD starts both this request and the
            // reload epic's request. A failed filters request emits nothing, which leaves the
            // previous filters in state.
            return (actions, state) -> actions
                    .filter(Epics.ofType(AttendeeActions.RELOAD))
                    .switchMap(action -> rpcApi.attendeeAvailableFilters()
                            .toObservable()
                            .map(Attendees.actions::filtersLoaded)
                            .onErrorResumeNext(error -> Observable.empty()));
        }

        @SuppressWarnings("unchecked")
        public AppStageEpic cache(Persister persister) {
            // Only the last UPDATED in a burst is saved: debounce waits until 5 seconds pass with
            // no new UPDATED, timed on the io scheduler. For example, UPDATED actions at 0 s, 1 s
            // and 2 s give one save at 7 s with the third action's list. The final switchMap maps
            // every action to nothing, so this epic writes storage but never dispatches.
            return (actions, state) -> actions
                    .filter(Epics.ofType(AttendeeActions.UPDATED))
                    .debounce(5, TimeUnit.SECONDS, Schedulers.io())
                    .doOnNext(action -> {
                        // Positions 0 and 1 match the argument order of updated().
                        com.github.andrewoma.dexx.collection.List<Attendee> attendees =
                                (com.github.andrewoma.dexx.collection.List<Attendee>) action.getValue(0);
                        String cursor = (String) action.getValue(1);
                        // Sorting and filters come from the state at save time, not from the
                        // action.
                        State attendeesState = state.getState().attendees();
                        AttendeesConfig.Sorting sorting = attendeesState.sorting();
                        AttendeeAvailableFilters filters = attendeesState.attendeeAvailableFilters();
                        // Cache holds a java.util.List, hence the call to asList();
                        // restoreFromCache converts it back with IndexedLists.copyOf.
                        persister.save(StorageKeys.ATTENDEES, Cache.create(
                                attendees.asList(), cursor, sorting, filters));
                        Timber.d("attendees cached, size = %d, sorting = %s", attendees.size(), sorting);
                    })
                    .switchMap(action -> Observable.empty());
        }

        @SuppressWarnings("unchecked")
        public AppStageEpic restoreFromCache(Persister persister) {
            // Ignores the incoming actions. The stored cache is read once per subscription on the
            // io scheduler, and the stream emits at most one RESTORE_FROM_CACHE action. When
            // nothing is stored, the callable yields null and its result then goes through the
            // RxUtils.notNull filter. A load error ends the stream without any action.
            return (actions, appStageState) -> Observable
                    .<Object>fromCallable((() -> {
                        Cache cached = persister.load(StorageKeys.ATTENDEES);
                        if (cached == null) {
                            return null;
                        } else {
                            Timber.d("attendees restored, size = %d, cursor = %s, sorting = %s", cached.attendees().size(), cached.cursor(), cached.sorting());
                            return Attendees.actions.restore(IndexedLists.copyOf(cached.attendees()), cached.cursor(), cached.sorting(), cached.filters());
                        }
                    }))
                    .filter(RxUtils.notNull)
                    .subscribeOn(Schedulers.io())
                    .onErrorResumeNext(error -> Observable.empty());
        }

    }

    /**
     * Pure state transitions for the attendee list. Each method builds a new State from a copy of
     * the given one, and AutoValue values are immutable, so the input is unchanged. create()
     * returns an AtendeesReducerImpl.
     */
    abstract class AtendeesReducer implements Reducer<State> {

        public static AtendeesReducer create() {
            return new AtendeesReducerImpl();
        }

        /**
         * The cursor is never set here, so it starts as null. The list is empty, sorting is
         * firstName, and every view flag is off.
         */
        public static State initialState() {
            return State.builder()
                    .attendees(IndexedLists.of())
                    .sorting(AttendeesConfig.Sorting.firstName)
                    .attendeeAvailableFilters(AttendeeAvailableFilters.empty())
                    .viewState(ViewState.empty())
                    .build();
        }

        public State setSelection(State state, Selection selection) {
            return state.toBuilder()
                    .viewState(state.viewState().toBuilder()
                            .selection(selection)
                            .build())
                    .build();
        }

        /**
         * Only turns on loadingMore; the list and cursor stay until loaded or loadMoreFailed runs.
         */
        public State loadMore(State state) {
            return state.toBuilder()
                    .viewState(state.viewState().toBuilder()
                            .loadingMore(true)
                            .build())
                    .build();
        }

        /**
         * Only loadingMore and the failure time change. The error stays as it was, so a failed
         * page load does not set the error that reloadFailed sets.
         */
        public State loadMoreFailed(State state, Throwable e) {
            return state.toBuilder()
                    .viewState(state.viewState().toBuilder()
                            .loadingMore(false)
                            .lastFailedRequest(System.currentTimeMillis())
                            .build())
                    .build();
        }

        /**
         * Replaces the list and cursor outright. After loadMore, the list already has the new page
         * appended; after reload, it is a fresh list. Both loading flags and any error are
         * cleared.
         */
        public State loaded(State state,
                     com.github.andrewoma.dexx.collection.List<Attendee> attendees,
                     String cursor) {
            return state.toBuilder()
                    .attendees(attendees)
                    .cursor(cursor)
                    .viewState(state.viewState().toBuilder()
                            .loading(false)
                            .loadingMore(false)
                            .error(null)
                            .hasData(true)
                            .build())
                    .build();
        }

        /**
         * Only turns loading on; the list, cursor and error stay until loaded or reloadFailed
         * runs.
         */
        public State reload(State state) {
            return state.toBuilder()
                    .viewState(state.viewState().toBuilder()
                            .loading(true)
                            .build())
                    .build();
        }

        /**
         * hasData becomes true even on failure, and loadingMore is left unchanged.
         */
        public State reloadFailed(State state, Throwable e) {
            return state.toBuilder()
                    .viewState(state.viewState().toBuilder()
                            .loading(false)
                            .error(e)
                            .hasData(true)
                            .lastFailedRequest(System.currentTimeMillis())
                            .build())
                    .build();
        }

        /**
         * Overwrites the list, cursor, sorting and filters with the saved values. Selection, error
         * and lastFailedRequest are kept from the current state.
         */
        public State restoreFromCache(State state,
                               com.github.andrewoma.dexx.collection.List<Attendee> attendees,
                               String cursor,
                               AttendeesConfig.Sorting sorting,
                               AttendeeAvailableFilters filters) {
            return state.toBuilder()
                    .attendees(attendees)
                    .cursor(cursor)
                    .sorting(sorting)
                    .attendeeAvailableFilters(filters)
                    .viewState(state.viewState().toBuilder()
                            .hasData(true)
                            .loading(false)
                            .loadingMore(false)
                            .build())
                    .build();
        }

        /**
         * Changes only the sorting; the reload epic uses this value when the next RELOAD arrives.
         */
        public State setSorting(State state, AttendeesConfig.Sorting sorting) {
            return state.toBuilder()
                    .sorting(sorting)
                    .build();
        }

        public State filtersLoaded(State state, AttendeeAvailableFilters filters) {
            return state.toBuilder()
                    .attendeeAvailableFilters(filters)
                    .build();
        }
    }


    /**
     * Immutable value holding the list, its paging cursor, sort order, available filters and view
     * flags. The cursor may be null, as it is in initialState.
     */
    @AutoValue @SuppressWarnings("unused")
    abstract class State {

        public abstract com.github.andrewoma.dexx.collection.List<Attendee> attendees();
        @Nullable public abstract String cursor();
        public abstract AttendeesConfig.Sorting sorting();
        public abstract AttendeeAvailableFilters attendeeAvailableFilters();
        public abstract ViewState viewState();

        public static Builder builder() {
            return new AutoValue_Attendees_State.Builder();
        }

        public abstract Builder toBuilder();

        @AutoValue.Builder
        public abstract static class Builder {
            public abstract Builder attendees(com.github.andrewoma.dexx.collection.List<Attendee> attendees);
            public abstract Builder cursor(@Nullable String cursor);
            public abstract Builder sorting(AttendeesConfig.Sorting sorting);
            public abstract Builder viewState(ViewState viewState);
            public abstract Builder attendeeAvailableFilters(AttendeeAvailableFilters filters);
            public abstract State build();
        }

    }


    /**
     * Screen flags, kept in a nested value that reducers change through one nested toBuilder copy.
     */
    @AutoValue @SuppressWarnings("unused")
    abstract class ViewState {

        /**
         * The error is left unset and so is null. lastFailedRequest stays 0 until a failure stores
         * System.currentTimeMillis().
         */
        public static ViewState empty() {
            return builder()
                    .lastFailedRequest(0)
                    .selection(Selection.people)
                    .loading(false)
                    .loadingMore(false)
                    .hasData(false)
                    .build();
        }

        public abstract boolean hasData();
        @Nullable public abstract Throwable error();
        public abstract Selection selection();
        public abstract boolean loading();
        public abstract boolean loadingMore();
        /**
         * Wall-clock time in milliseconds of the last failed load-more or reload.
         */
        public abstract long lastFailedRequest();

        public static Builder builder() {
            return new $AutoValue_Attendees_ViewState.Builder();
        }

        public abstract Builder toBuilder();

        public abstract ViewState withLoading(boolean loading);

        @AutoValue.Builder
        public abstract static class Builder {
            public abstract Builder selection(Selection selection);
            public abstract Builder hasData(boolean hasData);
            public abstract Builder error(@Nullable Throwable throwable);
            public abstract Builder loading(boolean loading);
            public abstract Builder loadingMore(boolean loadingMore);
            public abstract Builder lastFailedRequest(long timesMillis);
            public abstract ViewState build();
        }

    }

    @AutoValue
    abstract class Cache {
        @JsonProperty("attendees") public abstract List<Attendee> attendees();
        @JsonProperty("cursor") public abstract String cursor();
        @JsonProperty("sorting") public abstract AttendeesConfig.Sorting sorting();
        @JsonProperty("filters") public abstract AttendeeAvailableFilters filters();

        @JsonCreator
        public static Cache create(@JsonProperty("attendees") List<Attendee> attendees,
                                   @JsonProperty("cursor") String cursor,
                                   @JsonProperty("sorting") AttendeesConfig.Sorting sorting,
                                   @JsonProperty("filters") AttendeeAvailableFilters filters) {
            return new AutoValue_Attendees_Cache(attendees, cursor, sorting, filters);
        }

    }

}
