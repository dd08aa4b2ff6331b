/*
 * Config of a container app: adds an optional appearance and a single flag to ConfigDetails, and
 * reports itself as event-like only when single is true. Equality and the hash code combine both
 * new fields with those of the base class.
 */
package com.brivivel.android.app.model.config;

import androidx.annotation.Nullable;

import com.brivivel.android.app.model.features.base.Feature;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * The config of the container app: its features, its appearance, and whether the app is made of a single event.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AppConfigDetails extends ConfigDetails {
    public static final String TYPE_APP = "app";

    private final Appearance appearance;
    private final boolean single;

    @JsonCreator
    public AppConfigDetails(@JsonProperty("type") String type,
                            @JsonProperty("features") List<Feature> features,
                            @JsonProperty("appearance") Appearance appearance,
                            @JsonProperty("single") boolean single) {
        // Defaults the type to "app" when the JSON gives none, where the base class would default
        // it to "event".
        super(type == null ? TYPE_APP : type, features);
        this.appearance = appearance;
        this.single = single;
    }

    @Nullable
    @Override
    @JsonProperty("appearance")
    public Appearance appearance() {
        return appearance;
    }

    @JsonProperty("single")
    public boolean single() {
        return single;
    }

    @Override
    public boolean isEventOrSingleEvent() {
        // Overrides the base class's constant true, so an app with single false does not get the
        // event's navigation entries.
        return single;
    }

    @Override
    public boolean equals(Object o) {
        // The base equals already rejects null and any other runtime class, so the cast below
        // cannot fail.
        if (!super.equals(o)) {
            return false;
        }
        AppConfigDetails that = (AppConfigDetails) o;
        return single == that.single
                && (appearance == null ? that.appearance == null : appearance.equals(that.appearance));
    }

    @Override
    public int hashCode() {
        int h = super.hashCode();
        h = 31 * h + (appearance == null ? 0 : appearance.hashCode());
        h = 31 * h + (single ? 1231 : 1237);
        return h;
    }
}
