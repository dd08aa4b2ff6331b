/*
 * Models one agenda session parsed from JSON by Jackson, with its times turned into LocalDateTime
 * and its track and speaker links kept as id lists. After parsing, a Settings value is attached
 * through withSettings. Until then settings is null, getFeatureId returns null and getTrackList
 * can only return the "none" track. Settings carries the time zone, feature identity and full
 * track list against which getTrackList resolves the session's track ids. Every change yields a
 * new immutable instance.
 */
package com.brivivel.android.app.model.features.items;

import android.content.Context;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.model.features.HasPriority;
import com.brivivel.android.app.model.features.base.JsonDefaults;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.google.auto.value.AutoValue;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A session of the agenda. "startTime"/"endTime" are ISO local date-times in the schedule's time zone;
 * "track" and "speakers" hold ids. {@link #settings()} is set by the schedule feature after parsing.
 */
@AutoValue
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class Session implements Parcelable, HasPriority, GuideItem, Bookmarkable, SearchableItem {

    @JsonCreator
    public static Session create(@JsonProperty("startTime") String startTime,
                                 @JsonProperty("endTime") String endTime,
                                 @JsonProperty("track") List<String> track,
                                 @JsonProperty("speakers") List<String> speakers,
                                 @JsonProperty("files") List<FileItem> files,
                                 @JsonProperty("location") String location,
                                 @JsonProperty("title") String title,
                                 @JsonProperty("type") String type,
                                 @JsonProperty("id") String id,
                                 @JsonProperty("description") String description,
                                 @JsonProperty("priority") Map<String, Double> priority) {
        // Times are parsed by JsonDefaults.localDateTime. settings starts as null because it is
        // @JsonIgnore and not part of the JSON. Arguments must match the accessor order, which
        // AutoValue uses for its constructor.
        return new AutoValue_Session(JsonDefaults.localDateTime(startTime), JsonDefaults.localDateTime(endTime),
                JsonDefaults.list(track), JsonDefaults.list(speakers), JsonDefaults.list(files),
                JsonDefaults.string(location), JsonDefaults.string(title), type == null ? "session" : type, id,
                JsonDefaults.string(description), JsonDefaults.priority(priority), null);
    }

    /**
     * ToStringSerializer writes the value's toString, which for LocalDateTime is its ISO-8601
     * text, instead of an object of its fields.
     */
    @JsonProperty("startTime")
    @JsonSerialize(using = ToStringSerializer.class)
    public abstract LocalDateTime startTime();

    @JsonProperty("endTime")
    @JsonSerialize(using = ToStringSerializer.class)
    public abstract LocalDateTime endTime();

    @JsonProperty("track")
    public abstract List<String> track();

    @JsonProperty("speakers")
    public abstract List<String> speakers();

    @JsonProperty("files")
    public abstract List<FileItem> files();

    @JsonProperty("location")
    public abstract String location();

    @JsonProperty("title")
    public abstract String title();

    @JsonProperty("type")
    public abstract String type();

    @JsonProperty("id")
    public abstract String id();

    @JsonProperty("description")
    public abstract String description();

    @JsonProperty("priority")
    public abstract Map<String, Double> priority();

    @Nullable
    @JsonIgnore
    public abstract Settings settings();

    /**
     * This session with the settings of its schedule feature.
     */
    public Session withSettings(Settings settings) {
        // Returns a copy with only settings replaced. Passing null detaches the session from its
        // settings again.
        return new AutoValue_Session(startTime(), endTime(), track(), speakers(), files(), location(), title(),
                type(), id(), description(), priority(), settings);
    }

    /**
     * The tracks of this session, or the "none" track when it has none.
     */
    public List<Track> getTrackList(Context context) {
        // A new list is built on every call, so callers may modify it without touching the session
        // or its settings.
        List<Track> tracks = new ArrayList<>();
        if (settings() != null) {
            // The order follows the settings' trackList, not the session's track ids: with
            // trackList t1, t2, t3 and track ids t3, t1, the result is t1, t3. Ids with no
            // matching track are ignored.
            for (Track track : settings().trackList()) {
                if (track().contains(track.id())) {
                    tracks.add(track);
                }
            }
        }
        // Covers both a session without settings and one whose ids match no track, so the returned
        // list is never empty.
        if (tracks.isEmpty()) {
            tracks.add(Track.none(context));
        }
        return tracks;
    }

    @Override
    public String getId() {
        return id();
    }

    @Override
    public String getFeatureId() {
        // Stays null until withSettings has attached settings.
        return settings() == null ? null : settings().featureId();
    }

    @Override
    public String getType() {
        return type();
    }

    @Override
    public String getTitle() {
        return title();
    }

    @Override
    public String getIconUrl() {
        return null;
    }

    @Override
    public Map<String, Double> getPriority() {
        return priority();
    }

    /**
     * What a session takes from its schedule feature.
     */
    @AutoValue
    public abstract static class Settings implements Parcelable {

        public static Settings create(ZoneId zoneId,
                                      String featureId,
                                      String featureName,
                                      List<Track> trackList,
                                      boolean multiTracks,
                                      boolean personalized) {
            return new AutoValue_Session_Settings(zoneId, featureId, featureName, trackList, multiTracks,
                    personalized);
        }

        /**
         * startTime and endTime carry no zone of their own, so this zone is what places them on
         * the timeline.
         */
        public abstract ZoneId zoneId();

        public abstract String featureId();

        public abstract String featureName();

        /**
         * Every track of the schedule, which getTrackList filters by the session's own track ids.
         */
        public abstract List<Track> trackList();

        public abstract boolean multiTracks();

        public abstract boolean personalized();
    }
}
