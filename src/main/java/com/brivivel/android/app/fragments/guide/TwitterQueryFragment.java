/*
 * Shows the tweets that a Twitter search for one query returns, and pages back through older ones.
 * The query travels in the fragment arguments and is read in onCreate. loadData replaces the whole
 * list with the newest page. Each item emitted by loadMoreSubject, which the scroll listener
 * feeds, runs loadMore on the main thread to fetch the page below the oldest tweet shown. Both
 * paths build their request through search and end in onTweetsLoaded or onLoadError, which redraw
 * the adapter that wraps mTweets itself; every subscription is handed to unsubscribeOnDestroyView.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidsocialnetworks.lib.SocialNetworkManager;
import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseQueryFragment;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.SocialManagerUtils;
import com.squareup.picasso.Picasso;
import com.yheriatovych.reductor.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.guide.listeners.TwitterQueryResultsFunc;
import app.guide.listeners.TwitterQueryScrollListener;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import twitter4j.Query;
import twitter4j.Status;

/**
 * A page of a Twitter feature: the tweets found for one search query (Twitter through the social network library),
 * newest first; older tweets are loaded when the list is scrolled to its end. The menu starts a new tweet with the query.
 */
public class TwitterQueryFragment extends BaseQueryFragment implements AppStageInjectable {

    /**
     * Argument key under which newInstance stores the search text and onCreate reads it back.
     */
    public static final String ARG_QUERY = "query";
    /**
     * Number of tweets asked for in each search request, for the first page and later pages alike.
     */
    public static final int PAGE_SIZE = 20;

    public FlowUtils mFlowUtils;
    public UserProfileProvider userProfileProvider;
    public AppMetadataHelper mAppMetadataHelper;
    public Cursor<AppearanceSettings.Colors> colorsCursor;

    public TextView mEmptyTextView;

    public final SocialNetworkManager socialNetworkManager = new SocialNetworkManager();

    public String query;
    public final ArrayList<Status> mTweets = new ArrayList<>();
    /**
     * The adapter is built on the same list object as mTweets, so any change to mTweets shows in
     * the list once notifyDataSetChanged runs.
     */
    public final TweetsAdapter adapter = new TweetsAdapter(mTweets);
    /**
     * Cleared in both onTweetsLoaded and onLoadError, so it is false again after every search that
     * finishes, whether it succeeded or failed.
     */
    public final AtomicBoolean loadingMore = new AtomicBoolean(false);
    /**
     * Each item pushed here leads to one loadMore call; the item itself is ignored.
     */
    public final PublishSubject<Object> loadMoreSubject = PublishSubject.create();

    /**
     * onCreate reads the arguments bundle directly, so the fragment must be created through this
     * method, or be given the same argument, before it is added.
     */
    public static TwitterQueryFragment newInstance(String query) {
        Bundle args = new Bundle();
        args.putString(ARG_QUERY, query);
        TwitterQueryFragment fragment = new TwitterQueryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static TweetsAdapter getAdapter(TwitterQueryFragment fragment) {
        return fragment.adapter;
    }

    /** Adds the tweets that are not in the list yet. */
    public static void appendResults(ArrayList<Status> tweets, List<Status> results) {
        for (Status status : results) {
            boolean known = false;
            for (Status tweet : tweets) {
                if (tweet.getId() == status.getId()) {
                    known = true;
                    break;
                }
            }
            if (!known) {
                tweets.add(status);
            }
        }
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_twitter_query;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        query = getArguments().getString(ARG_QUERY);
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mListView.setAdapter(adapter);
        // The scroll listener gets the subject rather than calling loadMore itself; observeOn then
        // runs each request on the main thread, where mTweets and the adapter are touched.
        mListView.setOnScrollListener(new TwitterQueryScrollListener(this, loadMoreSubject));
        unsubscribeOnDestroyView(loadMoreSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ignored -> loadMore()));
    }

