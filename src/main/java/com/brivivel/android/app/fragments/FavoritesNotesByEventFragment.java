/*
 * Builds the list of events that the user's visible bookmark briefcases belong to, filters it by
 * the search text and opens the chosen event's favourites and notes. Each time the briefcase state
 * cursor or the search query emits, combineLatest runs collectEvents and then filter. The result
 * replaces the adapter's items on the main thread, and the refresh spinner mirrors the briefcase
 * sync flag. Event names and cards come from the events cache stored under
 * BuilderStorageKeys.EVENTS. Pulling to refresh asks the briefcase helper to sync and the profile
 * provider to reload.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.BuilderEvents;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.fragments.base.AbstractSearchableFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.briefcase.bookmarks.BookmarkBriefcase;
import com.brivivel.android.app.model.config.Appearance;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.persistance.BuilderStorageKeys;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.SwitcherParams;
import com.brivivel.android.app.ui.navigation.params.BaseFragmentParams;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.search.SearchView;
import com.squareup.picasso.Picasso;
import com.yheriatovych.reductor.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.ui.listeners.EventHolderValue;
import app.ui.listeners.FavoritesEmptyStateObserver;
import app.ui.transition.TransitionFactory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Favourites and notes outside an event: lists the events the user has favourites or notes in; an event
 * opens its favourites and notes.
 */
public class FavoritesNotesByEventFragment extends AbstractSearchableFragment<SearchView> implements AppStageInjectable {

    public String mAppId;
    public boolean isSingle;
    public BriefcaseHelper mBriefcaseHelper;
    public AppMetadataHelper mAppMetadataHelper;
    public UserProfileProvider userProfileProvider;
    public Cursor<Briefcases.State> briefcasesStateCursor;
    /**
     * The cursor is read only once, in onViewCreated, to colour the toolbar, so later colour
     * changes do not reach a view that already exists.
     */
    public Cursor<AppearanceSettings.Colors> colorsCursor;

    public Toolbar toolbar;
    public View mEmptyView;
    public TextView emptyTextView;
    public RecyclerView mRecyclerView;
    public SwipeRefreshLayout mSwipeRefreshLayout;
    public Drawable emptySearch;
    public Drawable emptyFavorites;

    /**
     * Created in onCreate, so the same adapter instance is reused and set on every RecyclerView
     * that a recreated view brings.
     */
    public EventsAdapter mAdapter;

    /** An event that has favourites or notes of the user. */
    public abstract static class EventHolder {

        /**
         * Factory that hides the concrete value class; collectEvents passes null for the
         * appearance.
         */
        public static EventHolder create(String name, String id, EventCard eventCard, Appearance appearance) {
            return new EventHolderValue(name, id, eventCard, appearance);
        }

        public abstract String getName();

        public abstract String getId();

        public abstract EventCard getEventCard();

        public abstract Appearance getAppearance();
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_favorites_by_event;
    }

    @Override
    public int getSearchViewId() {
        return R.id.search_view;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.favorites_and_notes);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Chooses the menu search mode of the base class before any view exists.
        setSearchType(SearchType.MENU);
        mAdapter = new EventsAdapter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment's own toolbar becomes the activity's action bar and is then coloured from
        // the current appearance colours.
        getBaseActivity().setSupportActionBar(toolbar);

        AppearanceSettings.Colors colors = colorsCursor.getState();
        toolbar.setTitle(getTitle(getContext()));
        toolbar.setTitleTextColor(colors.text());
        toolbar.setBackgroundColor(colors.background());
        toolbar.setNavigationIcon(Utils.tintedDrawable(getContext(), R.drawable.ic_arrow_back, colors.foreground()));
        toolbar.setNavigationOnClickListener(v -> closeFragment());

