/*
 * Models a named group that feature items refer to by id, built either from JSON through create or
 * as the fixed uncategorized group. names turns a list of ids into readable group names. Every
 * group made here carries the same location pin drawable, which Place reads through iconId once
 * the group is attached.
 */
package com.brivivel.android.app.model.features.items;

import android.content.Context;
import android.os.Parcelable;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.features.HasPriority;
import com.brivivel.android.app.model.features.base.JsonDefaults;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A group (category, level) of items of a feature, e.g. a sponsor level or a group of map places.
 */
@AutoValue
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class Group implements Parcelable, HasPriority {
    /**
     * Id given to every group built by uncategorized, so callers can recognise the fallback group
     * by its id.
     */
    public static final String UNCATEGORIZED_ID = "id_uncategorized";

    @JsonCreator
    public static Group create(@JsonProperty("name") String name,
                               @JsonProperty("id") String id,
                               @JsonProperty("type") String type,
                               @JsonProperty("priority") Map<String, Double> priority) {
        // iconId is never read from JSON because it is @JsonIgnore, and here it is always set to
        // the location pin.
        return new AutoValue_Group(JsonDefaults.string(name), id, type == null ? "group" : type,
                JsonDefaults.priority(priority), R.drawable.ic_location);
    }

    /**
     * The group of the items that belong to no group.
     */
    public static Group uncategorized(Context context) {
        return uncategorized(context.getString(R.string.other));
    }

    public static Group uncategorized(String name) {
        // Uses the same factory as JSON parsing, passing an empty priority map where the JSON
        // would supply one.
        return create(name, UNCATEGORIZED_ID, "group", Collections.<String, Double>emptyMap());
    }

    /**
     * The names of the groups of the given ids, joined by ", ".
     */
    public static String names(List<Group> groups, List<String> ids) {
        StringBuilder names = new StringBuilder();
        // Output follows the order of groups, not of ids, and groups with an empty name are
        // skipped. With groups Gold, an unnamed one and Silver, all listed in ids, the result is
        // "Gold, Silver". When nothing matches, the result is an empty string.
        for (Group group : groups) {
            if (ids.contains(group.id()) && !group.name().isEmpty()) {
                if (names.length() > 0) {
                    names.append(", ");
                }
                names.append(group.name());
            }
        }
        return names.toString();
    }

    @JsonProperty("name")
    public abstract String name();

    @JsonProperty("id")
    public abstract String id();

    @JsonProperty("type")
    public abstract String type();

    @JsonProperty("priority")
    public abstract Map<String, Double> priority();

    /**
     * Drawable resource of the group's pin.
     */
    @JsonIgnore
    public abstract int iconId();

    @Override
    public Map<String, Double> getPriority() {
        return priority();
    }
}
