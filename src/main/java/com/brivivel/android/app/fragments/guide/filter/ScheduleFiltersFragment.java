/*
 * Lets the user pick tracks of one schedule feature and opens the filtered session list for them.
 * onViewCreated finds the schedule in the app config, turns each distinct track used by its
 * sessions into an option and preselects the ids passed in selectedTrackIds. The apply button
 * stays enabled only while something is checked. showResults packs the feature id and the checked
 * ids into a ScheduleFilterData and switches to ScheduleFilteredListFragment, which rebuilds the
 * same track list to compare against. The nested data class crosses screens as a parcelable,
 * written through ScheduleFilterDataParcelablePlease.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.Day;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Track;
import com.brivivel.android.app.utils.Utils;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;

import java.util.ArrayList;
import java.util.List;

import app.guide.filter.listeners.ScheduleFilterDataCreator;

/**
 * Filters the schedule by tracks: the tracks used by the sessions of the schedule, checked ones are kept.
 */
@FragmentWithArgs
public class ScheduleFiltersFragment extends BaseFilterFragment {

    /** The filter: the schedule and the ids of the checked tracks. */
    public static class ScheduleFilterData implements Parcelable {

        public static final Parcelable.Creator CREATOR = new ScheduleFilterDataCreator();

        public String featureId;
        /**
         * Starts as an empty list, but create and the parcel reader can both set it to null.
         */
        public ArrayList<String> trackIds = new ArrayList<>();

        public static ScheduleFilterData create(String featureId, ArrayList<String> trackIds) {
            ScheduleFilterData data = new ScheduleFilterData();
            data.featureId = featureId;
            data.trackIds = trackIds;
            return data;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            ScheduleFilterDataParcelablePlease.writeToParcel(this, dest, flags);
        }
    }

    @Arg
    public String featureId;

    @Arg(required = false)
    public ArrayList<String> selectedTrackIds;

    public RecyclerView mRecyclerView;

    public final OptionsAdapter adapter = new OptionsAdapter();

    /**
     * Flattens the days' session lists in day order; both the days and each day's list pass
     * through Utils.emptyIfNull first. The result screen calls this too, so both screens build
     * their tracks from the same sessions.
     */
    public static List<Session> sessionsOf(ScheduleFeature feature) {
        List<Session> sessions = new ArrayList<>();
        for (Day day : Utils.emptyIfNull(feature.days())) {
            sessions.addAll(Utils.emptyIfNull(day.sessions()));
        }
        return sessions;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_schedule_filters;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.filter_by_track);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupList(mRecyclerView, adapter);
        // The callback keeps the button disabled whenever the selection is empty, so an empty
        // track list is never applied from this screen.
        adapter.onSelectionChanged = () -> mApplyButton.setEnabled(!adapter.selected.isEmpty());

        AppStageConfig config = getAppStageComponent().getAppConfigsProvider().getAppStageConfig();
        Feature feature = config != null ? config.data().getFeatureById(featureId) : null;
        List<Option> options = new ArrayList<>();
        if (feature instanceof ScheduleFeature) {
            ScheduleFeature schedule = (ScheduleFeature) feature;
            for (Track track : ScheduleFiltersHelper.getUniqueTracks(sessionsOf(schedule), schedule, getContext())) {
                options.add(new Option(track.id(), track.title(), track.parseColor()));
            }
        }
        adapter.setOptions(options, selectedTrackIds);
        // Sets the button once for the preselected ids, without relying on setOptions to fire the
        // callback.
        mApplyButton.setEnabled(!adapter.selected.isEmpty());
    }

    @Override
    public void reset() {
        adapter.clearSelection();
    }

    @Override
    public void showResults() {
        ScheduleFilterData data = ScheduleFilterData.create(featureId, adapter.getSelected());
        getBaseActivity().switchContent(ScheduleFilteredListFragmentBuilder.newScheduleFilteredListFragment(data));
    }
}
