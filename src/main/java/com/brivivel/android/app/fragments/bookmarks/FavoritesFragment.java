/*
 * Shows the user's favourites for the event in a RecyclerView, optionally limited to one feature.
 * Whenever the briefcases state changes or a new event config arrives, collectFavorites rebuilds
 * the whole list. It indexes followable items and schedule sessions from the current config by id,
 * then walks the briefcases in their stored order and resolves each one to an item. Pull to
 * refresh asks briefcaseHelper to sync, and the sync flag in the state drives the refresh spinner.
 * Tapping an item navigates to its details, reporting it through mKeenHelper first when it is a
 * GuideItem.
 */
package com.brivivel.android.app.fragments.bookmarks;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.FavoritesAdapter;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.Followable;
import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.briefcase.bookmarks.FollowBriefcase;
import com.brivivel.android.app.model.briefcase.bookmarks.ScheduleBriefcase;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.Day;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.ui.navigation.NavigationParams;
import com.brivivel.android.app.ui.navigation.SwitcherParams;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.outline.FragmentViews;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.brivivel.android.app.widget.controller.SessionReminderController;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.yheriatovych.reductor.Cursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.bookmarks.actions.FavoritesEmptyStateObserver;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The favourites of the user in the event: followed speakers, sponsors, exhibitors, places and people and
 * the sessions of the user's schedule, optionally only those of one feature.
 */
@FragmentWithArgs
public class FavoritesFragment extends BaseAppFragment implements AppStageInjectable {

    /**
     * appId must be present in the arguments; eventId and featureId are optional and stay null
     * when absent.
     */
    @Arg
    public String appId;

    @Arg(required = false)
    public String eventId;

    /**
     * When set, GuideItems of any other feature are dropped, while items that are not GuideItems
     * are always kept.
     */
    @Arg(required = false)
    public String featureId;

    public KeenHelper mKeenHelper;
    public UserProfileProvider userProfileProvider;
    public AppMetadataHelper mAppMetadataHelper;
    /**
     * The event id a briefcase must carry to be listed. It is compared with TextUtils.equals, so a
     * null value matches only briefcases that have no event id.
     */
    public String briefcaseEventId;
    public BriefcaseHelper briefcaseHelper;
    public FollowBookmarkController mBookmarkController;
    public SessionReminderController mSessionReminderController;
    public Cursor<HubSettings> hubSettingsCursor;
    public AppConfigsProvider appConfigsProvider;
    public Cursor<Briefcases.State> briefcasesStateCursor;

    public TextView mEmptyText;
    public RecyclerView mRecyclerView;
    public SwipeRefreshLayout mSwipeRefreshLayout;

    public FavoritesAdapter favoritesAdapter;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_favorites;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        removeOnDestroyView = FragmentViews.bind(this, this);

        // Hub settings are read from the cursor's state once, when the view is created.
        favoritesAdapter = new FavoritesAdapter(getContext(), hubSettingsCursor.getState(),
                mBookmarkController, mSessionReminderController);
        favoritesAdapter.setOnItemClickListener(this::onItemClick);
        favoritesAdapter.registerAdapterDataObserver(new FavoritesEmptyStateObserver(this, null));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(favoritesAdapter);

        // Refreshing only starts a sync; the state subscription below stops the spinner once the
        // state's sync flag turns false.
        mSwipeRefreshLayout.setOnRefreshListener(() -> briefcaseHelper.sync());

        // the favourite sessions are looked up in the event's config: collected again when the config arrives
        unsubscribeOnDestroyView(Observable.merge(RxUtils.asObservable(briefcasesStateCursor),
                        appConfigsProvider.appStageConfigUpdates().map(config -> briefcasesStateCursor.getState()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> {
                    // The spinner mirrors the sync flag of every emitted state, so it also shows
                    // for syncs that were not started by a pull.
                    mSwipeRefreshLayout.setRefreshing(state.viewState().sync());
                    mBookmarkController.update();
                    // Each emission rebuilds the complete list from scratch, whether the trigger
                    // was a briefcase change or a new config.
                    favoritesAdapter.setItems(collectFavorites(state), true);
                }));
    }

    public void onItemClick(Object item) {
        // Items without a navigation target give null params, and the tap is then ignored.
        SwitcherParams params = NavigationParams.fromObjectItem(item);
        if (params != null) {
            if (item instanceof GuideItem) {
                GuideItem guideItem = (GuideItem) item;
                // Only GuideItems are reported, and only when navigation will happen.
                mKeenHelper.reportObjectDetails(guideItem.getFeatureId(), guideItem.getType(), guideItem.getId(), null, "favorites");
            }
            contentSwitcher().switchContent(params);
        }
    }

    /** The favourite items of the event, in the order they were added. */
    public List<Object> collectFavorites(Briefcases.State state) {
        // The id lookups are built fresh on each call. With a null config both maps stay empty, so
        // only follows that keep their own target can appear.
        Map<String, Session> sessions = new HashMap<>();
        Map<String, Followable> followables = new HashMap<>();
        AppStageConfig config = appConfigsProvider.getAppStageConfig();
        if (config != null) {
            // Every feature with items contributes its Followable items, and a later item with the
            // same id replaces an earlier one.
            for (HasItems<?> feature : config.data().getFeaturesByClass(HasItems.class)) {
                for (Object item : Utils.emptyIfNull(feature.getItems())) {
                    if (item instanceof Followable) {
                        followables.put(((Followable) item).getId(), (Followable) item);
                    }
                }
            }
            // Sessions from every day of every schedule feature share one map keyed by session id.
            for (ScheduleFeature feature : config.data().getFeaturesByClass(ScheduleFeature.class)) {
                for (Day day : Utils.emptyIfNull(feature.days())) {
                    for (Session session : Utils.emptyIfNull(day.sessions())) {
                        sessions.put(session.id(), session);
                    }
                }
            }
        }

        List<Object> result = new ArrayList<>();
        // The result keeps the briefcases' order in the state, not the order of the config.
        for (Briefcase briefcase : state.briefcases()) {
            // Hidden briefcases are skipped before any lookup is made.
            if (briefcase.isBriefcaseHidden()) {
                continue;
            }
            Object item = null;
            if (briefcase instanceof FollowBriefcase) {
                FollowBriefcase follow = (FollowBriefcase) briefcase;
                // Follows of other events leave item null and are dropped further down.
                if (TextUtils.equals(follow.getEventId(), briefcaseEventId)) {
                    // only profiles keep their target: the other followed items are found in the event's features
                    item = follow.getTarget() != null ? follow.getTarget() : followables.get(follow.getTargetId());
                }
            } else if (briefcase instanceof ScheduleBriefcase) {
                ScheduleBriefcase schedule = (ScheduleBriefcase) briefcase;
                if (TextUtils.equals(schedule.getEventId(), briefcaseEventId)) {
                    // A schedule entry whose session is not in the current config resolves to null
                    // and is skipped.
                    item = sessions.get(schedule.getTargetId());
                }
            }
            // Covers other briefcase kinds, other events and ids that the config does not contain.
            if (item == null) {
                continue;
            }
            // Example: featureId "f1" keeps a session of feature "f1", drops one of "f2", and
            // keeps any item that is not a GuideItem.
            if (featureId != null && item instanceof GuideItem && !featureId.equals(((GuideItem) item).getFeatureId())) {
                continue;
            }
            result.add(item);
        }
        return result;
    }
}
