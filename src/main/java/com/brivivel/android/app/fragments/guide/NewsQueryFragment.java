package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseQueryFragment;
import com.brivivel.android.app.model.rss.RssFeed;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.NewsFeedParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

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
        feedId = getArguments().getString(ARG_FEED_ID);
        url = getArguments().getString(ARG_URL);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mListView.setAdapter(adapter);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void loadData(boolean refresh) {
        if (!refresh) {
            showProgress();
        }
        unsubscribeOnDestroyView(rpcApi.getRssFeed(url)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    showContent();
                    RssFeed feed = response.feed();
                    adapter.setEntries(feed != null ? feed.entries() : null);
                    mEmptyTextView.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
                }, error -> {
                    showContent();
                    mEmptyTextView.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
                    Utils.userError(getActivity(), error, getString(R.string.loading_error), "News feed loading failed");
                }));
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        RssFeed.RssEntry entry = adapter.getItem(position);
        contentSwitcher().switchContent(ContentTypes.NEWS_FEED, NewsFeedParams.create(feedId, entry));
    }

    /** The entries of the feed. */
    public static class NewsAdapter extends BaseAdapter {

        public final List<RssFeed.RssEntry> entries = new ArrayList<>();

        public void setEntries(List<RssFeed.RssEntry> newEntries) {
            entries.clear();
            entries.addAll(Utils.emptyIfNull(newEntries));
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return entries.size();
        }

        @Override
        public RssFeed.RssEntry getItem(int position) {
            return entries.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_news, parent, false);
            RssFeed.RssEntry entry = getItem(position);
            ((TextView) view.findViewById(R.id.title_text_view)).setText(entry.title());
            Utils.setValueOrHide(entry.contentSnippet(), view.findViewById(R.id.snippet_text_view), false);
            TextView time = view.findViewById(R.id.time_text_view);
            time.setText(entry.publishedDate() != null
                    ? DateUtils.getRelativeTimeSpanString(entry.publishedDate().getTime()) : null);
            ImageView image = view.findViewById(R.id.image_view);
            if (!TextUtils.isEmpty(entry.imageURL())) {
                image.setVisibility(View.VISIBLE);
                Picasso.with(parent.getContext()).load(entry.imageURL()).into(image);
            } else {
                image.setVisibility(View.GONE);
            }
            return view;
        }
    }
}
