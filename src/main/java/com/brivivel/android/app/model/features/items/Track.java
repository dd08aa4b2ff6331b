/*
 * Holds one agenda track parsed from JSON, keeping its color as text and turning it into an
 * Android color int only when parseColor is called. The Jackson creator defaults type to "track"
 * and runs color, title and priority through JsonDefaults. none builds a local pseudo track under
 * the fixed NONE_ID.
 */
package com.brivivel.android.app.model.features.items;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcelable;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.features.HasPriority;
import com.brivivel.android.app.model.features.base.JsonDefaults;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.Map;

/**
 * A track of the agenda; sessions refer to tracks by id.
 */
@AutoValue
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class Track implements Parcelable, HasPriority {
    /**
     * Id given to the pseudo track from none(), so code can recognise that track by its id.
     */
    public static final String NONE_ID = "id_none";

    @JsonCreator
    public static Track create(@JsonProperty("color") String color,
                               @JsonProperty("title") String title,
                               @JsonProperty("type") String type,
                               @JsonProperty("id") String id,
                               @JsonProperty("priority") Map<String, Double> priority) {
        // A missing type becomes "track"; id passes through unchanged.
        return new AutoValue_Track(JsonDefaults.string(color), JsonDefaults.string(title),
                type == null ? "track" : type, id, JsonDefaults.priority(priority));
    }

    /**
     * The pseudo track of the sessions without a track.
     */
    public static Track none(Context context) {
        // The color is empty, so parseColor on this track returns transparent; the title comes
        // from the localized "other" string.
        return create("", context.getString(R.string.other), "track", NONE_ID,
                Collections.<String, Double>emptyMap());
    }

    @JsonProperty("color")
    public abstract String color();

    @JsonProperty("title")
    public abstract String title();

    @JsonProperty("type")
    public abstract String type();

    @JsonProperty("id")
    public abstract String id();

    @JsonProperty("priority")
    public abstract Map<String, Double> priority();

    /**
     * The track color ("#rrggbb"), transparent when absent or malformed.
     */
    public int parseColor() {
        // Color.parseColor accepts forms such as "#rrggbb" and "#aarrggbb"; for example "#ff0000"
        // gives 0xFFFF0000. Malformed text throws IllegalArgumentException and an empty string
        // fails on its first character, so catching RuntimeException covers both.
        try {
            return Color.parseColor(color());
        } catch (RuntimeException e) {
            return Color.TRANSPARENT;
        }
    }

    @Override
    public Map<String, Double> getPriority() {
        return priority();
    }
}
