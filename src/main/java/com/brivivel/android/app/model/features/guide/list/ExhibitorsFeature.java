/*
 * Models a feature listing exhibitors together with the categories they belong to. Jackson builds
 * it through create, and postParseValidate then replaces each exhibitor with a copy carrying the
 * feature's id and name. Each copy also gets the names that Group.names derives from the
 * categories list and the exhibitor's own group, and the exhibitors are then sorted by the sorting
 * key. The one exhibitors list serves as the items, the bookmarkable items and the searchable
 * items.
 */
package com.brivivel.android.app.model.features.guide.list;

import android.os.Parcelable;

import com.brivivel.android.app.model.features.BookmarkableFeature;
import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.SearchableFeature;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.base.JsonDefaults;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.utils.DataUtils;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A feature listing exhibitors by category.
 */
@AutoValue
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class ExhibitorsFeature implements Feature, Parcelable, HasItems<Exhibitor>,
        BookmarkableFeature<Exhibitor>, SearchableFeature<Exhibitor> {
    public static final String TYPE = "feature-exhibitors";

    @JsonCreator
    public static ExhibitorsFeature create(@JsonProperty("type") String type,
                                           @JsonProperty("id") String id,
                                           @JsonProperty("name") String name,
                                           @JsonProperty("icon") String icon,
                                           @JsonProperty("sorting") String sorting,
                                           @JsonProperty("priority") Map<String, Double> priority,
                                           @JsonProperty("exhibitors") List<Exhibitor> exhibitors,
                                           @JsonProperty("categories") List<Group> categories) {
        // A null type becomes TYPE and id has no default. The exhibitors list is passed before the
        // categories list.
        return new AutoValue_ExhibitorsFeature(type == null ? TYPE : type, id, JsonDefaults.string(name),
                JsonDefaults.string(icon), JsonDefaults.string(sorting), JsonDefaults.priority(priority),
                JsonDefaults.list(exhibitors), JsonDefaults.list(categories));
    }

    @JsonProperty("exhibitors")
    public abstract List<Exhibitor> exhibitors();

    /**
     * Serves only as lookup data for the category names in postParseValidate; it is never sorted
     * or stamped here.
     */
    @JsonProperty("categories")
    public abstract List<Group> categories();

    @Override
    public List<Exhibitor> getItems() {
        return exhibitors();
    }

    /**
     * Returns the same list object as getItems, so the edits made by postParseValidate show
     * through all three accessors.
     */
    @Override
    public List<Exhibitor> getBookmarkableItems() {
        return exhibitors();
    }

    @Override
    public List<Exhibitor> getSearchableItems() {
        return exhibitors();
    }

    @Override
    public Map<String, Double> getPriority() {
        return priority();
    }

    /**
     * Hands the exhibitors the feature's id and name and the names of their categories, and sorts them.
     */
    @Override
    public void postParseValidate() {
        final List<Exhibitor> exhibitors = exhibitors();
        for (int i = 0; i < exhibitors.size(); i++) {
            final Exhibitor exhibitor = exhibitors.get(i);
            // Resolves each exhibitor's group against the full categories list, so categories must
            // already be parsed when this runs. The copy is written back at the same index.
            exhibitors.set(i, exhibitor.withFeature(id(), name(), Group.names(categories(), exhibitor.group())));
        }
        // Sorts in place after stamping, using a comparator built from this feature's sorting
        // string.
        Collections.sort(exhibitors, new DataUtils.PriorityComparator(sorting()));
    }
}
