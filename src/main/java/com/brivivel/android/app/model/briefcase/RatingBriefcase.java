/*
 * Builds and describes the user's rating of a target, with score, comment, anonymity flag and
 * event id. Jackson reads the record through the builder and its attrs through the JsonCreator of
 * RatingAttrs, while create makes a new local record through Briefcase.initialize.
 */
package com.brivivel.android.app.model.briefcase;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

/**
 * The user's rating of an item (e.g. a session), with an optional comment.
 */
@JsonDeserialize(builder = AutoValue_RatingBriefcase.Builder.class)
@AutoValue
public abstract class RatingBriefcase extends Briefcase<RatingBriefcase.RatingAttrs> {

    public static final String TYPE = "rating";

    @Override
    public abstract RatingAttrs attrs();

    @Override
    public abstract Builder toBuilder();

    /**
     * The id uses only targetId, so the target type and event do not tell records apart. Rating
     * session s3 gives rating:s3 whatever eventId or targetType is passed, and a second rating of
     * s3 carries the same id.
     */
    public static RatingBriefcase create(String eventId,
                                         String targetType,
                                         String targetId,
                                         float rate,
                                         String comment,
                                         boolean anonymous) {
        final Builder builder = new AutoValue_RatingBriefcase.Builder();

        Briefcase.initialize(builder, true);

        // eventId comes first in this method's arguments but is passed last to RatingAttrs.create,
        // where it becomes the event property.
        return builder
                .id(TYPE + ":" + targetId)
                .attrs(RatingAttrs.create(targetType, targetId, rate, comment, anonymous, eventId))
                .type(TYPE)
                .build();
    }

    @AutoValue.Builder
    public abstract static class Builder implements Briefcase.Builder<Builder, RatingBriefcase> {

        public abstract Builder attrs(RatingAttrs attrs);
    }

    @AutoValue
    @JsonIgnoreProperties(ignoreUnknown = true)
    public abstract static class RatingAttrs {

        @JsonCreator
        public static RatingAttrs create(@JsonProperty("targetType") String targetType,
                                         @JsonProperty("targetId") String targetId,
                                         @JsonProperty("rate") float rate,
                                         @JsonProperty("comment") String comment,
                                         @JsonProperty("isAnonymous") boolean anonymous,
                                         @JsonProperty("event") String event) {
            return new AutoValue_RatingBriefcase_RatingAttrs(targetType, targetId, rate, comment, anonymous, event);
        }

        @JsonProperty("targetType")
        public abstract String targetType();

        @JsonProperty("targetId")
        public abstract String targetId();

        /**
         * rate is a float, so fractional scores such as 4.5 keep their fraction.
         */
        @JsonProperty("rate")
        public abstract float rate();

        @JsonProperty("comment")
        public abstract String comment();

        /**
         * The JSON name is isAnonymous while the accessor is anonymous. Renaming either one alone
         * breaks the mapping of this flag.
         */
        @JsonProperty("isAnonymous")
        public abstract boolean anonymous();

        @JsonProperty("event")
        public abstract String event();
    }
}
