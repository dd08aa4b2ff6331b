/*
 * Lists the places of a map feature and lets rows be bookmarked; a button opens the favourites
 * screen. `injectMembers` supplies the injected members, and `onViewCreated` binds the views,
 * builds the adapter and subscribes to config updates that refill the list. Pull-to-refresh only
 * asks the provider to reload, and the reloaded config arrives through the same subscription,
 * which stops the spinner. Tapping a row reports it to analytics and opens the place. `onResume`
 * refreshes bookmark state and redraws the rows.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.BaseFeatureItemsAdapter;
import com.brivivel.android.app.adapters.delegates.AttendeeDelegate;
import com.brivivel.android.app.adapters.delegates.ExhibitorDelegate;
import com.brivivel.android.app.adapters.delegates.PlaceDelegate;
import com.brivivel.android.app.adapters.delegates.SessionDelegate;
import com.brivivel.android.app.adapters.delegates.SpeakerDelegate;
import com.brivivel.android.app.adapters.delegates.SponsorDelegate;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.PlaceParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.outline.FragmentViews;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.github.clans.fab.FloatingActionButton;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;

import java.util.ArrayList;
import java.util.List;

import app.guide.listeners.PlacesEmptyObserver;

import rx.android.schedulers.AndroidSchedulers;

/**
 * The places of a map feature as a list; places can be bookmarked and the bookmarked ones are opened with
 * the favourites button.
 */
@FragmentWithArgs
public class MapListFragment extends BaseAppFragment implements AppStageInjectable {

    @Arg
    public String featureId;

    public KeenHelper mKeenHelper;
    public FollowBookmarkController mBookmarkController;

    public RecyclerView mRecyclerView;
    public SwipeRefreshLayout mSwipeRefreshLayout;
    public View mNoContentTextView;
    public FloatingActionButton mFab;
    /**
     * Colour passed to `Utils.setFabColor` for the favourites button.
     */
    public int mFabColor;

    public BaseFeatureItemsAdapter mPlacesAdapter;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_map_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must run before any of the view fields below are used; its result is kept in
        // `removeOnDestroyView`.
        removeOnDestroyView = FragmentViews.bind(this, this);

        Context context = getContext();
        // The adapter is given delegates for several item kinds, while this screen only feeds it
        // the map feature's items; the place delegate gets the bookmark controller.
        mPlacesAdapter = new BaseFeatureItemsAdapter(context, SponsorDelegate.create(context), SpeakerDelegate.create(context),
                ExhibitorDelegate.create(context), SessionDelegate.searchingSession(context),
                PlaceDelegate.create(context, mBookmarkController, true), AttendeeDelegate.create(context));
        mPlacesAdapter.setOnItemClickListener(item -> {
            // The cast requires every clicked item to be a `Place`.
            Place place = (Place) item;
            // Analytics are reported with the feature id and the place's type and id before the
            // place screen opens.
            mKeenHelper.reportObjectDetails(featureId, place.type(), place.id());
            contentSwitcher().switchContent(ContentTypes.PLACE, PlaceParams.create(place));
        });
        // Registered before any items are set, so the observer also sees the first fill of the
        // list.
        mPlacesAdapter.registerAdapterDataObserver(new PlacesEmptyObserver(this));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(mPlacesAdapter);

        Utils.setFabColor(mFab, mFabColor);
        // The refresh gesture only starts a reload; the spinner is stopped when the next config
        // arrives below.
        mSwipeRefreshLayout.setOnRefreshListener(() -> getAppStageComponent().getAppConfigsProvider().reload());

        unsubscribeOnDestroyView(getAppStageComponent().getAppConfigsProvider().appStageConfigUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(config -> {
                    // The spinner is turned off on every emission, including ones not caused by a
                    // pull.
                    mSwipeRefreshLayout.setRefreshing(false);
                    Feature feature = config.data().getFeatureById(featureId);
                    // A missing feature, or one that is not a `MapFeature`, yields an empty list
                    // and so empties the adapter.
                    List<Object> places = new ArrayList<>();
                    if (feature instanceof MapFeature) {
                        places.addAll(((MapFeature) feature).getItems());
                    }
                    mPlacesAdapter.setItems(places, false);
                }));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The controller is updated first so the full rebind that follows draws rows with its
        // current bookmark state.
        mBookmarkController.update();
        mPlacesAdapter.notifyDataSetChanged();
    }

    public void onFavoritesClick() {
        // Opens the favourites pager with the "mapPlace" argument.
        getBaseActivity().switchContent(FavoritesNotesPagerFragment.newInstance(getBaseActivity(), "mapPlace"));
    }
}
