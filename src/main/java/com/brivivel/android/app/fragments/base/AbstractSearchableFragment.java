/*
 * Base fragment that owns a search view found in its layout and publishes its expanded or
 * collapsed state as RxJava streams. onViewCreated finds the view through the subclass's
 * getSearchViewId and, when the activity implements SearchStateObserver, hands it a boolean form
 * of the state stream. The menu callbacks then inflate the search item and configure it by type:
 * STANDALONE opens the view at once, MENU anchors it to the item, NONE hides it. onDestroyView
 * emits COLLAPSED and drops the activity's subscription.
 */
package com.brivivel.android.app.fragments.base;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;

import com.brivivel.android.app.R;
import com.brivivel.android.app.utils.MenuTint;
import com.brivivel.android.app.widget.search.SearchView;

import app.base.listeners.SearchAppearanceListener;
import app.base.listeners.SearchQueryListener;
import app.base.listeners.SearchStateAction;
import app.base.listeners.SearchStateDisplayAction;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;
import com.brivivel.android.app.utils.outline.FragmentViews;

/**
 * Base implementation of fragments with searchable options
 *
 * - logic of opening and closing search view
 * - fragment can be notified on open and close search
 *
 * {@link #setupSearchView(SearchView)} setup other configurations of search view
 */
public abstract class AbstractSearchableFragment<T extends SearchView> extends BaseAppFragment {

    /**
     * Null until onViewCreated, and stays null when the layout lacks the id; withSearchView then
     * skips every action.
     */
    public T searchView;
    public Subscription activitySubsciption;

    /**
     * A BehaviorSubject replays its latest value, so a late subscriber to searchObs still gets the
     * current query, or "" before any is set.
     */
    public final BehaviorSubject<String> mQuerySubject = BehaviorSubject.create("");
    public final Observable<String> searchObs = mQuerySubject.asObservable().share();

    public enum SearchType {
        MENU, STANDALONE, NONE
    }

    /**
     * Change through setSearchType so the menu is rebuilt; assigning the field directly does not
     * refresh it.
     */
    public SearchType type = SearchType.STANDALONE;

    /**
     * A PublishSubject does not replay, so subscribers only see states emitted after they
     * subscribe.
     */
    public final PublishSubject<SearchState> mSearchStateSubject = PublishSubject.create();

    /**
     * share() lets all subscribers use one upstream subscription; each COLLAPSED emits one Void
     * value.
     */
    public final Observable<Void> mSearchClosedObservable = mSearchStateSubject.asObservable()
            .filter(searchState -> searchState.equals(SearchState.COLLAPSED))
            .map(SearchStateAction.instance)
            .share();

    public final Observable<Void> mSearchExpandObservable = mSearchStateSubject.asObservable()
            .filter(searchState -> searchState.equals(SearchState.EXPANDED))
            .map(SearchStateDisplayAction.instance)
            .share();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the two options-menu callbacks below are never called.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        withSearchView(view -> inflater.inflate(R.menu.menu_search_new, menu));
        // Tints the menu icons with the activity's foreground colour, even when no search item was
        // inflated.
        MenuTint.colorIcons(getActivity(), menu, getBaseActivity().getAppColors().foreground());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emitted before the activity subscription is dropped, so the activity still receives
        // false for the closing view.
        mSearchStateSubject.onNext(SearchState.COLLAPSED);
        if (activitySubsciption != null && !activitySubsciption.isUnsubscribed()) {
            activitySubsciption.unsubscribe();
        }
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        withSearchView(view -> {
            // Relies on the item inflated in onCreateOptionsMenu; the search view being non-null
            // there makes the same check true here.
            final MenuItem item = menu.findItem(R.id.action_search);

            switch (type) {
                case STANDALONE:
                    item.setVisible(false);
                    view.setBackButtonListener(v -> closeFragment());
                    // Emitted on every menu preparation in STANDALONE mode, so subscribers may see
                    // EXPANDED more than once.
                    mSearchStateSubject.onNext(SearchState.EXPANDED);
                    showSearchView(view);
                    break;
                case MENU:
                    item.setVisible(true);
                    view.anchorToMenuItem(getActivity(), item);
                    break;
                case NONE:
                default:
                    item.setVisible(false);
            }
            // Runs for every type, after the type-specific setup above.
            setupSearchView(view);
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        removeOnDestroyView = FragmentViews.bind(this, this);
        // T erases to SearchView, so a view of another class fails with ClassCastException here,
        // not later.
        searchView = (T) view.findViewById(getSearchViewId());

        if (getActivity() instanceof SearchStateObserver) {
            // The activity gets true for EXPANDED and false for COLLAPSED; the returned
            // subscription is released in onDestroyView.
            activitySubsciption = ((SearchStateObserver) getActivity())
                    .observeSearchStateUpdates(mSearchStateSubject
                            .map(searchState -> searchState.equals(SearchState.EXPANDED)));
        }
    }

    @Override
    public final boolean hideSystemToolbar() {
        return true;
    }

    public abstract int getSearchViewId();

    public CharSequence getSearchPhrase() {
        // Throws NullPointerException before onViewCreated or when the layout has no search view.
        return searchView.getSearchPhrase();
    }

    public void showSearchView(final T view) {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        view.openSearchView(false, true);
    }

    /**
     * Both helpers ignore the state and return null.
     */
    public static Void applySearchState(SearchState state) {
        return null;
    }

    public static Void displaySearchState(SearchState state) {
        return null;
    }

    /**
     * override to customize search view initialization
     */
    public void setupSearchView(T view) {
        view.setAppearanceListener(new SearchAppearanceListener(this));
        view.setQueryListener(new SearchQueryListener(this, view));
    }

    public void withSearchView(Action1<T> action) {
        if (searchView != null) {
            action.call(searchView);
        }
    }

    public void setSearchType(SearchType type) {
        // Setting the current type again is a no-op and avoids rebuilding the menu.
        if (this.type != type) {
            this.type = type;
            ActivityCompat.invalidateOptionsMenu(getActivity());
        }
    }

    public enum SearchState {
        EXPANDED, COLLAPSED
    }

    public interface SearchStateObserver {
        /**
         * Returns a subscription so the fragment can end it in onDestroyView.
         */
        Subscription observeSearchStateUpdates(Observable<Boolean> show);
    }
}
