/*
 * Immutable hidden-state value read from JSON. shown gives the default visible state, and
 * withStatus changes visibility while keeping reason and by.
 */
package com.brivivel.android.app.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

/**
 * Hidden state of a content object: whether it is hidden, why and by whom.
 */
@AutoValue
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class Hidden implements Parcelable {

    @JsonCreator
    public static Hidden create(@JsonProperty("status") boolean status,
                                @JsonProperty("reason") String reason,
                                @JsonProperty("by") String by) {
        return new AutoValue_Hidden(status, reason, by);
    }

    /**
     * Visible state with no reason or author: status false, reason and by null.
     */
    public static Hidden shown() {
        return create(false, null, null);
    }

    @JsonProperty("status")
    public abstract boolean status();

    @Nullable
    @JsonProperty("reason")
    public abstract String reason();

    @Nullable
    @JsonProperty("by")
    public abstract String by();

    /**
     * Returns a new instance and leaves the receiver unchanged. For example, a value hidden with
     * reason "spam" and turned visible by withStatus(false) still reports reason "spam".
     */
    public Hidden withStatus(boolean status) {
        return create(status, reason(), by());
    }
}
