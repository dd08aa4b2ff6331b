/*
 * Drives a paged attendee list in which every change goes through one immutable State held in a
 * BehaviorSubject, and the view only sees that state through the streams set up in
 * subscribeToView. search resets the state, picks either a plain first-name fetch or a
 * query/filter search, and replaces the list with the first page. loadMore appends the page behind
 * the stored cursor, and applyFilter stores a filter and reruns the current query. Requests share
 * one SerialSubscription, so each new request unsubscribes the one before it, and no request is
 * sent until subscribeToView has created that subscription. When excludeMe is set, the user's own
 * entry is dropped from each page where it is found, and the total is lowered by one.
 */
package com.brivivel.android.app.mvp.chat;

import androidx.annotation.Nullable;
import android.text.TextUtils;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.AttendeeAvailableFilters;
import com.brivivel.android.app.model.attendee.AttendeeFilter;
import com.brivivel.android.app.model.attendee.AttendeesConfig;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.ConversationsBlocksProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.google.auto.value.AutoValue;

import app.ui.chat.EmptyFiltersOnErrorFunc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;

public class AttendeeSearchPresenterImpl
        extends BasePresenter<AttendeeSearchPresenter.View>
        implements AttendeeSearchPresenter{

    public final RpcApi rpcApi;
    public final UserProfileProvider profileProvider;

    public final ConversationsBlocksProvider blocksProvider;

    /**
     * Holds the single current State; every change publishes a whole new State, and a new
     * subscriber gets the latest value at once.
     */
    public final BehaviorSubject<State> stateObservable;

    /**
     * Saved from the last search call, so the re-search in applyFilter and later loadMore pages
     * drop the user's own entry the same way.
     */
    public boolean excludeMe;

    /**
     * Null until subscribeToView runs; it holds the one in-flight request, and setting a new one
     * unsubscribes the previous one, so a fresh search discards an older search or loadMore.
     */
    public SerialSubscription serialSubscription;

    public AttendeeSearchPresenterImpl(RpcApi rpcApi,
                                       UserProfileProvider profileProvider,
                                       ConversationsBlocksProvider blocksProvider) {
        this.rpcApi = rpcApi;
        this.profileProvider = profileProvider;
        this.blocksProvider = blocksProvider;

        // hasNext starts true but cursor is null, so the guard in loadMore still fails until a
        // search stores a cursor. The empty query and empty filter make the first view callback
        // report an empty, unfiltered list.
        final State emptyState = new AutoValue_AttendeeSearchPresenterImpl_State.Builder()
                .isRefreshing(false)
                .attendees(Collections.emptyList())
                .cursor(null)
                .availableFilters(AttendeeAvailableFilters.empty())
                .filter(AttendeeFilter.empty())
                .query("")
                .hasNext(true)
                .isLoadingMore(false)
                .totalCount(0)
                .error(null)
                .build();

        this.stateObservable = BehaviorSubject.create(emptyState);
    }

    /**
     * AutoValue generates value-based equals, and the distinctUntilChanged calls in
     * subscribeToView rely on it to skip repeated states. A null cursor means no further page can
     * be requested, and a non-null error means the last load failed.
     */
    @AutoValue
    public static abstract class State {

        public abstract List<Attendee> attendees();

        @Nullable
        public abstract String cursor();

        @Nullable
        public abstract Throwable error();

        public abstract int totalCount();
        public abstract boolean isLoadingMore();
        public abstract boolean isRefreshing();
        public abstract boolean hasNext();

        public abstract String query();
        public abstract AttendeeFilter filter();
        public abstract AttendeeAvailableFilters availableFilters();

        public abstract Builder toBuilder();

        @AutoValue.Builder
        public static abstract class Builder {
            public abstract Builder query(String selectedParticipantId);
            public abstract Builder cursor(String cursor);
            public abstract Builder attendees(List<Attendee> attendees);
            public abstract Builder totalCount(int totalCount);
            public abstract Builder error(Throwable error);
            public abstract Builder isLoadingMore(boolean isLoadingNext);
            public abstract Builder isRefreshing(boolean isRefreshing);
            public abstract Builder availableFilters(AttendeeAvailableFilters availableFilters);
            public abstract Builder filter(AttendeeFilter selectedFilter);
            public abstract Builder hasNext(boolean hasNext);
            public abstract State build();
        }
    }

//    region ------ Lifecycle ------

    private boolean isAttached() {
        // True only after subscribeToView has created the serial subscription and while it is
        // still subscribed; it is part of the lifecycle composite, so unsubscribing that composite
        // ends it too.
        return serialSubscription != null && !serialSubscription.isUnsubscribed();
    }

//    endregion

//    region ------ Helpers ------

    private boolean removeSelf(List<Attendee> attendees) {
        // Removes at most the first entry whose badge id matches the current profile, and only
        // when excludeMe is set and a profile exists. It edits the given list in place, and a true
        // result tells callers to subtract one from the server total.
        final Profile profile = profileProvider.profile();
        if (profile != null && excludeMe) {
            // exclude self from attendees list
            final List<Attendee> list = attendees;
            // Returning right after remove(i) means the loop never walks the shifted indices.
            for (int i = 0; i < list.size(); i++) {
                if (profile.badge().id().equals(list.get(i).badge().id())) {
                    list.remove(i);
                    return true;
                }
            }
        }
        return false;
    }

    private State currentState() {
        return stateObservable.getValue();
    }

    /**
     * Applies fn to the latest state and publishes the result, which every stream in
     * subscribeToView then sees.
     */
    private void swap(Func1<State, State> fn) {
        stateObservable.onNext(fn.call(currentState()));
    }

    public static State resetLoadingState(State input) {
        return input.toBuilder()
                .isLoadingMore(false)
                .isRefreshing(false)
                .build();
    }

//    region ---  Loading more  ---

    public static State startLoadingMore(State input) {
        return input.toBuilder()
                .isLoadingMore(true)
                .build();
    }

    /**
     * Clearing hasNext and cursor makes loadMore refuse further pages after a failure, so only a
     * new search recovers. The error stays in the state until a successful load sets it back to
     * null.
     */
    private void onLoadingError(Throwable throwable) {
        swap((state) ->
                state.toBuilder()
                    .isRefreshing(false)
                    .isLoadingMore(false)
                    .hasNext(false)
                    .cursor(null)
                    .error(throwable).build());
    }

//    endregion

//    endregion

//    region ------ AttendeeSearchPresenter ------

    @Override
    public void applyFilter(AttendeeFilter selectedFilter) {
        // The filter must be stored before search runs, because search reads it back from the
        // current state instead of taking it as an argument.
        swap((state) -> state.toBuilder()
                .filter(selectedFilter)
                .build()
        );

        search(currentState().query(), excludeMe);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Clears both loading flags after detaching, so a later loadMore guard and a later view's
        // loading streams do not see a load still marked as in progress.
        stateObservable.onNext(resetLoadingState(currentState()));
    }

    @Override
    @SuppressWarnings("Convert2streamapi")
    public void loadMore() {
        final State currentState = currentState();

        // Allows only one page request at a time, none while a search is refreshing, and none
        // without a cursor. For example, right after a search starts, isRefreshing is true and
        // hasNext is false, so this branch is skipped.
        if (!currentState.isRefreshing()
                && !currentState.isLoadingMore()
                && currentState.hasNext()
                && currentState.cursor() != null) {
            // The loading-more flag is published before the request, so the view's loading-more
            // stream shows progress.
            stateObservable.onNext(startLoadingMore(currentState()));

            if (isAttached()) {
                // startLoadingMore only changes isLoadingMore, so the cursor read here is the same
                // one the guard checked.
                serialSubscription.set(rpcApi.attendeesFetchPage(currentState().cursor())
                        .subscribe((page) -> {
                            // state has changed, build from current instance
                            final List<Attendee> result = new ArrayList<>(currentState().attendees());
                            final List<Attendee> remote = new ArrayList<>(page.items());

                            // Example: the page reports a total of 120 and contains the user's own
                            // entry, so the total becomes 119. If the entry isn't on this page,
                            // the total already in the state is kept, so a reduction made on an
                            // earlier page carries over.
                            final int totalCount = removeSelf(remote) ? page.totalCount() - 1 : currentState().totalCount();
                            result.addAll(remote);

                            swap((state) -> state.toBuilder()
                                        .isLoadingMore(false)
                                        .isRefreshing(false)
                                        .attendees(result)
                                        .hasNext(page.hasNext())
                                        .totalCount(totalCount)
                                        .cursor(page.cursor())
                                        .error(null)
                                        .build());
                        }, (error) -> {
                            onLoadingError(error);
                        }));
            }
        }
    }

    @Override
    public void search(String query, boolean excludeMe) {
        // Saved first so that removeSelf, applyFilter and loadMore use this call's value.
        this.excludeMe = excludeMe;

        // The list is cleared and marked as refreshing at once. hasNext is false so loadMore waits
        // for the first page, and the done-loading stream stays silent until the result or error
        // clears isRefreshing.
        swap((state) -> state.toBuilder()
            .query(query)
            .attendees(Collections.emptyList())
            .cursor(null)
            .error(null)
            .hasNext(false)
            .isLoadingMore(false)
            .totalCount(0)
            .isRefreshing(true)
            .build());

        // Without an attached view the state is still reset and marked as refreshing, but no
        // request is sent.
        if (isAttached()) {
            final AttendeeFilter filter = currentState().filter();
            final AttendeesConfig config;
            // Example: query "" with an empty filter fetches everyone sorted by first name, while
            // query "ann", or any non-empty filter, goes through the search config.
            if (!TextUtils.isEmpty(query) || !filter.isEmpty()) {
                config = AttendeesConfig.search(query, filter);
            }
            else {
                config = AttendeesConfig.fetch(AttendeesConfig.Sorting.firstName);
            }

            serialSubscription.set(rpcApi.attendeesInitialConfig(config)
                    .subscribe((firstPage) -> {
                        // removeSelf edits this list directly, and the same list becomes the
                        // state's attendees.
                        final List<Attendee> remote = firstPage.items();
                        // Unlike loadMore, this total always comes from the server page, minus one
                        // when the user's own entry was removed.
                        final int totalCount = removeSelf(remote) ? firstPage.totalCount() - 1 : firstPage.totalCount();
                        swap((state) -> state.toBuilder()
                                .isLoadingMore(false)
                                .isRefreshing(false)
                                .attendees(remote)
                                .hasNext(firstPage.hasNext())
                                .totalCount(totalCount)
                                .cursor(firstPage.cursor())
                                .error(null)
                                .build());
                    }, (error) -> {
                        onLoadingError(error);
                    }));
        }
    }

    @Override
    public void selectFilter() {
        // Does nothing until the available filters have loaded and are non-empty; the view then
        // receives both the choices and the filter currently applied.
        final AttendeeAvailableFilters filters = currentState().availableFilters();
        if (!filters.isEmpty()) {
            withView((view) ->
                    view.onSelectFilter(currentState().availableFilters(),
                            currentState().filter()));
        }
    }

    @Override
    @SuppressWarnings({"Convert2streamapi", "Anonymous2MethodRef"})
    public void subscribeToView(View view, CompositeSubscription lifecycleSubscription) {
        // A fresh SerialSubscription is created for each view, and isAttached becomes true from
        // here. Adding it to the lifecycle composite ties in-flight requests to that view's
        // lifetime.
        this.serialSubscription = new SerialSubscription();
        lifecycleSubscription.add(serialSubscription);

        // update view when loading more / reloading has finished or an error has occurred
        lifecycleSubscription.add(
            stateObservable.filter((state) -> !state.isLoadingMore() && !state.isRefreshing())
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((changedState) -> {
                    // Only states with neither a refresh nor a load-more running reach this point,
                    // and equal states are dropped. The BehaviorSubject replays the current state,
                    // so a newly subscribed view gets the list immediately. The third argument is
                    // true only when the query is empty and no filter is set.
                    if (changedState.error() == null) {
                        view.onAttendeesLoaded(changedState.attendees(),
                                changedState.totalCount(),
                                TextUtils.isEmpty(changedState.query())
                                        && changedState.filter().isEmpty());
                    } else {
                        view.onAttendeesLoadingError(changedState.error());
                    }
                },
                    (error) ->
                            view.onAttendeesLoadingError(error))
        );

        // update view when refreshing
        lifecycleSubscription.add(
                stateObservable.map(State::isRefreshing)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onAttendeesLoading)
        );

        // update view when loading more
        lifecycleSubscription.add(
                stateObservable.map(State::isLoadingMore)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onAttendeesLoadingMore)
        );

        // update view with filtering enabled / disabled flag
        lifecycleSubscription.add(
                stateObservable.map((state) -> !state.availableFilters().isEmpty())
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onFilteringEnabled)
        );

        // notify view about new filter applied
        lifecycleSubscription.add(
            stateObservable.filter((state) -> !state.availableFilters().isEmpty())
                .map(State::filter)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onFilterApplied)
        );

        // perform loading available filters
        lifecycleSubscription.add(
                rpcApi.attendeeAvailableFilters()
                .onErrorReturn(EmptyFiltersOnErrorFunc.instance)
                .subscribe((result) -> {
                    // Filters are requested once per view subscription, and
                    // EmptyFiltersOnErrorFunc turns an error into a value so the stream does not
                    // end in an error. Storing the result is a state change, so an idle state
                    // re-delivers the attendees, and the filter-applied stream starts emitting
                    // once filters are non-empty.
                    swap((state) ->
                            state.toBuilder().availableFilters(result).build());
                })
        );
    }

//    endregion
}
