/*
 * Models a feature whose items are about-sections; Jackson builds it through create, and
 * postParseValidate then finishes it. That method stamps each section with the feature's id and
 * name and orders the sections by the feature's sorting key. The same sections list is returned as
 * both the items and the searchable items, so consumers see the stamped, sorted order only after
 * postParseValidate has run.
 */
package com.brivivel.android.app.model.features.guide.list;

import android.os.Parcelable;

import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.SearchableFeature;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.base.JsonDefaults;
import com.brivivel.android.app.model.features.items.AboutSection;
import com.brivivel.android.app.utils.DataUtils;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A feature of HTML sections about the event.
 */
@AutoValue
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class AboutFeature implements Feature, Parcelable, HasItems<AboutSection>,
        SearchableFeature<AboutSection> {
    public static final String TYPE = "feature-about";

    @JsonCreator
    public static AboutFeature create(@JsonProperty("type") String type,
                                      @JsonProperty("id") String id,
                                      @JsonProperty("name") String name,
                                      @JsonProperty("icon") String icon,
                                      @JsonProperty("sorting") String sorting,
                                      @JsonProperty("priority") Map<String, Double> priority,
                                      @JsonProperty("sections") List<AboutSection> sections) {
        // A missing type falls back to TYPE, while id is passed through with no default. The
        // remaining fields go through JsonDefaults before construction.
        return new AutoValue_AboutFeature(type == null ? TYPE : type, id, JsonDefaults.string(name),
                JsonDefaults.string(icon), JsonDefaults.string(sorting), JsonDefaults.priority(priority),
                JsonDefaults.list(sections));
    }

    @JsonProperty("sections")
    public abstract List<AboutSection> sections();

    @Override
    public List<AboutSection> getItems() {
        return sections();
    }

    @Override
    public List<AboutSection> getSearchableItems() {
        return sections();
    }

    @Override
    public Map<String, Double> getPriority() {
        return priority();
    }

    /**
     * Hands the sections the feature's id and name, and sorts them.
     */
    @Override
    public void postParseValidate() {
        final List<AboutSection> sections = sections();
        // Replaces each element by index, so the list must support set. Its size and positions
        // stay fixed while the stamped copies are written back.
        for (int i = 0; i < sections.size(); i++) {
            sections.set(i, sections.get(i).withFeature(id(), name()));
        }
        // Sorts the same list object in place, so the order seen through getItems and
        // getSearchableItems changes too.
        Collections.sort(sections, new DataUtils.PriorityComparator(sorting()));
    }
}