        // The observer is told of every adapter change, including the full reset that setItems
        // performs.
        mAdapter.registerAdapterDataObserver(new FavoritesEmptyStateObserver(this));
        // an event's favourites and notes open in the event's own stage
        mAdapter.setOnEventClickListener(holder -> contentSwitcher().switchContent(SwitcherParams.create(ContentTypes.FRAGMENT,
                BaseFragmentParams.create(FavoritesNotesPagerFragment.newInstance(mAppId, holder.getId())),
                TransitionFactory.activityBuilder().eventId(holder.getId()).build())));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);

        // A refresh only starts the sync and the reload. The spinner is set later by the
        // subscription below, from the sync flag of the briefcase view state.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            mBriefcaseHelper.sync();
            userProfileProvider.reload();
        });

        // combineLatest emits only after both the cursor stream and the search stream have emitted
        // once, then rebuilds the whole list whenever either changes. Each rebuild also loads the
        // events cache from the persister again.
        unsubscribeOnDestroyView(Observable.combineLatest(
                RxUtils.asObservable(briefcasesStateCursor),
                searchObs,
                (state, query) -> filter(collectEvents(state), query))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(events -> {
                    // The spinner state is read from the cursor's current state, because the
                    // combiner passes only the filtered list.
                    mSwipeRefreshLayout.setRefreshing(briefcasesStateCursor.getState().viewState().sync());
                    mAdapter.setItems(events);
                }));
    }

    /**
     * Returns the latest value held by mQuerySubject, with null (nothing typed yet) turned into an
     * empty string.
     */
    public String getSearchQuery() {
        String query = mQuerySubject.getValue();
        return query != null ? query : "";
    }

    /** The events the bookmarks and notes of the user belong to, in the order of the user's events. */
    public List<EventHolder> collectEvents(Briefcases.State state) {
        // The LinkedHashSet drops duplicate ids, so an event with several bookmark briefcases
        // appears once. It keeps the order in which briefcases first name each event. Hidden
        // briefcases and briefcases without an event id are skipped.
        Set<String> eventIds = new LinkedHashSet<>();
        for (Briefcase briefcase : state.briefcases()) {
            if (briefcase instanceof BookmarkBriefcase && !briefcase.isBriefcaseHidden()) {
                String eventId = ((BookmarkBriefcase<?>) briefcase).getEventId();
                if (eventId != null) {
                    eventIds.add(eventId);
                }
            }
        }

        // With no stored cache, or a cache without an event list, every event gets a null card.
        List<Event> knownEvents = Collections.emptyList();
        BuilderEvents.Cache cache = getAppStageComponent().getPersister().load(BuilderStorageKeys.EVENTS);
        if (cache != null && cache.events() != null) {
            knownEvents = cache.events();
        }

        List<EventHolder> result = new ArrayList<>();
        // Each id is matched by a linear scan of the cached events, and the first event with an
        // equal id wins. Example: ids [a, b] with a cache that holds only a give a with its card
        // and b with a null card.
        for (String eventId : eventIds) {
            EventCard card = null;
            for (Event event : knownEvents) {
                if (eventId.equals(event.id())) {
                    card = event.card();
                    break;
                }
            }
            // The application name is the label whenever the event is missing from the cache or
            // its card has no name. For example, an id found nowhere in the cache is listed under
            // the application name.
            String name = card != null && card.name() != null ? card.name() : mAppMetadataHelper.getApplicationName();
            result.add(EventHolder.create(name, eventId, card, null));
        }
        return result;
    }

    /**
     * An empty or null query returns the same list instance. Otherwise the order is kept and
     * matching is a case-insensitive substring test on the name in the default locale. For
     * example, "con" keeps "Tech Conference" and drops "Meetup".
     */
    public List<EventHolder> filter(List<EventHolder> events, String query) {
        if (TextUtils.isEmpty(query)) {
            return events;
        }
        String q = query.toLowerCase(Locale.getDefault());
        List<EventHolder> result = new ArrayList<>();
        for (EventHolder holder : events) {
            if (holder.getName().toLowerCase(Locale.getDefault()).contains(q)) {
                result.add(holder);
            }
        }
        return result;
    }

    /** The list of events. */
    public static class EventsAdapter extends RecyclerView.Adapter<EventsAdapter.ViewHolder> {

        /**
         * setItems copies the given list into this one, so later changes to the caller's list do
         * not reach the adapter.
         */
        public final List<EventHolder> items = new ArrayList<>();
        public rx.functions.Action1<EventHolder> clickListener;

        public void setItems(List<EventHolder> events) {
            items.clear();
            items.addAll(events);
            notifyDataSetChanged();
        }

        public void setOnEventClickListener(rx.functions.Action1<EventHolder> listener) {
            clickListener = listener;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_item_favorites_event, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            EventHolder item = items.get(position);
            holder.name.setText(item.getName());
            EventCard card = item.getEventCard();
            // The icon is loaded only when the card has an icon with a non-empty URL. Otherwise
            // the image is cleared, so a recycled row does not keep another event's icon.
            if (card != null && card.icon() != null && !TextUtils.isEmpty(card.icon().getURL())) {
                Picasso.with(holder.itemView.getContext()).load(card.icon().getURL()).into(holder.icon);
            } else {
                holder.icon.setImageDrawable(null);
            }
            // The listener field is read at click time, so a listener set after binding still
            // applies; with none set, clicks do nothing.
            holder.itemView.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.call(item);
                }
            });
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            public final TextView name;
            public final ImageView icon;

            public ViewHolder(View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.event_name);
                icon = itemView.findViewById(R.id.event_icon);
            }
        }
    }
}
