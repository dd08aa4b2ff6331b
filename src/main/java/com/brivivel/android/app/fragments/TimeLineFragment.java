/*
 * Shows the event timeline in a RecyclerView whose adapter is fed by the aggregator's timeline()
 * stream. onViewCreated binds the views and subscribes to profile, attendee, timeline and adapter
 * request streams, all cleared when the view is destroyed, and then starts a refresh. Each
 * timeline emission either replaces the adapter's list at once or, while followUpdates is false
 * and the list is not empty, waits in pendingItems behind the new-items button until the user taps
 * it. Item actions from the adapter open details, the editor or the ads gallery, or reload the
 * timeline. Quick poll changes are animated through a delayed transition before the row is
 * rebound.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.transition.AutoTransition;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.adapters.timeline.BaseSocialContentAdapter;
import com.brivivel.android.app.adapters.timeline.PollItemViewHolder;
import com.brivivel.android.app.adapters.timeline.SocialAdapterContainer;
import com.brivivel.android.app.adapters.timeline.TimeLineAdapter;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.create_post.EditMessageFragment;
import com.brivivel.android.app.fragments.create_post.SendMessageFragment;
import com.brivivel.android.app.model.ads.Advertisement;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.briefcase.AdsHideBriefcase;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentEntry;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.TimeLinePhotoContentEntry;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import com.brivivel.android.app.mvp.timeline.PostWrapperImpl;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.TimelinePollsReactiveDataset;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.outline.FragmentViews;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.ProgressLayout;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.makeramen.roundedimageview.RoundedImageView;
import com.yheriatovych.reductor.Cursor;

import java.util.List;

import app.ui.listeners.TimeLineItemDecoration;
import app.ui.listeners.TimeLineQuickPollTransitionListener;
import app.ui.listeners.TimeLineScrollListener;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.observers.Subscribers;
import rx.subjects.PublishSubject;
import timber.log.Timber;

/**
 * The timeline of the event: posts, photos, quick polls, sponsored posts and recent attendees. New items that
 * arrive while the user reads further down wait behind the "new items" button.
 */
public class TimeLineFragment extends BaseAppFragment implements AppStageInjectable, SocialAdapterContainer {

    /**
     * Supplies the timeline stream and refresh, plus the objectMapper and briefcaseHelper used in
     * onUpdateRequest.
     */
    public TimeLineAgregator mAgregator;
    public AppConfigsProvider configsProvider;
    public AppSettingsProvider appSettingsProvider;
    public UserAttendeeProvider userAttendeeProvider;
    public UserProfileProvider userProfileProvider;
    public KeenHelper mKeenHelper;
    public FlowUtils mFlowUtils;
    public LocalTimelineManager mLocalTimelineManager;
    public Cursor<AppearanceSettings.State> appearanceCursor;
    public TimelinePollsReactiveDataset mPollsReactiveDataset;
    public RpcApi rpcApi;
    public AppConfigsProvider configProvider;
    public Cursor<AppearanceSettings.Colors> appColorsCursor;

    public LinearLayout mFailedPostsLayout;
    public SwipeRefreshLayout mSwipeRefreshLayout;
    public RecyclerView mRecyclerView;
    public TextView mNewItemsButton;
    public ProgressLayout mProgressLayout;
    public RoundedImageView photo;
    public View postMessageLayout;
    public int avatarSize;
    public int mItemsMargin;
    public int smallMargin;
    public int normalMargin;
    public Drawable newItemsBg;
    public Drawable newItemsIcon;

    public LinearLayoutManager mLayoutManager;
    public TimeLineAdapter mTimeLineAdapter;
    /**
     * When true, each timeline emission replaces the list directly. refresh() and
     * showPendingItems() set it back to true.
     */
    public boolean followUpdates = true;
    public final PublishSubject<Void> scrollUpdatesSubject = PublishSubject.create();
    /**
     * Receives the scroll states that TimeLineScrollListener sends through the subscriber built
     * from it in onViewCreated.
     */
    public final PublishSubject<Integer> scrollStatesSubject = PublishSubject.create();
    /**
     * The most recent list held back while not following updates, or null when nothing waits. A
     * newer emission overwrites it, so only the latest list is kept.
     */
    public List<Object> pendingItems;

    public static TimeLineFragment newInstance(BaseAppActivity activity) {
        return new TimeLineFragment();
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_timeline;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.timeline);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment rather than per view, so a recreated view reattaches the same
        // adapter and the items it holds.
        mTimeLineAdapter = new TimeLineAdapter(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before anything below touches them. The unbinder is released in
        // BaseAppFragment.onDestroyView.
        removeOnDestroyView = FragmentViews.bind(this, this);

        mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new TimeLineItemDecoration(this));
        mRecyclerView.setAdapter(mTimeLineAdapter);
        // The listener gets the fragment and a subscriber that forwards scroll states into
        // scrollStatesSubject.
        mRecyclerView.addOnScrollListener(new TimeLineScrollListener(this, Subscribers.from(scrollStatesSubject)));

