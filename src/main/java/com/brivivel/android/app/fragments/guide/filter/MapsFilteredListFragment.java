/*
 * Lists the places of one map feature whose group id is among the selected group ids, in the order
 * the feature holds them. The filter arrives as the filterData argument, and the analytics helper
 * and bookmark controller are set by the component in injectMembers. onViewCreated builds the
 * adapter, finds the feature in the current app config, filters it and shows the count. Tapping a
 * row reports it and opens the place, and each resume refreshes bookmark state and rebinds the
 * rows.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.brivivel.android.app.adapters.BaseFeatureItemsAdapter;
import com.brivivel.android.app.adapters.delegates.AttendeeDelegate;
import com.brivivel.android.app.adapters.delegates.ExhibitorDelegate;
import com.brivivel.android.app.adapters.delegates.PlaceDelegate;
import com.brivivel.android.app.adapters.delegates.SessionDelegate;
import com.brivivel.android.app.adapters.delegates.SpeakerDelegate;
import com.brivivel.android.app.adapters.delegates.SponsorDelegate;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.guide.MapFiltersFragment;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.PlaceParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;

import java.util.ArrayList;
import java.util.List;

/**
 * The places of a map that belong to one of the selected groups.
 */
@FragmentWithArgs
public class MapsFilteredListFragment extends BaseFilteredListFragment implements AppStageInjectable {

    @Arg
    public MapFiltersFragment.PlacesFilterData filterData;

    public KeenHelper mKeenHelper;
    public FollowBookmarkController mBookmarkController;

    public BaseFeatureItemsAdapter adapter;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = getContext();
        adapter = new BaseFeatureItemsAdapter(context, SponsorDelegate.create(context), SpeakerDelegate.create(context),
                ExhibitorDelegate.create(context), SessionDelegate.searchingSession(context),
                PlaceDelegate.create(context, mBookmarkController, true), AttendeeDelegate.create(context));
        // The cast holds because only Place objects are ever put into this adapter, even though it
        // has delegates for other item kinds.
        adapter.setOnItemClickListener(item -> {
            Place place = (Place) item;
            mKeenHelper.reportObjectDetails(filterData.featureId, place.type(), place.id());
            contentSwitcher().switchContent(ContentTypes.PLACE, PlaceParams.create(place));
        });
        mRecyclerView.setAdapter(adapter);

        AppStageConfig config = getAppStageComponent().getAppConfigsProvider().getAppStageConfig();
        // With no config loaded, or a feature id that is missing or not a map, places stays empty
        // and the screen shows the empty text.
        Feature feature = config != null ? config.data().getFeatureById(filterData.featureId) : null;
        List<Object> places = new ArrayList<>();
        if (feature instanceof MapFeature) {
            for (Place place : Utils.emptyIfNull(((MapFeature) feature).places())) {
                // A place matches when its group id is in the selected list; with groups [g1, g3],
                // places in g1 or g3 are kept and one in g2 is dropped.
                if (filterData.groupIds.contains(place.getGroupId())) {
                    places.add(place);
                }
            }
        }
        adapter.setItems(places, false);
        showResultsCount(places.size());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The bookmark state is refreshed before notifyDataSetChanged so the rebound rows show it;
        // adapter was created in onViewCreated, which runs before onResume.
        mBookmarkController.update();
        adapter.notifyDataSetChanged();
    }
}
