/*
 * Provides a reusable paging pattern for Reductor state. It combines two progress flags, a set of
 * action creators, a reducer base that flips those flags, and an epic base that turns reload or
 * load-more actions into one asynchronous request. The reducer methods set isReloading or
 * isLoading when a request starts, and loaded clears both. Each epic filters the action stream by
 * a type string and calls the subclass's Single. It maps a success to dataLoaded and an error to
 * dataLoadingFailed.
 */
package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Cursor;

import rx.Observable;
import rx.Single;
import com.yheriatovych.reductor.observable.Epics;

public interface PaginatedData  {

    /**
     * Read-only view of the two progress flags. toBuilder should start from the current values so
     * that the reducer methods below change only the flags they set.
     */
    interface State {
        boolean isLoading();
        boolean isReloading();

        Builder toBuilder();

        /**
         * The reducer casts each chained result to its concrete builder type B, so that cast
         * succeeds only when every setter returns an object of that type.
         */
        interface Builder {
            Builder isLoading(boolean value);
            Builder isReloading(boolean value);
        }
    }

    /**
     * Action creators for one paginated list; the epics below call dataLoaded and
     * dataLoadingFailed to report how a request ended.
     */
    interface PaginatedDataAction<ResonseData> {
        Action reload();
        Action loadMore();
        Action dataLoaded(ResonseData data);
        Action dataLoadingFailed(Throwable error);
    }

    abstract class PaginatedDataReducer<B extends State.Builder, S extends PaginatedData.State> {

        /**
         * Marks a next-page load as in progress and leaves isReloading as it was.
         */
        public B loadMore(S state) {
            return (B) state.toBuilder()
                    .isLoading(true);
        }

        /**
         * Marks a full reload as in progress and leaves isLoading unchanged, so after a loadMore
         * followed by a reload both flags are true.
         */
        public B reload(S state) {
            return (B) state.toBuilder()
                    .isReloading(true);
        }

        // Should mark data as loaded
        public B loaded(S state) {
            // Clears both flags together, so a finished load-more also ends a pending reload, and
            // the other way round.
            return (B) state.toBuilder()
                    .isLoading(false)
                    .isReloading(false);
        }
    }

    /**
     * Subclasses build reload and loadMore requests from the current state; the two epic methods
     * wire those requests to the action stream.
     */
    abstract class ProtoEpic<ResponseData, State> {

        public final PaginatedDataAction actions;
        /**
         * Action type strings the epics filter on. If they differ from the types the reload and
         * loadMore creators produce, the epics never fire.
         */
        public final String reloadAction;
        public final String loadMoreAction;

        public ProtoEpic(PaginatedDataAction actions, String reloadAction, String loadMoreAction) {
            this.actions = actions;
            this.reloadAction = reloadAction;
            this.loadMoreAction = loadMoreAction;
        }

        public abstract Single<ResponseData> reload(State state);
        public abstract Single<ResponseData> loadMore(State state);

        /**
         * The state is read from the cursor when each action arrives, not when the epic is built.
         * switchMap drops a still-running loadMore request once a newer loadMore action comes in,
         * so only the latest result is dispatched. Errors become a dataLoadingFailed action
         * instead of ending the stream, so later actions still start requests.
         */
        public Observable<Object> loadMoreEpic(Observable<Action> stream, Cursor<State> cursor) {
            return stream
                    .filter(Epics.ofType(loadMoreAction))
                    .switchMap(action -> loadMore(cursor.getState())
                            .map(data -> actions.dataLoaded(data))
                            .onErrorReturn(error -> actions.dataLoadingFailed(error))
                            .toObservable());
        }

        /**
         * Same pipeline keyed on reloadAction and calling reload. Each epic has its own switchMap,
         * so a reload does not cancel a loadMore that is still in flight.
         */
        public Observable<Object> reloadEpic(Observable<Action> stream, Cursor<State> cursor) {
            return stream
                    .filter(Epics.ofType(reloadAction))
                    .switchMap(action -> reload(cursor.getState())
                            .map(data -> actions.dataLoaded(data))
                            .onErrorReturn(error -> actions.dataLoadingFailed(error))
                            .toObservable());
        }
    }

}
