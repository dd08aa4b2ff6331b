/*
 * Shows one attendee's profile. It loads the attendee by id and pushes each loaded value into
 * attendeeSubject, which drives the toolbar title and the follow/notes button and is offered to
 * the card's controllers through AttendeeProfileHost. Each successful attendee load also reloads
 * the activity list from the start. Later pages are requested by ids emitted from a scroll
 * listener on the list, and adapter update requests trigger a full reload. Pull-to-refresh repeats
 * the whole load, and the network subscriptions and controller bindings go through
 * unsubscribeOnDestroyView.
 */
package com.brivivel.android.app.fragments.profiles;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.androidsocialnetworks.lib.SocialNetworkManager;
import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.timeline.BaseSocialContentAdapter;
import com.brivivel.android.app.adapters.timeline.PollItemViewHolder;
import com.brivivel.android.app.adapters.timeline.SocialAdapterContainer;
import com.brivivel.android.app.adapters.timeline.TimeLineAdapter;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.note.NewNoteFragment;
import com.brivivel.android.app.fragments.note.NotesFragment;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.AttendeeActivityItemsResponse;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ConversationsProvider;
import com.brivivel.android.app.providers.datasets.TimelinePollsReactiveDataset;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.AttendeeParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.outline.FragmentViews;
import com.brivivel.android.app.widget.CustomToolbarTitle;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.android.app.widget.controller.GuideActionFabController;
import com.github.clans.fab.FloatingActionMenu;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.yheriatovych.reductor.Cursor;

import java.util.ArrayList;
import java.util.List;

import app.client.ui.common.listeners.profiles.AttendeeProfileItemDecoration;
import app.client.ui.common.listeners.profiles.AttendeeProfileUpdateAction;
import app.client.ui.common.listeners.profiles.AttendeeTimelineScrollListener;

import rx.Emitter;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;
import timber.log.Timber;

/**
 * The profile of an attendee: the card with the contacts, interests and social networks, and the attendee's
 * activity in the event (posts, photos) loaded page by page. The attendee can be followed, noted and saved
 * as a contact.
 */
