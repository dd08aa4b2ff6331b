/*
 * Lists the sessions of one schedule feature that have at least one of the selected tracks, in day
 * order. onViewCreated wires the adapter, whose taps report the session and open it, then calls
 * showSessions. That method finds the schedule in the app config, flattens its sessions and
 * compares each session's tracks with the selection as bit maps built from one list of the
 * schedule's track ids. The resulting count drives the summary or the empty text through the base
 * class.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.os.Bundle;
import android.view.View;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.adapters.guide.schedule.FilteredSessionsAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Track;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.SessionParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.widget.controller.SessionReminderController;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * The sessions of a schedule that belong to one of the selected tracks.
 */
@FragmentWithArgs
public class ScheduleFilteredListFragment extends BaseFilteredListFragment implements AppStageInjectable {

    @Arg
    public ScheduleFiltersFragment.ScheduleFilterData filterData;

    public KeenHelper mKeenHelper;
    public SessionReminderController mSessionReminderController;

    public FilteredSessionsAdapter adapter;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new FilteredSessionsAdapter(getContext(), mSessionReminderController, false);
        adapter.setOnSessionClickListener(session -> {
            mKeenHelper.reportObjectDetails(filterData.featureId, session.type(), session.id());
            contentSwitcher().switchContent(ContentTypes.SESSION, SessionParams.create(session));
        });
        mRecyclerView.setAdapter(adapter);
        showSessions();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds every row on each resume; the adapter was created in onViewCreated, which runs
        // first.
        adapter.notifyDataSetChanged();
    }

    public void showSessions() {
        AppStageConfig config = getAppStageComponent().getAppConfigsProvider().getAppStageConfig();
        Feature feature = config != null ? config.data().getFeatureById(filterData.featureId) : null;
        List<Session> result = new ArrayList<>();
        if (feature instanceof ScheduleFeature) {
            ScheduleFeature schedule = (ScheduleFeature) feature;
            List<Session> sessions = ScheduleFiltersFragment.sessionsOf(schedule);
            // Bit positions only mean something against this list, so the selection and every
            // session are mapped with the same scheduleTrackIds within this one call.
            List<String> scheduleTrackIds = new ArrayList<>();
            for (Track track : ScheduleFiltersHelper.getUniqueTracks(sessions, schedule, getContext())) {
                scheduleTrackIds.add(track.id());
            }
            // Example: schedule tracks [a, b, c] and selected [c] give bit 2, value 4; selected
            // ids that are not in the schedule list add no bit.
            BigInteger selected = StrippedSession.trackMapOf(filterData.trackIds, scheduleTrackIds);
            for (Session session : sessions) {
                List<String> trackIds = new ArrayList<>();
                for (Track track : session.getTrackList(getContext())) {
                    trackIds.add(track.id());
                }
                // A session with tracks [a, c] maps to 5, and 5 AND 4 is 4, not zero, so it is
                // kept; a session without tracks maps to 0 and never matches, and an empty
                // selection matches nothing.
                if (StrippedSession.create(session, trackIds, scheduleTrackIds).matches(selected)) {
                    result.add(session);
                }
            }
        }
        adapter.setSessions(result);
        showResultsCount(result.size());
    }
}
