/*
 * Shows the entries of one RSS feed as a page of a news feature. `newInstance` stores the feed id
 * and URL, which `onCreate` reads back. `loadData` asks `RpcApi` for the feed by URL and fills the
 * adapter, and shows the empty text when there are no entries, also after an error. Tapping an
 * entry opens it with the feed id.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.guide.NewsAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseQueryFragment;
import com.brivivel.android.app.model.rss.RssFeed;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.NewsFeedParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;

import rx.android.schedulers.AndroidSchedulers;

/**
 * A page of a news feature: the entries of one RSS feed (read by the backend); an entry opens its article.
 */
public class NewsQueryFragment extends BaseQueryFragment implements AppStageInjectable {

    public static final String ARG_FEED_ID = "feed_id";
    public static final String ARG_URL = "url";

    public RpcApi rpcApi;

    public TextView mEmptyTextView;

    public String feedId;
    public String url;
    public final NewsAdapter adapter = new NewsAdapter();

    public static NewsQueryFragment newInstance(String feedId, String url) {
        Bundle args = new Bundle();
        args.putString(ARG_FEED_ID, feedId);
        args.putString(ARG_URL, url);
        NewsQueryFragment fragment = new NewsQueryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_query;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects arguments from `newInstance`; a fragment created without them fails here.
        feedId = getArguments().getString(ARG_FEED_ID);
        url = getArguments().getString(ARG_URL);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mListView.setAdapter(adapter);
    }

    @Override
    public void loadData(boolean refresh) {
        // A first load shows the progress state; a refresh leaves the current list on screen.
        if (!refresh) {
            showProgress();
        }
        // Each call starts a new request whose subscription ends with the view; results are
        // handled on the main thread.
        unsubscribeOnDestroyView(rpcApi.getRssFeed(url)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    showContent();
                    RssFeed feed = response.feed();
                    // A response without a feed passes null to the adapter.
                    adapter.setItems(feed != null ? feed.entries() : null);
                    mEmptyTextView.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
                }, error -> {
                    // On error the previous items stay, so the empty text appears only if the list
                    // was already empty.
                    showContent();
                    mEmptyTextView.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
                    Utils.userError(getActivity(), error, getString(R.string.loading_error), "News feed loading failed");
                }));
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        RssFeed.RssEntry entry = adapter.getItem(position);
        // Navigation carries both the feed id and the chosen entry.
        contentSwitcher().switchContent(ContentTypes.NEWS_FEED, NewsFeedParams.create(feedId, entry));
    }
}