public class AttendeeProfileFragment extends BaseAppFragment implements AppStageInjectable,
        ParametrizedFragment<AttendeeParams>, AttendeeProfileHost, SocialAdapterContainer {

    public String eventId;
    public RpcApi rpcApi;
    public BadgeTagsReactiveDataset mBadgeTagsReactiveDataset;
    public KeenHelper mKeenHelper;
    public GuideActionFabController mGuideActionFabController;
    public AppConfigsProvider configProvider;
    public AppSettingsProvider appSettingsProvider;
    public ConversationsProvider conversationsProvider;
    public AttendeeInfoController infoController;
    public AttendeeSocialController socialController;
    public Cursor<AppearanceSettings.Colors> colorsCursor;
    public TimelinePollsReactiveDataset mPollsReactiveDataset;
    public UserAttendeeProvider userAttendeeProvider;

    public ObservableRecyclerView mRecyclerView;
    public SwipeRefreshLayout mSwipeLayout;
    public ProgressLayout mProgressLayout;
    public FloatingActionMenu mMenuFab;
    public Toolbar mToolbar;
    public AppBarLayout appBar;
    public CustomToolbarTitle title;
    public int mItemsMargin;

    public String attendeeId;
    /**
     * Holds the last loaded attendee and replays it to each new subscriber. It stays empty until
     * the first successful load, so getValue() returns null before then.
     */
    public final BehaviorSubject<Attendee> attendeeSubject = BehaviorSubject.create();
    public LinearLayoutManager mLayoutManager;
    public TimeLineAdapter mTimeLineAdapter;
    /**
     * The accumulated pages of activity, cleared only when a load from the start arrives. The same
     * list object is passed to the adapter on every swap.
     */
    public final List<Object> activityItems = new ArrayList<>();
    /**
     * Counts loads from the start. It is part of the de-duplication key of page requests, so a
     * page id already requested before a refresh can be requested again after it.
     */
    private int activityGeneration;
    public final AttendeeVCardController vCardController = new AttendeeVCardController();

    public static Void handleError(Throwable throwable) {
        Timber.e(throwable, "Can't load the attendee profile");
        return null;
    }

    public static Void handleUpdateRequest(BaseSocialContentAdapter.UpdateRequest updateRequest) {
        Timber.d("Attendee activity update requested: %s", updateRequest);
        return null;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_attendee_profile;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public String getTitle(Context context) {
        // Null until the attendee has loaded.
        Attendee attendee = attendeeSubject.getValue();
        return attendee != null ? attendee.badge().attrs().name() : null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The attendee id comes from the navigation params and stays fixed for the life of the
        // fragment; every request below uses it.
        attendeeId = getParams(this).attendeeId();
        mTimeLineAdapter = new TimeLineAdapter(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        removeOnDestroyView = FragmentViews.bind(this, this);

        // Colors are read once when the view is created; later changes of the cursor state are not
        // applied here.
        AppearanceSettings.Colors colors = colorsCursor.getState();
        mToolbar.setBackgroundColor(colors.background());
        mToolbar.setNavigationIcon(Utils.tintedDrawable(getContext(), R.drawable.ic_arrow_back, colors.foreground()));
        mToolbar.setNavigationOnClickListener(v -> closeFragment());
        mToolbar.inflateMenu(R.menu.menu_attendee_profile);
        mToolbar.setOnMenuItemClickListener(this::onMenuItemClick);
        title.setTextColor(colors.text(), colors.subtitle());

        ViewGroup header = view.findViewById(R.id.attendee_header_container);
        // The card is inflated into the header container, attached because the third argument is
        // true. It is handed to the info and social controllers, which get this fragment as their
        // host.
        View card = LayoutInflater.from(getContext()).inflate(R.layout.layout_attendee_profile_card, header, true);
        unsubscribeOnDestroyView(infoController.bindView(card, this, getBaseActivity()));
        unsubscribeOnDestroyView(socialController.bindView(card.findViewById(R.id.attendee_social_layout), this,
                new SocialNetworkManager(), getBaseActivity()));

        mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new AttendeeProfileItemDecoration(this));
        mRecyclerView.setAdapter(mTimeLineAdapter);
        // Any update request from the adapter reloads the activity from the first page; the mapped
        // value is ignored.
        unsubscribeOnDestroyView(mTimeLineAdapter.getUpdatesRequests()
                .map(AttendeeProfileUpdateAction.INSTANCE)
                .subscribe(ignored -> loadActivity(null)));

        // Wraps the scroll listener in an Observable of page ids. The listener is added on
        // subscribe and removed on unsubscribe, so it lives only as long as this subscription.
        // LATEST keeps only the newest id if emissions outrun the subscriber.
        unsubscribeOnDestroyView(Observable.<String>create(emitter -> {
            AttendeeTimelineScrollListener listener = new AttendeeTimelineScrollListener(this, emitter);
            mRecyclerView.addOnScrollListener(listener);
            emitter.setCancellation(() -> mRecyclerView.removeOnScrollListener(listener));
        }, Emitter.BackpressureMode.LATEST)
                .filter(lastId -> lastId != null)
                .distinctUntilChanged(lastId -> activityGeneration + ":" + lastId)
                .subscribe(this::loadActivity));

        // Pull-to-refresh reloads the attendee, which in turn reloads the activity from the start.
        mSwipeLayout.setOnRefreshListener(this::loadAttendee);

        // Each attendee value, including the one replayed on subscribe, is bound on the main
        // thread.
        unsubscribeOnDestroyView(attendeeSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindAttendee));

        // The progress state stays until loadAttendee succeeds or fails.
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);
        loadAttendee();
        mKeenHelper.reportViewActivityScreenOf(attendeeId);
    }

    public void loadAttendee() {
        // On success the spinner stops, content is shown, the attendee is published and the
        // activity reloads from its first page. On failure the spinner stops and the error state
        // replaces the content, while the last attendee in the subject is kept.
        unsubscribeOnDestroyView(rpcApi.attendeeFetch(attendeeId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(attendee -> {
                    mSwipeLayout.setRefreshing(false);
                    mProgressLayout.switchState(ProgressLayout.State.CONTENT);
                    // Publishing here triggers bindAttendee through the subscription set up in
                    // onViewCreated.
                    attendeeSubject.onNext(attendee);
                    loadActivity(null);
                }, error -> {
                    mSwipeLayout.setRefreshing(false);
                    handleError(error);
                    mProgressLayout.switchState(ProgressLayout.State.ERROR, getString(R.string.can_not_open_profile_error));
                }));
    }

    /** Loads the activity of the attendee (from the start when lastId is null, else the page after it). */
    public void loadActivity(String lastId) {
        // Responses are applied on the main thread. Errors are only logged, leaving the list as it
        // was.
        unsubscribeOnDestroyView(rpcApi.activityFetch(attendeeId, lastId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((AttendeeActivityItemsResponse response) -> {
                    // A first-page response replaces everything and bumps the generation, so stale
                    // page keys no longer block requests; later pages are appended. For example,
                    // with 20 items shown, a refresh returning 15 leaves 15, and a next page of 10
                    // makes 25.
                    if (lastId == null) {
                        activityItems.clear();
                        activityGeneration++;
                    }
                    // A response without items appends nothing.
                    activityItems.addAll(Utils.emptyIfNull(response.items));
                    mTimeLineAdapter.swap(activityItems);
                }, AttendeeProfileFragment::handleError));
    }

    public void bindAttendee(Attendee attendee) {
        // Runs for every attendee emission. It sets the title and avatar and binds the follow and
        // notes menu, whose two callbacks open a new note or the notes list for the given item.
        title.setTitle(attendee.badge().attrs().name());
        title.loadAvatar(attendee);
        unsubscribeOnDestroyView(mGuideActionFabController.bindFollowAndNotesButton(attendee, mMenuFab, getContext(),
                item -> getBaseActivity().switchContent(NewNoteFragment.newInstanceCreateNote(getBaseActivity(), item)),
                item -> getBaseActivity().switchContent(NotesFragment.newInstance(getBaseActivity(), item)),
                null));
    }

    public boolean onMenuItemClick(MenuItem item) {
        // Saving a contact needs the loaded attendee. Before the first load the click is still
        // consumed but does nothing, and other items are reported as not handled.
        if (item.getItemId() == R.id.action_save_contact) {
            Attendee attendee = attendeeSubject.getValue();
            if (attendee != null) {
                vCardController.saveContact(getBaseActivity(), attendee, appSettingsProvider.getHubSettings());
            }
            return true;
        }
        return false;
    }

    @Override
    public Observable<Attendee> getAttendeeObservable() {
        // Hides the subject so hosts can observe values but not push them.
        return attendeeSubject.asObservable();
    }

    @Override
    public Observable<Boolean> isMe() {
        // True only when a user attendee exists and its id equals this profile's id. It emits
        // again whenever the provider emits.
        return userAttendeeProvider.attendeeObservable()
                .map(me -> me != null && attendeeId.equals(me.id()));
    }

    @Override
    public void disableSwipeToRefresh(boolean disabled) {
        mSwipeLayout.setEnabled(!disabled);
    }

    @Override
    public void notifyPollUpdated(PollItemViewHolder pollViewHolder, QuickPollTimeLineItem data) {
        // Stores the changed poll in the shared dataset, then redraws the whole list because the
        // row position is not tracked here.
        mPollsReactiveDataset.updateItem(data);
        mTimeLineAdapter.notifyDataSetChanged();
    }

    @Override
    public Observable<QuickPollTimeLineItem> updatePoll(String id) {
        // Waits for dataset updates, flattens each emitted list and completes with the first poll
        // whose id matches. If the stream completes with no match, first() signals
        // NoSuchElementException.
        return mPollsReactiveDataset.update()
                .flatMap(Observable::from)
                .filter(poll -> id.equals(poll.id))
                .first();
    }
}
