/*
 * Immutable participant lists for a new conversation, read from and written to JSON under the keys
 * groups, include and exclude. None of the three lists is ever null: the builder presets each one
 * to an empty list, and the JSON creator replaces a null list with an empty one.
 */
package com.brivivel.android.app.model.chat;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;

/**
 * The participants of a conversation to create: the members of {@code groups} and the profiles in
 * {@code include}, without those in {@code exclude}.
 */
@AutoValue
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class ConversationParty implements Parcelable {

    /**
     * Starts every list as the immutable empty list from Collections, so adding to a list taken
     * from a default-built party throws UnsupportedOperationException; pass mutable lists to the
     * setters if one must grow later.
     */
    public static Builder builder() {
        return new AutoValue_ConversationParty.Builder()
                .groups(Collections.<String>emptyList())
                .include(Collections.<String>emptyList())
                .exclude(Collections.<String>emptyList());
    }

    @JsonCreator
    public static ConversationParty create(@JsonProperty("groups") List<String> groups,
                                           @JsonProperty("include") List<String> include,
                                           @JsonProperty("exclude") List<String> exclude) {
        // Null lists become empty, e.g. JSON holding only "include" yields empty groups and
        // exclude; non-null lists are passed on unchanged.
        return new AutoValue_ConversationParty(
                groups == null ? Collections.<String>emptyList() : groups,
                include == null ? Collections.<String>emptyList() : include,
                exclude == null ? Collections.<String>emptyList() : exclude);
    }

    @JsonProperty("groups")
    public abstract List<String> groups();

    @JsonProperty("include")
    public abstract List<String> include();

    @JsonProperty("exclude")
    public abstract List<String> exclude();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder groups(List<String> groups);

        public abstract Builder include(List<String> include);

        public abstract Builder exclude(List<String> exclude);

        public abstract ConversationParty build();
    }
}
