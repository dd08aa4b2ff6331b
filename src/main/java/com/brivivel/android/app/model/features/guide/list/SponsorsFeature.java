/*
 * Forms the shared base for organization features grouped by level, declaring the sponsors and
 * levels lists. It returns the sponsors as items, bookmarkable items and searchable items. In
 * postParseValidate it rebuilds every sponsor with the feature's id and name and the level names
 * resolved from levels, then sorts them in place. CompaniesFeature, PartnersFeature and the nested
 * SimpleSponsorsFeature add only a Jackson factory, and the first two also add their own type tag.
 * Since the list is edited in place, callers see stamped, sorted items only after
 * postParseValidate has run.
 */
package com.brivivel.android.app.model.features.guide.list;

import android.os.Parcelable;

import com.brivivel.android.app.model.features.BookmarkableFeature;
import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.SearchableFeature;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.base.JsonDefaults;
import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.utils.DataUtils;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A feature listing organizations by level (sponsors; partners and companies are kinds of it).
 */
public abstract class SponsorsFeature implements Feature, Parcelable, HasItems<Sponsor>,
        BookmarkableFeature<Sponsor>, SearchableFeature<Sponsor> {
    /**
     * Serves as the fallback type for SimpleSponsorsFeature; the companies and partners subclasses
     * shadow it.
     */
    public static final String TYPE = "feature-sponsors";

    @JsonProperty("sponsors")
    public abstract List<Sponsor> sponsors();

    /**
     * Serves only as lookup data: postParseValidate reads it to name each sponsor's level but
     * never reorders it.
     */
    @JsonProperty("levels")
    public abstract List<Group> levels();

    @Override
    public List<Sponsor> getItems() {
        return sponsors();
    }

    @Override
    public List<Sponsor> getBookmarkableItems() {
        return sponsors();
    }

    @Override
    public List<Sponsor> getSearchableItems() {
        return sponsors();
    }

    @Override
    public Map<String, Double> getPriority() {
        return priority();
    }

    /**
     * Hands the organizations the feature's id and name and the names of their levels, and sorts them.
     */
    @Override
    public void postParseValidate() {
        final List<Sponsor> sponsors = sponsors();
        for (int i = 0; i < sponsors.size(); i++) {
            final Sponsor sponsor = sponsors.get(i);
            // Rebuilds each sponsor through its builder and writes the copy back at the same
            // index, so list size and positions are unchanged until the sort below.
            sponsors.set(i, sponsor.toBuilder()
                    .featureId(id())
                    .featureName(name())
                    .processedLevel(Group.names(levels(), sponsor.level()))
                    .build());
        }
        // Builds the comparator from this feature's sorting string; the sort reorders the list
        // that all three item accessors return.
        Collections.sort(sponsors, new DataUtils.PriorityComparator(sorting()));
    }

    /**
     * The sponsors feature of the hub snapshot.
     */
    @AutoValue
    @JsonIgnoreProperties(ignoreUnknown = true)
    public abstract static class SimpleSponsorsFeature extends SponsorsFeature {

        @JsonCreator
        public static SimpleSponsorsFeature create(@JsonProperty("type") String type,
                                                   @JsonProperty("id") String id,
                                                   @JsonProperty("name") String name,
                                                   @JsonProperty("icon") String icon,
                                                   @JsonProperty("sorting") String sorting,
                                                   @JsonProperty("priority") Map<String, Double> priority,
                                                   @JsonProperty("sponsors") List<Sponsor> sponsors,
                                                   @JsonProperty("levels") List<Group> levels) {
            // A null type falls back to SponsorsFeature.TYPE, and sponsors come before levels in
            // the constructor call.
            return new AutoValue_SponsorsFeature_SimpleSponsorsFeature(type == null ? TYPE : type, id,
                    JsonDefaults.string(name), JsonDefaults.string(icon), JsonDefaults.string(sorting),
                    JsonDefaults.priority(priority), JsonDefaults.list(sponsors), JsonDefaults.list(levels));
        }
    }
}