    @Override
    public void loadData(boolean refresh) {
        // A refresh keeps the current content on screen; only a first load shows the progress
        // view.
        if (!refresh) {
            showProgress();
        }
        // -1 leaves the search without a max id, so this asks for the newest page. The results
        // replace the list rather than being merged into it.
        unsubscribeOnDestroyView(search(-1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(results -> {
                    mTweets.clear();
                    mTweets.addAll(results);
                    onTweetsLoaded();
                }, this::onLoadError));
    }

    public void loadMore() {
        // The max id of a Twitter search is inclusive, so one less than the oldest shown id skips
        // that tweet. Example: an oldest id of 1000 gives 999; an empty list gives -1 and
        // therefore the newest page.
        long maxId = mTweets.isEmpty() ? -1 : mTweets.get(mTweets.size() - 1).getId() - 1;
        // map runs before observeOn, so TwitterQueryResultsFunc is called with mTweets on
        // whichever thread the search emits on; the subscriber ignores the mapped value and only
        // redraws.
        unsubscribeOnDestroyView(search(maxId)
                .map(results -> new TwitterQueryResultsFunc(mTweets).call(results))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tweets -> onTweetsLoaded(), this::onLoadError));
    }

    public Observable<List<Status>> search(long maxId) {
        Query twitterQuery = new Query(query);
        twitterQuery.setCount(PAGE_SIZE);
        // Any value of 0 or below leaves the search unbounded, which is how -1 asks for the newest
        // tweets.
        if (maxId > 0) {
            twitterQuery.setMaxId(maxId);
        }
        // The search goes through the Twitter network of this fragment's own manager and emits the
        // list of found statuses.
        return SocialManagerUtils.searchTweetsObservable(socialNetworkManager.getTwitterSocialNetwork(), twitterQuery);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_new_tweet, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_new_tweet) {
            // Opens the tweet composer with the query and a trailing space as its starting text,
            // so the user can type right after it.
            getBaseActivity().switchContent(NewTweetFragment.newInstance(query + " "));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shared success end of loadData and loadMore; the empty text shows only when no tweets are
     * held.
     */
    public void onTweetsLoaded() {
        loadingMore.set(false);
        showContent();
        adapter.notifyDataSetChanged();
        mEmptyTextView.setVisibility(mTweets.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * The tweets already held are kept, so a failed later page leaves the list as it was; the
     * empty text follows the list as in onTweetsLoaded.
     */
    public void onLoadError(Throwable error) {
        loadingMore.set(false);
        showContent();
        mEmptyTextView.setVisibility(mTweets.isEmpty() ? View.VISIBLE : View.GONE);
        Utils.userError(getActivity(), error, getString(R.string.loading_error), "Twitter search failed");
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // position indexes mTweets through the adapter, so the details screen gets the same Status
        // object that the row shows.
        getBaseActivity().switchContent(TweetDetailsFragment.newInstance(adapter.getItem(position)));
    }

    /** The tweets. */
    public static class TweetsAdapter extends BaseAdapter {

        /**
         * Holds the caller's list rather than a copy and reads it on every call, so the owner
         * changes that list and then calls notifyDataSetChanged.
         */
        public final List<Status> tweets;

        public TweetsAdapter(List<Status> tweets) {
            this.tweets = tweets;
        }

        @Override
        public int getCount() {
            return tweets.size();
        }

        @Override
        public Status getItem(int position) {
            return tweets.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are the tweet ids.
            return tweets.get(position).getId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused as it is, and only its fields are overwritten below.
            View view = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_tweet, parent, false);
            Status status = getItem(position);
            ((TextView) view.findViewById(R.id.username)).setText(status.getUser().getName());
            ((TextView) view.findViewById(R.id.tweet_text)).setText(status.getText());
            ((TextView) view.findViewById(R.id.time)).setText(
                    DateUtils.getRelativeTimeSpanString(status.getCreatedAt().getTime()));
            ImageView icon = view.findViewById(R.id.icon);
            String iconUrl = status.getUser().getBiggerProfileImageURLHttps();
            // Rows without a profile image URL skip the load; Picasso fills the icon
            // asynchronously.
            if (!TextUtils.isEmpty(iconUrl)) {
                Picasso.with(parent.getContext()).load(iconUrl).into(icon);
            }
            return view;
        }
    }
}
