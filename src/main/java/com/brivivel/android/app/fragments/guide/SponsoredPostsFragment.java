/*
 * Shows, as a refreshable timeline list, the sponsored ads whose target matches this fragment's
 * objectId. A BehaviorSubject of Void acts as the refresh trigger. It starts with one value, and
 * swipe gestures and adapter update requests push more. Each value restarts a query on the
 * aggregator's sponsored ads, which filters them by target, drops hidden items and swaps the
 * adapter's contents on the main thread. Every subscription and the adapter observer are tied to
 * the view's lifetime through unsubscribeOnDestroyView.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.timeline.BaseSocialContentAdapter;
import com.brivivel.android.app.adapters.timeline.PollItemViewHolder;
import com.brivivel.android.app.adapters.timeline.SocialAdapterContainer;
import com.brivivel.android.app.adapters.timeline.TimeLineAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import com.brivivel.android.app.providers.datasets.SponsorAdsReactiveDataset;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.ProgressLayout;

import app.guide.listeners.SponsoredPostsDataObserver;

import java.util.ArrayList;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.Subscriptions;
import com.brivivel.android.app.utils.outline.FragmentViews;

public class SponsoredPostsFragment extends BaseAppFragment
        implements AppStageInjectable, SocialAdapterContainer {

    public RecyclerView recyclerView;
    public ProgressLayout progressLayout;
    public SwipeRefreshLayout swipeRefreshLayout;
    public String objectId;


    public TimeLineAgregator timeLineAgregator;
    public SponsorAdsReactiveDataset sponsorAdsReactiveDataset;
    public TimeLineAdapter postsAdapter;
    /**
     * Seeded with one value, so the pipeline subscribed in onViewCreated loads at once without
     * waiting for a swipe.
     */
    public BehaviorSubject<Void> updates = BehaviorSubject.create(/*Void: ignored*/(Void) null);

    public static SponsoredPostsFragment newInstance(String objectId) {
        Bundle args = new Bundle();
        args.putString("objectId", objectId);
        SponsoredPostsFragment fragment = new SponsoredPostsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.sponsored_posts_title);
    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_sponsored_posts;
    }


    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is made in onCreate rather than with the view, so it outlives a destroyed
        // view and each recreated view reattaches this same instance.
        postsAdapter = new TimeLineAdapter(this);
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        // Runs before any view field below is touched.
        removeOnDestroyView = FragmentViews.bind(this, this);
        swipeRefreshLayout.setColorSchemeResources(R.color.appearance_light_blue, R.color.appearance_light_blue,
                R.color.appearance_light_blue, R.color.appearance_light_blue);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Pushes a refresh signal and, separately, starts a dataset update; the no-op
            // subscriber starts that update while ignoring its result.
            updates.onNext(null);
            sponsorAdsReactiveDataset.update().subscribe(RxUtils.nop());
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(postsAdapter);
        RecyclerView.AdapterDataObserver sponsoredPostsDataObserver = new SponsoredPostsDataObserver(this);
        postsAdapter.registerAdapterDataObserver(sponsoredPostsDataObserver);
        // Wrapping the unregistration in a Subscription lets the destroy-view cleanup remove the
        // observer, so a recreated view does not stack a second observer on the long-lived
        // adapter.
        unsubscribeOnDestroyView(Subscriptions.create(() -> postsAdapter.unregisterAdapterDataObserver(sponsoredPostsDataObserver)));
        // Every update request the adapter emits becomes a refresh signal, with its contents
        // discarded.
        unsubscribeOnDestroyView(postsAdapter.getUpdatesRequests().map(SponsoredPostsFragment::ignoreUpdateRequest)
                .subscribe(updates));
        // switchMap drops the previous query when a new signal arrives, so only the latest refresh
        // reaches the adapter. Example: ads targeting A, B and A with objectId A give a two-item
        // list, minus any that the adapter's custom store marks as hidden.
        unsubscribeOnDestroyView(updates.switchMap(unused ->
                timeLineAgregator.sponsoredAds().flatMap(ads ->
                        Observable.from(ads).filter(
                                ad -> ad.targetId().equals(objectId)).toList().map(
                                list -> TimeLineAgregator.filterHidden(list, postsAdapter.getCustomStore()))))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // Runs on the main thread, as view calls require, and stops the spinner
                    // whether or not the list changed.
                    swipeRefreshLayout.setRefreshing(false);
                    // Copies the result into a new ArrayList before swapping, so the adapter holds
                    // its own list.
                    postsAdapter.swap(new ArrayList<>(data));
                }));

    }

    @Override
    public void disableSwipeToRefresh(boolean disabled) {

    }

    @Override
    public void notifyPollUpdated(PollItemViewHolder pollViewHolder, QuickPollTimeLineItem data) {

    }

    @Override
    public Observable<QuickPollTimeLineItem> updatePoll(String id) {
        return (Observable<QuickPollTimeLineItem>) (Observable) Observable.empty();
    }

    /*Turns an adapter update request into a refresh signal*/
    public static Void ignoreUpdateRequest(BaseSocialContentAdapter.UpdateRequest updateRequest) {
        // Null is the only value Void can carry; the request's details are dropped, so any request
        // triggers a full reload.
        return null;
    }
}
