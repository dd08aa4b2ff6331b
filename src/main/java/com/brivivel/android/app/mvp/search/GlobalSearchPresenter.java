/*
 * Declares the presenter of the guide-wide search: the screen asks it to build a search engine for
 * an activity and hands it a stream of query strings.
 */
package com.brivivel.android.app.mvp.search;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.mvp.ColoredAppView;
import com.brivivel.android.app.mvp.Presenter;
import com.brivivel.android.app.utils.SearchEngine;

import java.util.List;

import rx.Observable;

/**
 * The search over the whole event guide (speakers, sessions, exhibitors, attendees...).
 */
public interface GlobalSearchPresenter extends Presenter<GlobalSearchPresenter.View> {

    interface View extends ColoredAppView {
        void onSearchEngineCreated(SearchEngine searchEngine);

        void showProgress();

        /**
         * Results come as a list of plain objects, so the entries can be of different kinds.
         */
        void onSearchResult(List<Object> results);

        void onSearchEmpty(String query);

        void onSearchError(Throwable error);
    }

    void createSearchEngine(BaseAppActivity activity);

    void observeQueryUpdates(Observable<String> queryObservable);
}
