/*
 * Declares the partners variant of the level-grouped organization feature. It adds its own type
 * tag and a Jackson factory, and it inherits item access, stamping and sorting from
 * SponsorsFeature.
 */
package com.brivivel.android.app.model.features.guide.list;

import com.brivivel.android.app.model.features.base.JsonDefaults;
import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.List;
import java.util.Map;

/**
 * A feature listing partners ({@code Partner}s) by category.
 */
@AutoValue
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class PartnersFeature extends SponsorsFeature {
    /**
     * Shadows SponsorsFeature.TYPE with the partners tag, so a partners entry without a type is
     * not tagged as sponsors.
     */
    public static final String TYPE = "feature-partners";

    @JsonCreator
    public static PartnersFeature create(@JsonProperty("type") String type,
                                         @JsonProperty("id") String id,
                                         @JsonProperty("name") String name,
                                         @JsonProperty("icon") String icon,
                                         @JsonProperty("sorting") String sorting,
                                         @JsonProperty("priority") Map<String, Double> priority,
                                         @JsonProperty("sponsors") List<Sponsor> sponsors,
                                         @JsonProperty("levels") List<Group> levels) {
        // A null type becomes this class's TYPE, and id is passed as given with no default. Unlike
        // CompaniesFeature, the sponsors list is handed on before the levels list.
        return new AutoValue_PartnersFeature(type == null ? TYPE : type, id, JsonDefaults.string(name),
                JsonDefaults.string(icon), JsonDefaults.string(sorting), JsonDefaults.priority(priority),
                JsonDefaults.list(sponsors), JsonDefaults.list(levels));
    }
}
