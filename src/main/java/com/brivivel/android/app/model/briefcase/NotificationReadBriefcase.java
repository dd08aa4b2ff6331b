/*
 * Builds and describes the read mark for notifications up to a given id. Jackson reads it through
 * the builder, and create makes a new local record through Briefcase.initialize.
 */
package com.brivivel.android.app.model.briefcase;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

/**
 * Read mark: the notifications up to the one with id {@code version} were seen.
 */
@JsonDeserialize(builder = AutoValue_NotificationReadBriefcase.Builder.class)
@AutoValue
public abstract class NotificationReadBriefcase extends Briefcase<NotificationReadBriefcase.NotificationReadAttrs> {

    public static final String TYPE = "notificationRead";

    @Override
    public abstract NotificationReadAttrs attrs();

    @Override
    public abstract Builder toBuilder();

    /**
     * Unlike the clear mark, the id comes from the version itself. Reading up to n10 and then up
     * to n25 yields two ids, notificationRead:n10 and notificationRead:n25, rather than one
     * updated record. The attrs hold the version alone.
     */
    public static NotificationReadBriefcase create(String version) {
        final Builder builder = new AutoValue_NotificationReadBriefcase.Builder();

        Briefcase.initialize(builder, true);

        return builder
                .id(TYPE + ":" + version)
                .attrs(NotificationReadAttrs.create(version))
                .type(TYPE)
                .build();
    }

    @AutoValue.Builder
    public abstract static class Builder implements Briefcase.Builder<Builder, NotificationReadBriefcase> {

        public abstract Builder attrs(NotificationReadAttrs attrs);
    }

    @AutoValue
    @JsonIgnoreProperties(ignoreUnknown = true)
    public abstract static class NotificationReadAttrs {

        @JsonCreator
        public static NotificationReadAttrs create(@JsonProperty("version") String version) {
            return new AutoValue_NotificationReadBriefcase_NotificationReadAttrs(version);
        }

        @JsonProperty("version")
        public abstract String version();
    }
}
