/*
 * Runs the global search screen: queries from the base class's searchObs go to
 * GlobalSearchPresenter, and its callbacks fill a SearchAdapter shown in a RecyclerView. Views and
 * the adapter are set up in onViewCreated. In onStart the presenter is attached and asked for a
 * search engine, and only after onSearchEngineCreated fires are query updates passed on, each
 * reported through keenHelper first. onStop detaches the presenter, and tapping a result navigates
 * to it through the content switcher.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.SearchAdapter;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.AbstractSearchableFragment;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.search.GlobalSearchPresenter;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.ui.navigation.NavigationParams;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.Empty;
import com.brivivel.android.app.ui.navigation.SwitcherParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.SearchEngine;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.brivivel.android.app.widget.search.SearchView;
import com.yheriatovych.reductor.Cursor;

import java.util.List;

import app.slidingmenu.listeners.SearchEmptyStateObserver;
import app.slidingmenu.listeners.SearchScrollListener;

/**
 * Searches the whole event: sessions, speakers, exhibitors, sponsors, places, about pages and attendees,
 * listed in sections by feature.
 */
public class SearchFragment extends AbstractSearchableFragment<SearchView> implements AppStageInjectable,
        ParametrizedFragment<Empty>,
        GlobalSearchPresenter.View {

    public GlobalSearchPresenter globalSearchPresenter;
    public KeenHelper keenHelper;
    public Cursor<HubSettings> hubSettingsCursor;
    public AppConfigsProvider appConfigsProvider;

    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public TextView mEmptyTextView;
    public MaterialProgressView progressView;
    public StickyHeaderLayout mStickyHeaderLayout;

    public SearchAdapter searchAdapter;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    public int getSearchViewId() {
        return R.id.search_view;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.search);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses toolbar, so the view fields must already be assigned when super.onViewCreated
        // returns.
        getBaseActivity().setSupportActionBar(toolbar);

        searchAdapter = new SearchAdapter(getContext());
        // The settings are read once from the cursor's current state; when there are none yet, the
        // adapter keeps its defaults.
        HubSettings settings = hubSettingsCursor.getState();
        if (settings != null) {
            searchAdapter.updateSettings(settings);
        }
        searchAdapter.setOnItemClickListener(this::onItemClick);
        // The observer is notified of every change to the adapter's data.
        searchAdapter.registerAdapterDataObserver(new SearchEmptyStateObserver(this));

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(searchAdapter);
        recyclerView.addOnScrollListener(new SearchScrollListener(this));

        toolbar.setNavigationOnClickListener(v -> closeFragment());
        // Neither the spinner nor the empty text shows until the presenter reports something.
        progressView.hide();
        mEmptyTextView.setVisibility(View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attaching before creating the engine means the presenter already holds this view when it
        // calls back.
        globalSearchPresenter.attachView(this);
        globalSearchPresenter.createSearchEngine(getBaseActivity());
    }

    @Override
    public void onStop() {
        // Undoes onStart's attachView before the fragment finishes stopping.
        globalSearchPresenter.detachView();
        super.onStop();
    }

    public void onItemClick(Object item) {
        // Items without a destination give null and are ignored; the keyboard is hidden only when
        // navigation actually happens.
        SwitcherParams params = NavigationParams.fromObjectItem(item);
        if (params != null) {
            Utils.hideKeyboard(getActivity(), recyclerView);
            contentSwitcher().switchContent(params);
        }
    }

    @Override
    public void onSearchEngineCreated(SearchEngine searchEngine) {
        // doOnNext reports each query as it passes through, before the presenter sees it.
        globalSearchPresenter.observeQueryUpdates(searchObs.doOnNext(query -> keenHelper.reportAppSearch(query)));
    }

    @Override
    public void showProgress() {
        progressView.show();
    }

    @Override
    public void onSearchResult(List<Object> results) {
        progressView.hide();
        searchAdapter.setItems(results, false);
    }

    @Override
    public void onSearchEmpty(String query) {
        progressView.hide();
        // Clears earlier results before showing the empty-state text for this query.
        searchAdapter.setItems(java.util.Collections.emptyList(), false);
        Utils.setEmptyPlaceholderForSearch(0, query, mEmptyTextView);
    }

    @Override
    public void onSearchError(Throwable error) {
        progressView.hide();
        // Only the spinner is reset; results from an earlier query stay in the list.
        Utils.userError(getActivity(), error, getString(R.string.something_went_wrong), "Search failed");
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setAppColors(AppearanceSettings.Colors colors) {
        toolbar.setBackgroundColor(colors.background());
        toolbar.setTitleTextColor(colors.text());
        // The back icon is tinted only when the toolbar has one, using colors.foreground() for the
        // icon and text() for the title.
        if (toolbar.getNavigationIcon() != null) {
            toolbar.setNavigationIcon(Utils.tintedDrawable(toolbar.getNavigationIcon(), colors.foreground()));
        }
    }
}
