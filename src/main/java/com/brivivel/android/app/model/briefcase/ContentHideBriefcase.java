/*
 * Builds and describes the record that a piece of timeline content was hidden. Jackson reads it
 * through the builder, and create makes a new local record through Briefcase.initialize.
 */
package com.brivivel.android.app.model.briefcase;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

/**
 * Marks timeline content the user hid.
 */
@JsonDeserialize(builder = AutoValue_ContentHideBriefcase.Builder.class)
@AutoValue
public abstract class ContentHideBriefcase extends Briefcase<ContentHideBriefcase.ContentHideAttrs> {

    public static final String TYPE = "contentHide";

    @Override
    public abstract ContentHideAttrs attrs();

    @Override
    public abstract Builder toBuilder();

    /**
     * The id joins the type and content id with a colon, so content c7 gives contentHide:c7, and
     * hiding it twice yields the same id. Unlike the ad record, the attrs carry no hidden state of
     * their own, only the content id.
     */
    public static ContentHideBriefcase create(String contentId) {
        final Builder builder = new AutoValue_ContentHideBriefcase.Builder();

        Briefcase.initialize(builder, true);

        return builder
                .id(TYPE + ":" + contentId)
                .attrs(ContentHideAttrs.create(contentId))
                .type(TYPE)
                .build();
    }

    @AutoValue.Builder
    public abstract static class Builder implements Briefcase.Builder<Builder, ContentHideBriefcase> {

        public abstract Builder attrs(ContentHideAttrs attrs);
    }

    @AutoValue
    @JsonIgnoreProperties(ignoreUnknown = true)
    public abstract static class ContentHideAttrs {

        @JsonCreator
        public static ContentHideAttrs create(@JsonProperty("contentId") String contentId) {
            return new AutoValue_ContentHideBriefcase_ContentHideAttrs(contentId);
        }

        @JsonProperty("contentId")
        public abstract String contentId();
    }
}
