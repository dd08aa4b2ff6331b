/*
 * Immutable, parcelable set of chosen tag ids plus Twitter, Facebook, LinkedIn and Chatter flags.
 * Instances come from a builder whose defaults are all flags off and no tags, and Jackson
 * deserializes through that builder too. Every change method returns a new instance. isEmpty
 * compares against those defaults, and appliedFiltersCount adds up the active criteria.
 */
package com.brivivel.android.app.model.attendee;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@AutoValue
@JsonDeserialize(builder = $$AutoValue_AttendeeFilter.Builder.class)
public abstract class AttendeeFilter implements Parcelable {
    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder tags(List<String> tags);

        public abstract Builder twitter(boolean isCollected);

        public abstract Builder facebook(boolean isCollected);

        public abstract Builder linkedin(boolean isCollected);

        public abstract Builder chatter(boolean isCollected);

        public abstract AttendeeFilter build();
    }

    public static Builder builder() {
        // Every property gets a default, so build() always has all its values and
        // builder().build() is exactly the empty filter.
        return new $$AutoValue_AttendeeFilter.Builder()
                .chatter(false)
                .facebook(false)
                .twitter(false)
                .linkedin(false)
                .tags(Collections.<String>emptyList());
    }

    @JsonIgnore
    public boolean isEmpty() {
        // List equality compares elements, so any filter with no tags and all four flags off
        // counts as empty, whatever list type it holds.
        return AttendeeFilter.empty().equals(this);
    }

    public static AttendeeFilter empty() {
        return builder().build();
    }

    public static AttendeeFilter fromSingleTag(String tagId) {
        return builder()
                .tags(Collections.singletonList(tagId))
                .build();
    }

    @JsonProperty("tags")
    public abstract List<String> tags();

    @JsonProperty("twitter")
    public abstract boolean twitter();

    @JsonProperty("facebook")
    public abstract boolean facebook();

    @JsonProperty("linkedin")
    public abstract boolean linkedin();

    @JsonProperty("chatter")
    public abstract boolean chatter();

    public AttendeeFilter withTagId(String tagId) {
        // A mutable copy is needed because tags() may be Collections.emptyList or singletonList,
        // whose add throws UnsupportedOperationException; duplicates are not checked, so the same
        // id can appear twice.
        List<String> tags = new ArrayList<>(tags());
        tags.add(tagId);
        return toBuilder().tags(tags).build();
    }

    public AttendeeFilter withoutTagId(String tagId) {
        List<String> tags = new ArrayList<>(tags());
        // List.remove(Object) drops only the first match, so an id added twice needs two calls; an
        // absent id leaves the tags unchanged.
        tags.remove(tagId);
        return toBuilder().tags(tags).build();
    }

    public abstract AttendeeFilter withTwitter(boolean flag);

    public abstract AttendeeFilter withFacebook(boolean flag);

    public abstract AttendeeFilter withChatter(boolean flag);

    public abstract AttendeeFilter withLinkedin(boolean flag);

    public abstract AttendeeFilter.Builder toBuilder();

    /**
     * Each tag counts once and each enabled flag adds one; for example tags ["a","b"] with twitter
     * and chatter on gives 2+1+1=4.
     */
    public int appliedFiltersCount() {
        int count = tags().size();
        if (twitter()) {
            count++;
        }
        if (linkedin()) {
            count++;
        }
        if (facebook()) {
            count++;
        }
        if (chatter()) {
            count++;
        }
        return count;
    }

    /**
     * Ignores the current state and returns the all-default filter.
     */
    public AttendeeFilter clear() {
        return AttendeeFilter.empty();
    }
}
