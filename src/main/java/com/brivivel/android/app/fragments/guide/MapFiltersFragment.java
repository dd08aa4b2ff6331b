/*
 * Lets the user pick which groups of a map feature's places to show, then opens the filtered list.
 * When the view is created, the fragment reads the current app stage config, finds the feature by
 * `featureId` and turns each unique group of its places into an option. It hands those options,
 * together with any preselected ids, to the adapter. The apply button is enabled only while at
 * least one option is selected. `reset` clears the selection, and `showResults` packs the feature
 * id and the selected ids into a `PlacesFilterData` that is passed to the filtered list fragment.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.guide.filter.BaseFilterFragment;
import com.brivivel.android.app.fragments.guide.filter.MapFiltersHelper;
import com.brivivel.android.app.fragments.guide.filter.MapsFilteredListFragmentBuilder;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.utils.Utils;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;

import java.util.ArrayList;
import java.util.List;

import app.guide.listeners.PlacesFilterDataCreator;

/**
 * Filters the places of a map by their groups.
 */
@FragmentWithArgs
public class MapFiltersFragment extends BaseFilterFragment {

    /** The filter: the map feature and the ids of the checked groups. */
    public static class PlacesFilterData implements Parcelable {

        /**
         * Android rebuilds the object from a `Parcel` through this creator; reading is delegated
         * to `PlacesFilterDataCreator`, which must read fields in the same order `writeToParcel`
         * writes them.
         */
        public static final Parcelable.Creator<PlacesFilterData> CREATOR = new PlacesFilterDataCreator();

        public String featureId;
        /**
         * Starts as an empty list, but `create` assigns whatever list it is given, so a null
         * argument leaves this field null.
         */
        public ArrayList<String> groupIds = new ArrayList<>();

        public static PlacesFilterData create(String featureId, ArrayList<String> groupIds) {
            PlacesFilterData data = new PlacesFilterData();
            data.featureId = featureId;
            data.groupIds = groupIds;
            return data;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writing is delegated to the generated helper, so field order here and in `CREATOR`
            // must stay in step.
            PlacesFilterDataParcelablePlease.writeToParcel(this, dest, flags);
        }
    }

    @Arg
    public String featureId;

    /**
     * Optional argument; it stays null when the builder was not given any ids.
     */
    @Arg(required = false)
    public ArrayList<String> selectedGroupIds;

    public RecyclerView mRecyclerView;

    public final OptionsAdapter adapter = new OptionsAdapter();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_map_filters;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.filter_by_category);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupList(mRecyclerView, adapter);
        // From here on the apply button follows the adapter's selection, so it is disabled
        // whenever nothing is checked.
        adapter.onSelectionChanged = () -> mApplyButton.setEnabled(!adapter.selected.isEmpty());

        AppStageConfig config = getAppStageComponent().getAppConfigsProvider().getAppStageConfig();
        // The config can be null before it has loaded; then there is no feature, the option list
        // stays empty and the button ends up disabled.
        Feature feature = config != null ? config.data().getFeatureById(featureId) : null;
        List<Option> options = new ArrayList<>();
        if (feature instanceof MapFeature) {
            MapFeature map = (MapFeature) feature;
            for (Group group : MapFiltersHelper.getUniqueGroups(Utils.emptyIfNull(map.places()), map, getContext())) {
                options.add(new Option(group.id(), group.name(), 0));
            }
        }
        // Preselected ids are passed with the options, so reopening the screen with earlier
        // choices shows them checked.
        adapter.setOptions(options, selectedGroupIds);
        // Sets the starting enabled state directly, so preselected ids enable the button before
        // any user change.
        mApplyButton.setEnabled(!adapter.selected.isEmpty());
    }

    @Override
    public void reset() {
        adapter.clearSelection();
    }

    @Override
    public void showResults() {
        // For example, feature "f1" with groups "a" and "c" checked gives data with `featureId`
        // "f1" and `groupIds` ["a", "c"], which becomes the filtered list's argument.
        PlacesFilterData data = PlacesFilterData.create(featureId, adapter.getSelected());
        getBaseActivity().switchContent(MapsFilteredListFragmentBuilder.newMapsFilteredListFragment(data));
    }
}
