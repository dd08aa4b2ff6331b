/*
 * Builds and describes the mark that an event's notifications were cleared up to a given
 * notification id. Jackson reads it through the builder, and create makes a new local record
 * through Briefcase.initialize.
 */
package com.brivivel.android.app.model.briefcase;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

/**
 * Clear mark: the notifications of {@code event} up to the one with id {@code version} were cleared.
 */
@JsonDeserialize(builder = AutoValue_NotificationClearBriefcase.Builder.class)
@AutoValue
public abstract class NotificationClearBriefcase extends Briefcase<NotificationClearBriefcase.NotificationClearAttrs> {

    public static final String TYPE = "notificationClear";

    @Override
    public abstract NotificationClearAttrs attrs();

    @Override
    public abstract Builder toBuilder();

    /**
     * The id is built from the event alone, not the version. Clearing event e1 first at n10 and
     * later at n25 gives notificationClear:e1 both times, with the later record carrying version
     * n25 in its attrs under the same id. The version comes first in the arguments, matching
     * NotificationClearAttrs.create.
     */
    public static NotificationClearBriefcase create(String version, String event) {
        final Builder builder = new AutoValue_NotificationClearBriefcase.Builder();

        Briefcase.initialize(builder, true);

        return builder
                .id(TYPE + ":" + event)
                .attrs(NotificationClearAttrs.create(version, event))
                .type(TYPE)
                .build();
    }

    @AutoValue.Builder
    public abstract static class Builder implements Briefcase.Builder<Builder, NotificationClearBriefcase> {

        public abstract Builder attrs(NotificationClearAttrs attrs);
    }

    @AutoValue
    @JsonIgnoreProperties(ignoreUnknown = true)
    public abstract static class NotificationClearAttrs {

        /**
         * Jackson fills both fields from the version and event JSON properties and ignores any
         * other property in attrs.
         */
        @JsonCreator
        public static NotificationClearAttrs create(@JsonProperty("version") String version,
                                                    @JsonProperty("event") String event) {
            return new AutoValue_NotificationClearBriefcase_NotificationClearAttrs(version, event);
        }

        @JsonProperty("version")
        public abstract String version();

        @JsonProperty("event")
        public abstract String event();
    }
}
