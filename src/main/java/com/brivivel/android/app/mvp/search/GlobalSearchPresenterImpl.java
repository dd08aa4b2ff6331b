/*
 * Backs a global search screen: createSearchEngine builds a SearchEngine bound to the activity,
 * and observeQueryUpdates turns a stream of query strings into result lists or empty-search
 * notices for the view. subscribeToView must run before observeQueryUpdates, because it creates
 * the SerialSubscription that holds the query pipeline and it also pushes app color updates to the
 * view. Setting a new query pipeline unsubscribes the previous one, and detachView drops the
 * engine, so later query streams are ignored until a new engine is created.
 */
package com.brivivel.android.app.mvp.search;

import android.text.TextUtils;
import android.util.Pair;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.SearchEngine;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.search.actions.ListWithQueryPairFunc;
import app.search.actions.SearchErrorCallback;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;
import rx.android.schedulers.AndroidSchedulers;

public class GlobalSearchPresenterImpl extends BasePresenter<GlobalSearchPresenter.View> implements GlobalSearchPresenter {

    public final RpcApi rpcApi;
    public final Cursor<AppearanceSettings.Colors> appColorsCursor;
    public final Cursor<AppConfigs.State> configCursor;
    public final Cursor<HubSettings> hubSettingsCursor;
    public SearchEngine searchEngine;
    /**
     * Holds at most one query pipeline at a time; it is created in subscribeToView and owned by
     * that call's composite subscription.
     */
    public SerialSubscription innerSubscription;

    public GlobalSearchPresenterImpl(RpcApi rpcApi,
                                     Cursor<AppearanceSettings.Colors> appColorsCursor,
                                     Cursor<HubSettings> hubSettingsCursor,
                                     Cursor<AppConfigs.State> configCursor) {
        this.appColorsCursor = appColorsCursor;
        this.rpcApi = rpcApi;
        this.hubSettingsCursor = hubSettingsCursor;
        this.configCursor = configCursor;
    }

    @Override
    public void createSearchEngine(BaseAppActivity activity) {
        searchEngine = new SearchEngine(activity, rpcApi, configCursor, hubSettingsCursor);
        withView(view -> view.onSearchEngineCreated(searchEngine));
    }

    @Override
    public void detachView() {
        super.detachView();
        // Cleared after the base detach, so observeQueryUpdates does nothing until
        // createSearchEngine runs again.
        searchEngine = null;
    }

    @Override
    public void observeQueryUpdates(Observable<String> queryObservable) {
        if (searchEngine != null) {
            // A query passes only after 200 ms with no newer one, and switchMap drops a search
            // still running when the next query arrives: typing "ab" and then "abc" within 200 ms
            // searches only "abc". The engine gets the lower-cased query, while
            // ListWithQueryPairFunc receives the query as typed.
            innerSubscription.set(
                    queryObservable
                            .debounce(200L, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .switchMap(query -> {
                                // An empty or null query skips the engine and the progress
                                // indicator and yields an empty list, which the subscriber reports
                                // as an empty search.
                                if (TextUtils.isEmpty(query)) {
                                    Pair pair = Pair.create(Collections.emptyList(), query);
                                    return Observable.just(pair);
                                } else {
                                    withView(View::showProgress);
                                    return searchEngine.newSearch(query.toLowerCase())
                                            .map(new ListWithQueryPairFunc(query));
                                }
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(listAndQueryPair -> {
                                        // A null result list and an empty one both lead to
                                        // onSearchEmpty with the query taken from the pair.
                                        if (listAndQueryPair.first == null || ((List) listAndQueryPair.first).isEmpty()) {
                                            withView(view -> view.onSearchEmpty((String) listAndQueryPair.second));
                                        } else {
                                            withView(view -> view.onSearchResult((List) listAndQueryPair.first));
                                        }
                                    },
                                    e -> withView(new SearchErrorCallback(e))));
        }
    }

    @Override
    public void subscribeToView(View view, CompositeSubscription compositeSubscription) {
        innerSubscription = new SerialSubscription();
        compositeSubscription.add(innerSubscription);

        // App color updates from the cursor go straight to the view for as long as the composite
        // subscription lives.
        compositeSubscription.add(
                RxUtils.asObservable(appColorsCursor)
                        .subscribe(view::setAppColors));
    }
}
