/*
 * Describes a downloadable file as an immutable AutoValue value that Jackson reads from and writes
 * to JSON, and that is ranked through the HasPriority view of its priority map.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcelable;

import com.brivivel.android.app.model.features.HasPriority;
import com.brivivel.android.app.model.features.base.JsonDefaults;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.Map;

/**
 * A downloadable document attached to a session, speaker, sponsor or exhibitor.
 */
@AutoValue
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class FileItem implements Parcelable, HasPriority {

    @JsonCreator
    public static FileItem create(@JsonProperty("name") String name,
                                  @JsonProperty("url") String url,
                                  @JsonProperty("priority") Map<String, Double> priority,
                                  @JsonProperty("size") long size,
                                  @JsonProperty("id") String id) {
        // Only name, url and priority go through JsonDefaults. id is passed as given, so a null id
        // is rejected by the AutoValue constructor. size is a primitive long, so an absent "size"
        // becomes 0 rather than null.
        return new AutoValue_FileItem(JsonDefaults.string(name), JsonDefaults.string(url),
                JsonDefaults.priority(priority), size, id);
    }

    @JsonProperty("name")
    public abstract String name();

    @JsonProperty("url")
    public abstract String url();

    @JsonProperty("priority")
    public abstract Map<String, Double> priority();

    @JsonProperty("size")
    public abstract long size();

    @JsonProperty("id")
    public abstract String id();

    @Override
    public Map<String, Double> getPriority() {
        return priority();
    }
}
