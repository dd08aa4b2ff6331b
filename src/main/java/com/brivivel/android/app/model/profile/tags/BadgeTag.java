/*
 * A tag attached to a badge: the Tag identity (id, rev, name) plus the time it was added. Jackson
 * uses the four-argument create, and the Tag overload stamps any existing Tag with an addedAt.
 */
package com.brivivel.android.app.model.profile.tags;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.Date;

/**
 * A tag put on a badge, with the time it was added.
 */
@AutoValue
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class BadgeTag implements Tag, Parcelable {

    @JsonCreator
    public static BadgeTag create(@JsonProperty("id") String id,
                                  @JsonProperty("rev") String rev,
                                  @JsonProperty("name") String name,
                                  @JsonProperty("addedAt") Date addedAt) {
        return new AutoValue_BadgeTag(id, rev, name, addedAt);
    }

    /**
     * Copies id, rev and name from the given Tag. A null tag throws before anything is copied, and
     * a null addedAt is rejected when the value is built.
     */
    public static BadgeTag create(Tag tag, Date addedAt) {
        return create(tag.id(), tag.rev(), tag.name(), addedAt);
    }

    @Override
    @JsonProperty("id")
    public abstract String id();

    @Override
    @JsonProperty("rev")
    public abstract String rev();

    @Override
    @JsonProperty("name")
    public abstract String name();

    @JsonProperty("addedAt")
    public abstract Date addedAt();
}
