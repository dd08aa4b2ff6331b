/*
 * Partner is a Sponsor variant that Jackson maps under the type name "partner". It reads the JSON
 * keys name, description and category into company, profile and level. jacksonModule supplies
 * values for keys the JSON leaves out.
 */
package com.brivivel.android.app.model.features.items;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("WeakerAccess")
@AutoValue
@JsonTypeName("partner")
public abstract class Partner extends Sponsor {
    public static Builder builder() {
        return new $$AutoValue_Partner.Builder();
    }

    /**
     * Absent fields fall back to empty strings, empty collections or empty maps. level is the
     * exception: it falls back to the single entry "id_uncategorized", so a partner without a
     * category still has one. Register this module with the mapper before parsing partners for
     * these defaults to apply.
     */
    public static Module jacksonModule() {
        return new $AutoValue_Partner.JacksonModule()
            .setDefaultFiles(Collections.emptyList())
            .setDefaultPriority(Collections.<String, Double>emptyMap())
            .setDefaultAddress("")
            .setDefaultWebsite("")
            .setDefaultEmail("")
            .setDefaultFacebook("")
            .setDefaultLinkedin("")
            .setDefaultPhone("")
            .setDefaultTwitter("")
            .setDefaultFeatureId("")
            .setDefaultFeatureName("")
            .setDefaultProfile("")
            .setDefaultLevel(Collections.singletonList("id_uncategorized"))
            .setDefaultProcessedLevel("");
    }

    @Override
    @JsonProperty("name")
    public abstract String company();

    @Override
    @JsonProperty("description")
    public abstract String profile();

    @Override
    @JsonProperty("category")
    public abstract List<String> level();

    @Override
    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder implements SponsorBuilder<Builder, Partner> {
    }
}
