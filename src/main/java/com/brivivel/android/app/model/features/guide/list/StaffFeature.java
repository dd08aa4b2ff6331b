/*
 * Declares the staff variant of the people-listing feature. It adds its own type tag and a Jackson
 * factory, and it inherits the item accessors, stamping and sorting of SpeakersFeature.
 */
package com.brivivel.android.app.model.features.guide.list;

import com.brivivel.android.app.model.features.base.JsonDefaults;
import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Speaker;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.List;
import java.util.Map;

/**
 * A feature listing the staff ({@code Member}s) of the event.
 */
@AutoValue
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class StaffFeature extends SpeakersFeature {
    /**
     * Shadows SpeakersFeature.TYPE, so a staff entry without a type is tagged as staff, not as
     * speakers.
     */
    public static final String TYPE = "feature-staff";

    @JsonCreator
    public static StaffFeature create(@JsonProperty("type") String type,
                                      @JsonProperty("id") String id,
                                      @JsonProperty("name") String name,
                                      @JsonProperty("icon") String icon,
                                      @JsonProperty("sorting") String sorting,
                                      @JsonProperty("priority") Map<String, Double> priority,
                                      @JsonProperty("groups") List<Group> groups,
                                      @JsonProperty("speakers") List<Speaker> speakers) {
        // A null type becomes this class's TYPE, and id passes through without a default. Groups
        // are handed on before speakers, the same order TeamFeature uses.
        return new AutoValue_StaffFeature(type == null ? TYPE : type, id, JsonDefaults.string(name),
                JsonDefaults.string(icon), JsonDefaults.string(sorting), JsonDefaults.priority(priority),
                JsonDefaults.list(groups), JsonDefaults.list(speakers));
    }
}
