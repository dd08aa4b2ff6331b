/*
 * Lists the quick polls of one session, fetched through rpcApi, and lets the user answer them in
 * place. onCreate makes the TimeLineAdapter. onViewCreated binds the views and starts loadPolls,
 * which refills the polls list and swaps it into the adapter; a swipe-to-refresh calls loadPolls
 * again. As a SocialAdapterContainer, the fragment takes notifyPollUpdated, which replaces a poll
 * both locally and in the reactive dataset. It also takes updatePoll, which refetches a single
 * poll by its id. sessionId comes from the arguments through SessionPollsFragmentBuilder.
 */
package com.brivivel.android.app.fragments.schedule;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.timeline.PollItemViewHolder;
import com.brivivel.android.app.adapters.timeline.SocialAdapterContainer;
import com.brivivel.android.app.adapters.timeline.TimeLineAdapter;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import com.brivivel.android.app.providers.datasets.TimelinePollsReactiveDataset;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.outline.FragmentViews;
import com.brivivel.android.app.widget.ProgressLayout;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;

import java.util.ArrayList;
import java.util.List;

import app.client.ui.common.listeners.schedule.PollsItemDecoration;
import app.client.ui.common.listeners.schedule.PollsScrollListener;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

/**
 * The quick polls of a session; the user answers them in place.
 */
@FragmentWithArgs
public class SessionPollsFragment extends BaseAppFragment implements AppStageInjectable, SocialAdapterContainer {

    /**
     * Assigned from the arguments key "sessionId" by SessionPollsFragmentBuilder.injectArguments,
     * and used by every fetch and view report here.
     */
    @Arg
    public String sessionId;

    public RpcApi rpcApi;
    public KeenHelper mKeenHelper;
    public TimelinePollsReactiveDataset mPollsReactiveDataset;

    public RecyclerView mRecyclerView;
    public SwipeRefreshLayout mSwipeLayout;
    public ProgressLayout mProgressLayout;
    public int mItemsMargin;

    public final PublishSubject<Void> scrolls = PublishSubject.create();
    public TimeLineAdapter adapter;
    /**
     * Cleared and refilled in place on each successful load, and edited by notifyPollUpdated. The
     * same list instance is passed to adapter.swap each time.
     */
    public final List<QuickPollTimeLineItem> polls = new ArrayList<>();

    public static SessionPollsFragment newInstance(String sessionId) {
        return SessionPollsFragmentBuilder.newSessionPollsFragment(sessionId);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_session_polls;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.polls_title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made once per fragment instance rather than per view, so the same adapter is reattached
        // if the view is recreated.
        adapter = new TimeLineAdapter(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        removeOnDestroyView = FragmentViews.bind(this, this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new PollsItemDecoration(this));
        mRecyclerView.addOnScrollListener(new PollsScrollListener(this));
        mRecyclerView.setAdapter(adapter);
        mSwipeLayout.setOnRefreshListener(this::loadPolls);

        // The progress state is set only here, for the first load. A swipe refresh calls loadPolls
        // directly and leaves the layout as it is.
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);
        loadPolls();
    }

    public void loadPolls() {
        // Both the success and error paths stop the refresh spinner and switch to content. After a
        // failed refresh, the polls from the previous load stay on screen.
        unsubscribeOnDestroyView(rpcApi.pollsForSession(sessionId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mSwipeLayout.setRefreshing(false);
                    mProgressLayout.switchState(ProgressLayout.State.CONTENT);
                    polls.clear();
                    polls.addAll(Utils.emptyIfNull(response.items));
                    adapter.swap(polls);
                    // Every poll is reported as viewed, with source "session", on each successful
                    // load, so a refresh reports all of them again.
                    for (QuickPollTimeLineItem poll : polls) {
                        mKeenHelper.reportViewQuickPoll(poll.entry, "session", sessionId);
                    }
                }, error -> {
                    mSwipeLayout.setRefreshing(false);
                    mProgressLayout.switchState(ProgressLayout.State.CONTENT);
                    Utils.userError(getActivity(), error, getString(R.string.loading_error), "Session polls loading failed");
                }));
    }

    @Override
    public void disableSwipeToRefresh(boolean disabled) {
        mSwipeLayout.setEnabled(!disabled);
    }

    @Override
    public void notifyPollUpdated(PollItemViewHolder pollViewHolder, QuickPollTimeLineItem data) {
        // Replaces every entry whose id matches, not only the first one. equals is called on each
        // stored poll's id, so those ids must be non-null.
        for (int i = 0; i < polls.size(); i++) {
            if (polls.get(i).id.equals(data.id)) {
                polls.set(i, data);
            }
        }
        // The dataset is updated even when no local entry matched data.id.
        mPollsReactiveDataset.updateItem(data);
        adapter.swap(polls);
    }

    @Override
    public Observable<QuickPollTimeLineItem> updatePoll(String id) {
        // Refetches the session's whole poll list and emits the first poll whose id equals the
        // given id. If none matches, RxJava's first() ends with a NoSuchElementException error
        // instead of completing empty.
        return rpcApi.pollsForSession(sessionId)
                .toObservable()
                .flatMap(response -> Observable.from(Utils.emptyIfNull(response.items)))
                .filter(poll -> id.equals(poll.id))
                .first();
    }
}
