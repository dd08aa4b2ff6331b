/*
 * Holds a parsed agenda feature. create turns missing JSON values into defaults. postParseValidate
 * then finishes the object in place: it builds one Session.Settings from the feature's id, name,
 * tracks and Settings, swaps it into every session, and sorts sessions by start time, days by date
 * and tracks by title. Bookmarking and search both use one flat list of all sessions, taken from
 * days() in their current order.
 */
package com.brivivel.android.app.model.features.guide;

import android.os.Parcelable;

import com.brivivel.android.app.model.features.BookmarkableFeature;
import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.SearchableFeature;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.base.JsonDefaults;
import com.brivivel.android.app.model.features.items.Day;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Track;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * The agenda: days of sessions, the tracks and the schedule settings.
 */
@AutoValue
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class ScheduleFeature implements Feature, Parcelable, HasItems<Day>,
        BookmarkableFeature<Session>, SearchableFeature<Session> {
    /**
     * Type string used when the JSON has no type value.
     */
    public static final String TYPE = "feature-schedule";

    /**
     * Orders the tracks by title, the "none" track last.
     */
    public static final Comparator<Track> TRACKS_SORT_COMPARATOR = new Comparator<Track>() {
        @Override
        public int compare(Track first, Track second) {
            // A track is the none track when its id equals Track.NONE_ID; comparing the none track
            // with a track titled Keynote returns 1, so the none track sorts after it, and the
            // reverse call returns -1.
            final boolean firstNone = Track.NONE_ID.equals(first.id());
            final boolean secondNone = Track.NONE_ID.equals(second.id());
            if (firstNone != secondNone) {
                return firstNone ? 1 : -1;
            }
            // Reached when both or neither track is the none track: titles compare ignoring case,
            // so alpha sorts before Beta, and two none tracks are ordered by title as well.
            return first.title().compareToIgnoreCase(second.title());
        }
    };

    private static final Comparator<Session> SESSIONS_BY_TIME = new Comparator<Session>() {
        @Override
        public int compare(Session first, Session second) {
            // Natural order of the start times; Collections.sort is stable, so sessions with equal
            // start times keep their list order.
            return first.startTime().compareTo(second.startTime());
        }
    };

    private static final Comparator<Day> DAYS_BY_DATE = new Comparator<Day>() {
        @Override
        public int compare(Day first, Day second) {
            return first.date().compareTo(second.date());
        }
    };

    @JsonCreator
    public static ScheduleFeature create(@JsonProperty("type") String type,
                                         @JsonProperty("id") String id,
                                         @JsonProperty("name") String name,
                                         @JsonProperty("icon") String icon,
                                         @JsonProperty("sorting") String sorting,
                                         @JsonProperty("priority") Map<String, Double> priority,
                                         @JsonProperty("tracks") List<Track> tracks,
                                         @JsonProperty("days") List<Day> days,
                                         @JsonProperty("settings") Settings settings) {
        // A null type falls back to TYPE, and null settings fall back to Settings.create(null,
        // false, false), which takes the device's default time zone with multi-track and
        // personalization off. The id passes through as given. The other strings, the priority map
        // and both lists go through JsonDefaults.
        return new AutoValue_ScheduleFeature(type == null ? TYPE : type, id, JsonDefaults.string(name),
                JsonDefaults.string(icon), JsonDefaults.string(sorting), JsonDefaults.priority(priority),
                JsonDefaults.list(tracks), JsonDefaults.list(days),
                settings == null ? Settings.create(null, false, false) : settings);
    }

    @JsonProperty("tracks")
    public abstract List<Track> tracks();

    @JsonProperty("days")
    public abstract List<Day> days();

    @JsonProperty("settings")
    public abstract Settings settings();

    /**
     * Whether sessions run in parallel tracks (the agenda then offers track filters).
     */
    public boolean hasMultiTracks() {
        return settings().multiTrack();
    }

    @Override
    public List<Day> getItems() {
        return days();
    }

    @Override
    public List<Session> getBookmarkableItems() {
        return getSessions();
    }

    @Override
    public List<Session> getSearchableItems() {
        return getSessions();
    }

    /**
     * Builds a new list on each call by appending each day's sessions in day order; days [D1: s1,
     * s2] and [D2: s3] give [s1, s2, s3], and no days give an empty list. Adding to or removing
     * from the result leaves the days untouched.
     */
    private List<Session> getSessions() {
        final List<Session> sessions = new ArrayList<>();
        for (Day day : days()) {
            sessions.addAll(day.sessions());
        }
        return sessions;
    }

    @Override
    public Map<String, Double> getPriority() {
        return priority();
    }

    /**
     * Hands the sessions the schedule's settings, and orders the days and sessions by time.
     */
    @Override
    public void postParseValidate() {
        // Built once and shared by every session; the time zone id passes through
        // JsonDefaults.zoneId before the sessions get it.
        final Session.Settings sessionSettings = Session.Settings.create(
                JsonDefaults.zoneId(settings().timeZone()),
                id(),
                name(),
                tracks(),
                settings().multiTrack(),
                settings().isPersonalized());
        for (Day day : days()) {
            final List<Session> sessions = day.sessions();
            for (int i = 0; i < sessions.size(); i++) {
                // withSettings returns a session that is written back at the same index, so each
                // day's sessions list must support set.
                sessions.set(i, sessions.get(i).withSettings(sessionSettings));
            }
            Collections.sort(sessions, SESSIONS_BY_TIME);
        }
        // Sorts the lists returned by days() and tracks() in place, so they must be mutable, and
        // any holder of those lists sees the new order.
        Collections.sort(days(), DAYS_BY_DATE);
        Collections.sort(tracks(), TRACKS_SORT_COMPARATOR);
    }

    /**
     * Settings of the agenda: its time zone id, whether sessions run in parallel tracks and whether
     * sessions can be added to the personal agenda.
     */
    @AutoValue
    @JsonIgnoreProperties(ignoreUnknown = true)
    public abstract static class Settings implements Parcelable {

        /**
         * A null or empty timeZone becomes the id of the device's default zone at call time, so
         * settings made here never have a null or empty timeZone().
         */
        @JsonCreator
        public static Settings create(@JsonProperty("timeZone") String timeZone,
                                      @JsonProperty("multiTrack") boolean multiTrack,
                                      @JsonProperty("isPersonalized") boolean isPersonalized) {
            return new AutoValue_ScheduleFeature_Settings(
                    timeZone == null || timeZone.isEmpty() ? TimeZone.getDefault().getID() : timeZone,
                    multiTrack, isPersonalized);
        }

        @JsonProperty("timeZone")
        public abstract String timeZone();

        @JsonProperty("multiTrack")
        public abstract boolean multiTrack();

        @JsonProperty("isPersonalized")
        public abstract boolean isPersonalized();
    }
}
