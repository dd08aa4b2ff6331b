/*
 * Describes a booth on an interactive map, built from JSON by create. A missing "type" becomes
 * "booth", and the color text is parsed into a color int that falls back to transparent. The
 * stored position and size are fractions of the map, so the get methods multiply them by the map's
 * pixel size to give edge coordinates.
 */
package com.brivivel.android.app.model.features.items;

import android.graphics.Color;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.HasPriority;
import com.brivivel.android.app.model.features.base.JsonDefaults;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.List;
import java.util.Map;

/**
 * A booth of an interactive map: a rectangle (left, top, width, height as fractions of the map image)
 * linked to the items (exhibitors, sessions) shown there.
 */
@AutoValue
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class Booth implements Parcelable, HasPriority {

    /**
     * @param color "#rrggbb" or a color int
     */
    @JsonCreator
    public static Booth create(@JsonProperty("type") String type,
                               @JsonProperty("id") String id,
                               @JsonProperty("name") String name,
                               @JsonProperty("number") String number,
                               @JsonProperty("color") String color,
                               @JsonProperty("priority") Map<String, Double> priority,
                               @JsonProperty("left") float left,
                               @JsonProperty("width") float width,
                               @JsonProperty("top") float top,
                               @JsonProperty("height") float height,
                               @JsonProperty("links") List<String> links,
                               @JsonProperty("featureId") String featureId) {
        // id and the four float values are stored as given; name, number, featureId, links and
        // priority go through JsonDefaults.
        return new AutoValue_Booth(type == null ? "booth" : type, id, JsonDefaults.string(name),
                JsonDefaults.string(number), parseColor(color), JsonDefaults.priority(priority),
                left, width, top, height, JsonDefaults.list(links), JsonDefaults.string(featureId));
    }

    /**
     * Both a missing color and an unreadable one give Color.TRANSPARENT, so a bad value never
     * stops the booth from being built. Example: "#ff0000" goes through Color.parseColor.
     * "16711680" goes through Integer.parseInt. "red" has no "#", so parseInt throws, and so does
     * "#zz" in parseColor; both end as transparent.
     */
    private static int parseColor(String color) {
        if (color == null || color.isEmpty()) {
            return Color.TRANSPARENT;
        }
        try {
            return color.startsWith("#") ? Color.parseColor(color) : Integer.parseInt(color);
        } catch (RuntimeException e) {
            return Color.TRANSPARENT;
        }
    }

    @JsonProperty("type")
    public abstract String type();

    @JsonProperty("id")
    public abstract String id();

    @JsonProperty("name")
    public abstract String name();

    @JsonProperty("number")
    public abstract String number();

    @JsonProperty("color")
    public abstract int color();

    @JsonProperty("priority")
    public abstract Map<String, Double> priority();

    @JsonProperty("left")
    public abstract float left();

    @JsonProperty("width")
    public abstract float width();

    @JsonProperty("top")
    public abstract float top();

    @JsonProperty("height")
    public abstract float height();

    /**
     * Ids of the items placed at this booth.
     */
    @JsonProperty("links")
    public abstract List<String> links();

    @JsonProperty("featureId")
    public abstract String featureId();

    /**
     * Example: left 0.25 on a map 800 px wide gives 200.
     */
    public float getLeft(float mapWidth) {
        return left() * mapWidth;
    }

    public float getTop(float mapHeight) {
        return top() * mapHeight;
    }

    /**
     * The right edge is the left fraction plus the width fraction. Example: left 0.25 and width
     * 0.1 on an 800 px map give 0.35 × 800 = 280.
     */
    public float getRight(float mapWidth) {
        return (left() + width()) * mapWidth;
    }

    /**
     * The bottom edge is worked out the same way, from top plus height, scaled by the map height.
     */
    public float getBottom(float mapHeight) {
        return (top() + height()) * mapHeight;
    }

    @Override
    public Map<String, Double> getPriority() {
        return priority();
    }
}
