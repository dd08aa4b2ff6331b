/*
 * Forms the shared base for features that list people, declaring the speakers and groups lists. It
 * exposes the speakers as items, bookmarkable items and searchable items. In postParseValidate it
 * rebuilds every person with the feature's id and name and their group names, then sorts them.
 * Concrete subclasses such as the nested SimpleSpeakersFeature, StaffFeature and TeamFeature
 * supply only the Jackson factory and the stored values. postParseValidate must run after parsing
 * and before the list is shown, since it edits the speakers list in place.
 */
package com.brivivel.android.app.model.features.guide.list;

import android.os.Parcelable;

import com.brivivel.android.app.model.features.BookmarkableFeature;
import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.SearchableFeature;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.base.JsonDefaults;
import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.utils.DataUtils;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A feature listing people (speakers; staff and team are kinds of it).
 */
public abstract class SpeakersFeature implements Feature, Parcelable, HasItems<Speaker>,
        BookmarkableFeature<Speaker>, SearchableFeature<Speaker> {
    /**
     * Used as the fallback type by SimpleSpeakersFeature, while StaffFeature and TeamFeature
     * declare their own constants instead.
     */
    public static final String TYPE = "feature-speakers";

    @JsonProperty("speakers")
    public abstract List<Speaker> speakers();

    @JsonProperty("groups")
    public abstract List<Group> groups();

    @Override
    public List<Speaker> getItems() {
        return speakers();
    }

    @Override
    public List<Speaker> getBookmarkableItems() {
        return speakers();
    }

    @Override
    public List<Speaker> getSearchableItems() {
        return speakers();
    }

    /**
     * priority() comes from a supertype, as do the id(), name() and sorting() accessors used
     * below.
     */
    @Override
    public Map<String, Double> getPriority() {
        return priority();
    }

    /**
     * Hands the people the feature's id and name and the names of their groups, and sorts them.
     */
    @Override
    public void postParseValidate() {
        final List<Speaker> speakers = speakers();
        for (int i = 0; i < speakers.size(); i++) {
            final Speaker speaker = speakers.get(i);
            // Rebuilds each person through its builder rather than changing it, and writes the new
            // object back at the same index, so the list must accept set.
            speakers.set(i, speaker.toBuilder()
                    .featureId(id())
                    .featureName(name())
                    .groupName(Group.names(groups(), speaker.group()))
                    .build());
        }
        // Sorts after every person is rebuilt, reordering the one list that all three item
        // accessors return.
        Collections.sort(speakers, new DataUtils.PriorityComparator(sorting()));
    }

    /**
     * The speakers feature of the hub snapshot.
     */
    @AutoValue
    @JsonIgnoreProperties(ignoreUnknown = true)
    public abstract static class SimpleSpeakersFeature extends SpeakersFeature {

        /**
         * A null type falls back to SpeakersFeature.TYPE. Speakers come before groups in the
         * constructor call, whereas StaffFeature and TeamFeature pass groups first.
         */
        @JsonCreator
        public static SimpleSpeakersFeature create(@JsonProperty("type") String type,
                                                   @JsonProperty("id") String id,
                                                   @JsonProperty("name") String name,
                                                   @JsonProperty("icon") String icon,
                                                   @JsonProperty("sorting") String sorting,
                                                   @JsonProperty("priority") Map<String, Double> priority,
                                                   @JsonProperty("speakers") List<Speaker> speakers,
                                                   @JsonProperty("groups") List<Group> groups) {
            return new AutoValue_SpeakersFeature_SimpleSpeakersFeature(type == null ? TYPE : type, id,
                    JsonDefaults.string(name), JsonDefaults.string(icon), JsonDefaults.string(sorting),
                    JsonDefaults.priority(priority), JsonDefaults.list(speakers), JsonDefaults.list(groups));
        }
    }
}
