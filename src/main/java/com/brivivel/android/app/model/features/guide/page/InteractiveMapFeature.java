/*
 * Describes an interactive floor-plan feature. Jackson builds it through create, which applies
 * defaults and hands the values to the AutoValue_InteractiveMapFeature constructor, and
 * postParseValidate later reorders the maps list in place. getItems and getPriority expose maps()
 * and priority() to code that works with any Feature or HasItems.
 */
package com.brivivel.android.app.model.features.guide.page;

import android.os.Parcelable;

import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.base.JsonDefaults;
import com.brivivel.android.app.model.features.items.InteractiveMap;
import com.brivivel.android.app.utils.DataUtils;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A feature of interactive floor plans with booths.
 */
@AutoValue
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class InteractiveMapFeature implements Feature, Parcelable, HasItems<InteractiveMap> {
    public static final String TYPE = "feature-interactive-map";

    @JsonCreator
    public static InteractiveMapFeature create(@JsonProperty("type") String type,
                                               @JsonProperty("id") String id,
                                               @JsonProperty("name") String name,
                                               @JsonProperty("icon") String icon,
                                               @JsonProperty("sorting") String sorting,
                                               @JsonProperty("priority") Map<String, Double> priority,
                                               @JsonProperty("maps") List<InteractiveMap> maps) {
        // A missing "type" falls back to "feature-interactive-map". id is the only value passed on
        // untouched, with no default.
        return new AutoValue_InteractiveMapFeature(type == null ? TYPE : type, id, JsonDefaults.string(name),
                JsonDefaults.string(icon), JsonDefaults.string(sorting), JsonDefaults.priority(priority),
                JsonDefaults.list(maps));
    }

    @JsonProperty("maps")
    public abstract List<InteractiveMap> maps();

    @Override
    public List<InteractiveMap> getItems() {
        return maps();
    }

    @Override
    public Map<String, Double> getPriority() {
        return priority();
    }

    @Override
    public void postParseValidate() {
        // Sorts the stored list itself, so getItems returns the reordered maps from then on. The
        // comparator is built from sorting(), and Collections.sort throws
        // UnsupportedOperationException if the list cannot be modified.
        Collections.sort(maps(), new DataUtils.PriorityComparator(sorting()));
    }
}
