/*
 * Builds and describes the record of a sponsor ad being hidden or shown again, one record per ad
 * id. Jackson reads it through the builder, and create makes a new local record through
 * Briefcase.initialize.
 */
package com.brivivel.android.app.model.briefcase;

import com.brivivel.android.app.model.Hidden;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

/**
 * Marks a sponsor advertisement the user hid (or showed again).
 */
@JsonDeserialize(builder = AutoValue_AdsHideBriefcase.Builder.class)
@AutoValue
public abstract class AdsHideBriefcase extends Briefcase<AdsHideBriefcase.AdsHideAttrs> {

    public static final String TYPE = "adsHide";

    @Override
    public abstract AdsHideAttrs attrs();

    @Override
    public abstract Builder toBuilder();

    public static AdsHideBriefcase create(String adId, boolean hidden) {
        final Builder builder = new AutoValue_AdsHideBriefcase.Builder();

        // Passing synced = true makes initialize hand false to withStatus for the record-level
        // hidden flag, which stays separate from the ad's own state in attrs.
        Briefcase.initialize(builder, true);

        // The id joins the type and ad id with a colon, so ad 42 always gives adsHide:42, and
        // hiding then showing that ad again produces the same id each time.
        return builder
                .id(TYPE + ":" + adId)
                .attrs(AdsHideAttrs.create(adId, Hidden.shown().withStatus(hidden)))
                .type(TYPE)
                .build();
    }

    @AutoValue.Builder
    public abstract static class Builder implements Briefcase.Builder<Builder, AdsHideBriefcase> {

        public abstract Builder attrs(AdsHideAttrs attrs);
    }

    @AutoValue
    @JsonIgnoreProperties(ignoreUnknown = true)
    public abstract static class AdsHideAttrs {

        @JsonCreator
        public static AdsHideAttrs create(@JsonProperty("targetId") String targetId,
                                          @JsonProperty("hidden") Hidden hidden) {
            return new AutoValue_AdsHideBriefcase_AdsHideAttrs(targetId, hidden);
        }

        @JsonProperty("targetId")
        public abstract String targetId();

        @JsonProperty("hidden")
        public abstract Hidden hidden();
    }
}
