/*
 * Describes a map feature read from JSON. create fills in defaults for properties that are absent.
 * postParseValidate then links each place to its group and to this feature, and sorts the places.
 * The places list serves alike as the feature's items, its bookmarkable items and its searchable
 * items. GROUPS_SORT_FUNC gives the order in which groups are shown.
 */
package com.brivivel.android.app.model.features.guide;

import android.os.Parcelable;

import com.brivivel.android.app.model.features.BookmarkableFeature;
import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.SearchableFeature;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.base.JsonDefaults;
import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.utils.DataUtils;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Func2;

/**
 * A feature of places on a (Google) map, in groups.
 */
@AutoValue
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class MapFeature implements Feature, Parcelable, HasItems<Place>,
        BookmarkableFeature<Place>, SearchableFeature<Place> {
    public static final String TYPE = "feature-map";

    /**
     * Orders the place groups by name, the uncategorized group last.
     */
    public static final Func2<Group, Group, Integer> GROUPS_SORT_FUNC = new Func2<Group, Group, Integer>() {
        @Override
        public Integer call(Group first, Group second) {
            // Example: comparing the uncategorized group with a group named "Hall A" returns 1,
            // which places the uncategorized group after it. Two ordinary groups, "apple" and
            // "Banana", compare case-insensitively, so "apple" comes first.
            final boolean firstUncategorized = Group.UNCATEGORIZED_ID.equals(first.id());
            final boolean secondUncategorized = Group.UNCATEGORIZED_ID.equals(second.id());
            if (firstUncategorized != secondUncategorized) {
                return firstUncategorized ? 1 : -1;
            }
            return first.name().compareToIgnoreCase(second.name());
        }
    };

    @JsonCreator
    public static MapFeature create(@JsonProperty("type") String type,
                                    @JsonProperty("id") String id,
                                    @JsonProperty("name") String name,
                                    @JsonProperty("icon") String icon,
                                    @JsonProperty("sorting") String sorting,
                                    @JsonProperty("priority") Map<String, Double> priority,
                                    @JsonProperty("places") List<Place> places,
                                    @JsonProperty("groups") List<Group> groups) {
        // A missing type becomes TYPE, and a missing name, icon or sorting becomes an empty
        // string. id is passed as given. Null lists become new mutable ArrayLists, so
        // postParseValidate can set and sort their elements.
        return new AutoValue_MapFeature(type == null ? TYPE : type, id, JsonDefaults.string(name),
                JsonDefaults.string(icon), JsonDefaults.string(sorting), JsonDefaults.priority(priority),
                JsonDefaults.list(places), JsonDefaults.list(groups));
    }

    @JsonProperty("places")
    public abstract List<Place> places();

    @JsonProperty("groups")
    public abstract List<Group> groups();

    @Override
    public List<Place> getItems() {
        return places();
    }

    @Override
    public List<Place> getBookmarkableItems() {
        return places();
    }

    @Override
    public List<Place> getSearchableItems() {
        return places();
    }

    @Override
    public Map<String, Double> getPriority() {
        return priority();
    }

    /**
     * Hands the places the feature's id and their group, and sorts them.
     */
    @Override
    public void postParseValidate() {
        final Map<String, Group> groupsById = new HashMap<>();
        for (Group group : groups()) {
            // If two groups share an id, the later one in the list wins.
            groupsById.put(group.id(), group);
        }
        final List<Place> places = places();
        for (int i = 0; i < places.size(); i++) {
            final Place place = places.get(i);
            Group group = groupsById.get(place.getGroupId());
            // If a place's group id is the uncategorized id but no such group was listed, the
            // place gets a fresh uncategorized group. Any other unknown group id leaves group
            // null.
            if (group == null && Group.UNCATEGORIZED_ID.equals(place.getGroupId())) {
                group = Group.uncategorized("");
            }
            // Stores what withFeature returns back at the same index, which needs a mutable list.
            places.set(i, place.withFeature(id(), group));
        }
        // Sorting runs only after linking, in the order given by the comparator built from the
        // feature's sorting value.
        Collections.sort(places, new DataUtils.PriorityComparator(sorting()));
    }
}
