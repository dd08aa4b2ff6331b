/*
 * Describes an about-section entry that Jackson builds through create, which fills in the section
 * type when it is missing and passes most other fields through JsonDefaults. withFeature returns a
 * copy bound to a feature id and name. The get methods expose the accessors to the priority,
 * guide-item and search interfaces the class implements.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcelable;

import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.model.features.HasPriority;
import com.brivivel.android.app.model.features.base.JsonDefaults;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.Map;

/**
 * A section (HTML page) of an about feature.
 */
@AutoValue
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class AboutSection implements Parcelable, HasPriority, GuideItem, SearchableItem {

    @JsonCreator
    public static AboutSection create(@JsonProperty("id") String id,
                                      @JsonProperty("title") String title,
                                      @JsonProperty("content") String content,
                                      @JsonProperty("type") String type,
                                      @JsonProperty("priority") Map<String, Double> priority,
                                      @JsonProperty("featureId") String featureId,
                                      @JsonProperty("featureName") String featureName) {
        // The id is passed through unchanged, while the other strings and the priority map go
        // through JsonDefaults. A missing or null "type" becomes "about-section".
        return new AutoValue_AboutSection(id, JsonDefaults.string(title), JsonDefaults.string(content),
                type == null ? "about-section" : type, JsonDefaults.priority(priority),
                JsonDefaults.string(featureId), JsonDefaults.string(featureName));
    }

    @JsonProperty("id")
    public abstract String id();

    @JsonProperty("title")
    public abstract String title();

    @JsonProperty("content")
    public abstract String content();

    @JsonProperty("type")
    public abstract String type();

    @JsonProperty("priority")
    public abstract Map<String, Double> priority();

    @JsonProperty("featureId")
    public abstract String featureId();

    @JsonProperty("featureName")
    public abstract String featureName();

    /**
     * This section as a part of the given feature.
     */
    public AboutSection withFeature(String featureId, String featureName) {
        // Returns a new section with only the feature id and name replaced and leaves this one
        // unchanged. The two strings are taken as given, without the JsonDefaults step that create
        // applies.
        return new AutoValue_AboutSection(id(), title(), content(), type(), priority(), featureId, featureName);
    }

    /**
     * These getters adapt the accessors to the implemented interfaces and return the same values.
     */
    @Override
    public String getId() {
        return id();
    }

    @Override
    public String getFeatureId() {
        return featureId();
    }

    @Override
    public String getType() {
        return type();
    }

    @Override
    public Map<String, Double> getPriority() {
        return priority();
    }
}