        mSwipeRefreshLayout.setColorSchemeResources(R.color.appearance_light_blue,
                R.color.appearance_green,
                R.color.appearance_yellow,
                R.color.appearance_red);
        mSwipeRefreshLayout.setOnRefreshListener(this::refresh);

        // Both stay hidden until needed. The new-items button appears only when onTimelineUpdated
        // holds a list back.
        mFailedPostsLayout.setVisibility(View.GONE);
        mNewItemsButton.setVisibility(View.GONE);
        mNewItemsButton.setBackground(newItemsBg);
        mNewItemsButton.setCompoundDrawablesWithIntrinsicBounds(newItemsIcon, null, null, null);
        mNewItemsButton.setOnClickListener(v -> showPendingItems());

        // The spinner stays until the first timeline emission or a timeline error switches to
        // CONTENT.
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);

        // These subscriptions end in onDestroyView. Results are moved to the main thread because
        // every handler touches views or the adapter.
        unsubscribeOnDestroyView(userProfileProvider.profileUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindProfile, error -> Timber.e(error, "Profile updates failed")));

        unsubscribeOnDestroyView(userAttendeeProvider.attendeeObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(attendee -> mTimeLineAdapter.setUserAttendeeId(attendee != null ? attendee.id() : null),
                        error -> Timber.e(error, "Attendee updates failed")));

        // An error ends this Rx subscription, so the stream is not followed again until the view
        // is recreated. The state still switches to CONTENT so the spinner does not stay.
        unsubscribeOnDestroyView(mAgregator.timeline()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTimelineUpdated, error -> {
                    mProgressLayout.switchState(ProgressLayout.State.CONTENT);
                    Timber.e(error, "Timeline loading failed");
                }));

        // Item actions from the adapter are handled by onUpdateRequest.
        unsubscribeOnDestroyView(mTimeLineAdapter.getUpdatesRequests()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onUpdateRequest));
        // Started after the subscriptions above, so the timeline subscriber is already attached
        // when the refresh is requested.
        refresh();
    }

    /** Opens the content's details (to read or comment on it) or its editor; other requests reload the timeline. */
    public void onUpdateRequest(BaseSocialContentAdapter.UpdateRequest request) {
        // Non-null only for a TimeLineItem whose entry is an AbstractTimeLineContentEntry.
        // Advertisements and other rows get null and reach the later branches.
        AbstractTimeLineContentEntry entry = request.item instanceof TimeLineItem
                && ((TimeLineItem) request.item).entry instanceof AbstractTimeLineContentEntry
                ? (AbstractTimeLineContentEntry) ((TimeLineItem) request.item).entry : null;
        // Chooses the photo or post mode of the details screen, and whether the editor receives a
        // download URL.
        boolean photo = entry instanceof TimeLinePhotoContentEntry;
        if (entry != null && (request.kind == BaseSocialContentAdapter.UpdateRequest.Kind.OPEN
                || request.kind == BaseSocialContentAdapter.UpdateRequest.Kind.COMMENT)) {
            PostDetailsFragment details = PostDetailsFragmentBuilder.newPostDetailsFragment(photo, entry.id);
            // COMMENT opens the same details screen as OPEN, but scrolled to the replies.
            details.scrollToReplies = request.kind == BaseSocialContentAdapter.UpdateRequest.Kind.COMMENT;
            getBaseActivity().switchContent(details);
        } else if (entry != null && request.kind == BaseSocialContentAdapter.UpdateRequest.Kind.EDIT) {
            PostWrapperImpl content = new PostWrapperImpl(entry);
            // The entry id is passed as both of the first two arguments. Non-photo posts pass a
            // null image URL.
            getBaseActivity().switchContent(EditMessageFragment.newInstance(entry.id, entry.id, content.getText(),
                    photo ? content.getDownloadUrl() : null));
        } else if (request.item instanceof Advertisement && request.kind == BaseSocialContentAdapter.UpdateRequest.Kind.OPEN) {
            try {
                // The ad goes to the gallery as JSON written by the aggregator's objectMapper. A
                // negative position is clamped to 0, so -1 opens the first item.
                getBaseActivity().switchContent(AdsGalleryFragment.newInstance(
                        mAgregator.objectMapper.writeValueAsString(request.item), Math.max(request.position, 0)));
            } catch (JsonProcessingException e) {
                // On a serialization failure the error is only logged and nothing opens.
                Timber.e(e, "Can't write the advertisement");
            }
        } else {
            // Every remaining case lands here, for example EDIT or COMMENT on an advertisement, or
            // any kind on a row without an entry. For an advertisement, any kind other than OPEN
            // saves the hide flag before refresh() runs.
            if (request.item instanceof Advertisement) {
                // the sponsored post was hidden from its menu
                mAgregator.briefcaseHelper.save(AdsHideBriefcase.create(((Advertisement) request.item).id(), true));
            }
            refresh();
        }
    }

    public void bindProfile(Profile profile) {
        // The login state comes from the provider, not from the profile argument. A logged-out
        // user makes the adapter show its login prompt.
        boolean loggedIn = userProfileProvider.isLoggedIn();
        mTimeLineAdapter.setShowLogin(!loggedIn);
        // A null profile passes a null badge to the avatar loader.
        AvatarLoader.with(getContext())
                .forItem(profile != null ? profile.badge() : null)
                .resize(avatarSize)
                .into(photo);
    }

    public void onTimelineUpdated(List<Object> items) {
        // Any emission ends both the initial spinner and a running pull-to-refresh.
        mProgressLayout.switchState(ProgressLayout.State.CONTENT);
        mSwipeRefreshLayout.setRefreshing(false);
        // Example: followUpdates is false and 20 items are shown, so the new list is stored and
        // the button appears. With 0 items shown, the list is swapped in regardless of
        // followUpdates.
        if (followUpdates || mTimeLineAdapter.getItemCount() == 0) {
            pendingItems = null;
            mNewItemsButton.setVisibility(View.GONE);
            mTimeLineAdapter.swap(items);
        } else {
            pendingItems = items;
            mNewItemsButton.setVisibility(View.VISIBLE);
        }
    }

    public void showPendingItems() {
        mNewItemsButton.setVisibility(View.GONE);
        // With nothing pending, the tap still scrolls to the top and resumes following updates.
        if (pendingItems != null) {
            mTimeLineAdapter.swap(pendingItems);
            pendingItems = null;
        }
        mRecyclerView.scrollToPosition(0);
        followUpdates = true;
    }

    public void refresh() {
        // Set first, so the next timeline emission replaces the list instead of waiting behind the
        // button.
        followUpdates = true;
        addSubscription(mAgregator.refresh()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> mSwipeRefreshLayout.setRefreshing(false), error -> {
                    mSwipeRefreshLayout.setRefreshing(false);
                    Timber.e(error, "Timeline refresh failed");
                }));
    }

    public void addSubscription(Subscription subscription) {
        // Subscriptions added here last until the view is destroyed.
        unsubscribeOnDestroyView(subscription);
    }

    public void sendMessage() {
        // sendMessage and sendPhoto differ only in the flag passed to
        // SendMessageFragment.newInstance.
        addSubscription(mFlowUtils.loginedAction(
                () -> getBaseActivity().switchContent(SendMessageFragment.newInstance(false)),
                getBaseActivity()));
    }

    public void sendPhoto() {
        addSubscription(mFlowUtils.loginedAction(
                () -> getBaseActivity().switchContent(SendMessageFragment.newInstance(true)),
                getBaseActivity()));
    }

    @Override
    public void disableSwipeToRefresh(boolean disabled) {
        // The argument is inverted: disabled true turns the pull-to-refresh gesture off.
        mSwipeRefreshLayout.setEnabled(!disabled);
    }

    @Override
    public void notifyPollUpdated(PollItemViewHolder pollViewHolder, QuickPollTimeLineItem data) {
        // The delayed transition must begin before notifyItemChanged so that the row's change is
        // animated. The listener receives the fragment and the poll data.
        Transition transition = new AutoTransition();
        transition.addListener(new TimeLineQuickPollTransitionListener(this, data));
        TransitionManager.beginDelayedTransition(mRecyclerView, transition);
        int position = pollViewHolder.getAdapterPosition();
        // A holder no longer bound to the adapter reports NO_POSITION; then no row is notified,
        // although the transition has already begun.
        if (position != RecyclerView.NO_POSITION) {
            mTimeLineAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public Observable<QuickPollTimeLineItem> updatePoll(String id) {
        // Flattens each list emitted by the dataset update and emits the first poll whose id
        // matches. Rx first() signals an error if the source completes without a match, and a null
        // id throws at id.equals.
        return mPollsReactiveDataset.update()
                .flatMap(Observable::from)
                .filter(poll -> id.equals(poll.id))
                .first();
    }
}
