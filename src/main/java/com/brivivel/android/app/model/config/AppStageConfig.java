/*
 * Holds one snapshot response: a status string, a 64-bit checksum and an optional content, each
 * read from JSON and kept as given. Equality and hashing cover all three fields, so two responses
 * with the same checksum but a different status are not equal.
 */
package com.brivivel.android.app.model.config;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The hub snapshot of an app stage ({@code hub.snapshot.fetchPersonalizedIfModified}): "status" is
 * "not-modified" when the snapshot with the sent checksum is still current (then "data" is absent),
 * "hash" is the checksum of the snapshot, "data" its content.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AppStageConfig {
    /**
     * Compare status() with this before reading data(), which is null when the status matches.
     */
    public static final String STATUS_NOT_MODIFIED = "not-modified";

    private final String status;
    /**
     * A primitive, so a response without "hash" reads as 0 rather than null.
     */
    private final long hash;
    private final ConfigDetails data;

    @JsonCreator
    public AppStageConfig(@JsonProperty("status") String status,
                          @JsonProperty("hash") long hash,
                          @JsonProperty("data") ConfigDetails data) {
        this.status = status;
        this.hash = hash;
        this.data = data;
    }

    @Nullable
    @JsonProperty("status")
    public String status() {
        return status;
    }

    @JsonProperty("hash")
    public long hash() {
        return hash;
    }

    @Nullable
    @JsonProperty("data")
    public ConfigDetails data() {
        return data;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AppStageConfig)) {
            return false;
        }
        AppStageConfig that = (AppStageConfig) o;
        return hash == that.hash
                && (status == null ? that.status == null : status.equals(that.status))
                && (data == null ? that.data == null : data.equals(that.data));
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit hash into 32 bits the same way Long.hashCode does, e.g. hash
        // 0x100000001 gives 0x100000001 ^ 0x1 = 0x100000000, which is 0 as an int, before the
        // other fields are mixed in.
        int h = (int) (hash ^ (hash >>> 32));
        h = 31 * h + (status == null ? 0 : status.hashCode());
        h = 31 * h + (data == null ? 0 : data.hashCode());
        return h;
    }

    @Override
    public String toString() {
        return "AppStageConfig{status=" + status + ", hash=" + hash + ", data=" + data + "}";
    }
}
