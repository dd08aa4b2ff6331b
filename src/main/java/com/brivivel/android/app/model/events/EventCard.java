/*
 * Maps the JSON card of an event to an immutable, parcelable value and ignores unknown keys.
 * Jackson calls create with the raw fields, which converts the date strings to LocalDate, the
 * header string to an Appearance.HeaderType and the feature list through JsonDefaults before
 * building the value. On output the dates are written back with toString. The card adds one
 * derived check for custom ticketing.
 */
package com.brivivel.android.app.model.events;

import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.brivivel.android.app.model.config.Appearance;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.base.JsonDefaults;
import com.brivivel.android.app.model.image.Image;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.google.auto.value.AutoValue;

import org.threeten.bp.LocalDate;

import java.util.List;

/**
 * The public card of an event: name, ISO dates ("2019-05-21"), venue, images, header style, ticketing button
 * and the features shown on the card.
 */
@AutoValue
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class EventCard implements Parcelable {

    /**
     * A key missing from the JSON arrives as null for the strings and objects and as false or 0.0
     * for the primitives, so lat and lng cannot tell an absent coordinate from 0.0.
     */
    @JsonCreator
    public static EventCard create(@JsonProperty("name") String name,
                                   @JsonProperty("startDate") String startDate,
                                   @JsonProperty("endDate") String endDate,
                                   @JsonProperty("venue") String venue,
                                   @JsonProperty("address") String address,
                                   @JsonProperty("about") String about,
                                   @JsonProperty("banner") Image banner,
                                   @JsonProperty("cover") Image cover,
                                   @JsonProperty("icon") Image icon,
                                   @JsonProperty("lat") double lat,
                                   @JsonProperty("lng") double lng,
                                   @JsonProperty("header") String header,
                                   @JsonProperty("codeRequired") boolean codeRequired,
                                   @JsonProperty("visibility") String visibility,
                                   @JsonProperty("buttonLink") String buttonLink,
                                   @JsonProperty("buttonTitle") String buttonTitle,
                                   @JsonProperty("featured") boolean featured,
                                   @JsonProperty("featuredFeatures") List<Feature> featuredFeatures) {
        // The raw strings are converted before storage, so callers only see typed values.
        // featuredFeatures, the one object field without @Nullable, goes through JsonDefaults.list
        // first.
        return new AutoValue_EventCard(name, JsonDefaults.localDate(startDate), JsonDefaults.localDate(endDate),
                venue, address, about, banner, cover, icon, lat, lng, Appearance.HeaderType.parse(header), codeRequired, visibility, buttonLink,
                buttonTitle, featured, JsonDefaults.list(featuredFeatures));
    }

    @Nullable
    @JsonProperty("name")
    public abstract String name();

    /**
     * ToStringSerializer writes the LocalDate as its toString, the ISO form such as 2019-05-21,
     * rather than as a nested object.
     */
    @Nullable
    @JsonProperty("startDate")
    @JsonSerialize(using = ToStringSerializer.class)
    public abstract LocalDate startDate();

    @Nullable
    @JsonProperty("endDate")
    @JsonSerialize(using = ToStringSerializer.class)
    public abstract LocalDate endDate();

    @Nullable
    @JsonProperty("venue")
    public abstract String venue();

    @Nullable
    @JsonProperty("address")
    public abstract String address();

    @Nullable
    @JsonProperty("about")
    public abstract String about();

    @Nullable
    @JsonProperty("banner")
    public abstract Image banner();

    @Nullable
    @JsonProperty("cover")
    public abstract Image cover();

    @Nullable
    @JsonProperty("icon")
    public abstract Image icon();

    @JsonProperty("lat")
    public abstract double lat();

    @JsonProperty("lng")
    public abstract double lng();

    /**
     * Holds the parsed HeaderType, not the raw header string that create received.
     */
    @Nullable
    @JsonProperty("header")
    public abstract Appearance.HeaderType header();

    @JsonProperty("codeRequired")
    public abstract boolean codeRequired();

    @Nullable
    @JsonProperty("visibility")
    public abstract String visibility();

    @Nullable
    @JsonProperty("buttonLink")
    public abstract String buttonLink();

    @Nullable
    @JsonProperty("buttonTitle")
    public abstract String buttonTitle();

    /**
     * The Java name is isFeatured, but the annotation keeps the JSON key as featured.
     */
    @JsonProperty("featured")
    public abstract boolean isFeatured();

    @JsonProperty("featuredFeatures")
    public abstract List<Feature> featuredFeatures();

    /**
     * Whether the event sells tickets on its own page (the card then shows the ticket button).
     */
    public boolean hasCustomTicketing() {
        // TextUtils.isEmpty is true for null and for an empty string, so a missing link and an
        // empty one both give false; buttonTitle plays no part.
        return !TextUtils.isEmpty(buttonLink());
    }
}
