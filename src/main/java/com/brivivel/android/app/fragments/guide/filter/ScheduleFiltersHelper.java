/*
 * Finds the distinct tracks used by a list of sessions, limited to tracks the schedule feature
 * lists plus the none track, and sorts them with the feature's track comparator. hasFilters is
 * true only when isFilterFeaturePresent holds and at least two such tracks are in use.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.content.Context;

import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Track;
import com.brivivel.android.app.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ScheduleFiltersHelper {

  /**
   * Extracts unique {@link Track}s from given sessions
   *
   * @return unique {@link Track}s list
   */
  public static ArrayList<Track> getUniqueTracks(List<Session> sessions, ScheduleFeature scheduleFeature, Context context) {
    Map<String, Track> filterTracksMap = new HashMap<>(scheduleFeature.tracks().size());
    for (Track track : scheduleFeature.tracks()) {
      filterTracksMap.put(track.id(), track);
    }

    // Registering the none track's id lets sessions whose track list contains it count toward the
    // result.
    filterTracksMap.put("id_none", Track.none(context));

    ArrayList<Track> fetched = new ArrayList<>();
    Set<String> trackIdsSet = new HashSet<>();
    for (Session session : sessions) {
      for (Track track : session.getTrackList(context)) {
        final String trackId = track.id();
        // Track ids are deduplicated across all sessions, so the first occurrence wins; the object
        // added is the session's track, not the feature's entry.
        if (!trackIdsSet.contains(trackId) && filterTracksMap.containsKey(trackId)) {
          trackIdsSet.add(trackId);
          fetched.add(track);
        }
      }
    }

    Collections.sort(fetched, ScheduleFeature.TRACKS_SORT_COMPARATOR);
    return fetched;
  }

  public static boolean hasFilters(List<Session> sessions, ScheduleFeature scheduleFeature, Context context) {
    // The && short-circuits, so tracks are not collected when the feature check fails.
    return  isFilterFeaturePresent(scheduleFeature) && getUniqueTracks(sessions, scheduleFeature, context).size() > 1;
  }

  public static boolean isFilterFeaturePresent(ScheduleFeature scheduleFeature) {
    return Utils.nullSafe(scheduleFeature::hasMultiTracks, false);
  }
}
