/*
 * Models a point of a map feature with coordinates, an address and the ids of its groups. Jackson
 * parses it through create, and withFeature later completes it with a feature id and a resolved
 * Group. It serves as a guide item, a followable item of type mapPlace and a searchable item,
 * taking its title from name, its icon from placeholderIcon and its pin from the resolved group.
 * Being an immutable AutoValue value, every change yields a new Place.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.brivivel.android.app.R;
import com.brivivel.android.app.data.Followable;
import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.model.briefcase.bookmarks.FollowAttrs;
import com.brivivel.android.app.model.features.HasPriority;
import com.brivivel.android.app.model.features.base.JsonDefaults;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.List;
import java.util.Map;

/**
 * A place of a map feature; "group" holds the ids of its groups, {@link #placeGroup()} the resolved first group.
 */
@AutoValue
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class Place implements Parcelable, HasPriority, GuideItem, Followable, SearchableItem {

    @JsonCreator
    public static Place create(@JsonProperty("lat") double lat,
                               @JsonProperty("lng") double lng,
                               @JsonProperty("address") String address,
                               @JsonProperty("description") String description,
                               @JsonProperty("name") String name,
                               @JsonProperty("type") String type,
                               @JsonProperty("id") String id,
                               @JsonProperty("priority") Map<String, Double> priority,
                               @JsonProperty("featureId") String featureId,
                               @JsonProperty("placeholderIcon") String placeholderIcon,
                               @JsonProperty("group") List<String> group) {
        // placeGroup always starts as null here because it is not part of the JSON. lat and lng
        // are primitives, so absent coordinates become 0.0. Arguments must stay in the order the
        // accessors are declared, because AutoValue uses that order for its constructor.
        return new AutoValue_Place(lat, lng, JsonDefaults.string(address), JsonDefaults.string(description),
                JsonDefaults.string(name), type == null ? "place" : type, id, JsonDefaults.priority(priority),
                JsonDefaults.string(featureId), JsonDefaults.string(placeholderIcon),
                JsonDefaults.uncategorized(group), null);
    }

    @JsonProperty("lat")
    public abstract double lat();

    @JsonProperty("lng")
    public abstract double lng();

    @JsonProperty("address")
    public abstract String address();

    @JsonProperty("description")
    public abstract String description();

    @JsonProperty("name")
    public abstract String name();

    @JsonProperty("type")
    public abstract String type();

    @JsonProperty("id")
    public abstract String id();

    @JsonProperty("priority")
    public abstract Map<String, Double> priority();

    @JsonProperty("featureId")
    public abstract String featureId();

    @JsonProperty("placeholderIcon")
    public abstract String placeholderIcon();

    @JsonProperty("group")
    public abstract List<String> group();

    /**
     * The group of {@link #getGroupId()}, set by the map feature after parsing.
     */
    @Nullable
    @JsonIgnore
    public abstract Group placeGroup();

    /**
     * This place as a part of the given map feature.
     */
    public Place withFeature(String featureId, Group placeGroup) {
        // Copies every parsed value and replaces only featureId and placeGroup, so the JSON
        // featureId gives way to the argument and the receiver stays unchanged.
        return new AutoValue_Place(lat(), lng(), address(), description(), name(), type(), id(), priority(),
                featureId, placeholderIcon(), group(), placeGroup);
    }

    @JsonIgnore
    public String getGroupId() {
        // Only the first id counts: for a group list of "g2" and "g5" this returns "g2", and an
        // empty list gives null.
        return group().isEmpty() ? null : group().get(0);
    }

    /**
     * Drawable resource of the place's map pin.
     */
    @JsonIgnore
    public int getGroupIcon() {
        // Falls back to the default location pin while no group has been attached through
        // withFeature.
        return placeGroup() != null ? placeGroup().iconId() : R.drawable.ic_location;
    }

    @Override
    public String getId() {
        return id();
    }

    @Override
    public String getFeatureId() {
        return featureId();
    }

    @Override
    public String getType() {
        return type();
    }

    @Override
    public String getTitle() {
        return name();
    }

    @Override
    public String getIconUrl() {
        // A null and an empty placeholderIcon both come back as null, so callers need only a null
        // check.
        return TextUtils.isEmpty(placeholderIcon()) ? null : placeholderIcon();
    }

    @Override
    public FollowAttrs.FollowType getFollowType() {
        return FollowAttrs.FollowType.mapPlace;
    }

    @Override
    public Map<String, Double> getPriority() {
        return priority();
    }
}
