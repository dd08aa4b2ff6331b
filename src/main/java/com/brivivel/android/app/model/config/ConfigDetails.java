package com.brivivel.android.app.model.config;

import androidx.annotation.Nullable;

import com.brivivel.android.app.model.features.base.Feature;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The content of a hub snapshot: its features. The JSON "type" tells the stage: "event" (this class, an event's
 * features) or "app" ({@link AppConfigDetails}, the container app with its appearance).
 */
@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.EXISTING_PROPERTY,
        property = "type",
        visible = true,
        defaultImpl = ConfigDetails.class)
@JsonSubTypes({
        // Jackson reads "type" to choose the class. visible = true also passes it to the
        // constructor, and defaultImpl makes a missing or unlisted type parse as ConfigDetails.
        @JsonSubTypes.Type(value = ConfigDetails.class, name = ConfigDetails.TYPE_EVENT),
        @JsonSubTypes.Type(value = AppConfigDetails.class, name = AppConfigDetails.TYPE_APP)
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class ConfigDetails {
    public static final String TYPE_EVENT = "event";

    private final String type;
    private final List<Feature> features;

    @JsonCreator
    public ConfigDetails(@JsonProperty("type") String type,
                         @JsonProperty("features") List<Feature> features) {
        // A missing "type" means an event stage.
        this.type = type == null ? TYPE_EVENT : type;
        this.features = features == null ? new ArrayList<Feature>() : features;
        // Runs after all features are parsed. Any exception from postParseValidate, or a null
        // element in the list, aborts the whole snapshot.
        for (Feature feature : this.features) {
            feature.postParseValidate();
        }
    }

    @JsonProperty("type")
    public String type() {
        return type;
    }

    @JsonProperty("features")
    public List<Feature> features() {
        return features;
    }

    /**
     * The appearance of the app; only the app's config ({@link AppConfigDetails}) has one.
     */
    @Nullable
    public Appearance appearance() {
        // AppConfigDetails overrides this. For an event stage it is always null.
        return null;
    }

    /**
     * Whether the stage is an event, or an app made of a single event: the navigation then shows the event's
     * entries (timeline, people, ...).
     */
    @JsonIgnore
    public boolean isEventOrSingleEvent() {
        // An event stage always shows its entries. AppConfigDetails answers with its "single" flag
        // instead.
        return true;
    }

    @Nullable
    public Feature getFeatureById(String id) {
        for (Feature feature : features) {
            // Features without an id never match, and neither does a null id argument.
            if (feature.id() != null && feature.id().equals(id)) {
                return feature;
            }
        }
        return null;
    }

    // Returns the instances of clazz in snapshot order, as a read-only list. The list is empty
    // when none match.
    public <T> List<T> getFeaturesByClass(Class<T> clazz) {
        final List<T> result = new ArrayList<>();
        for (Feature feature : features) {
            if (clazz.isInstance(feature)) {
                result.add(clazz.cast(feature));
            }
        }
        return Collections.unmodifiableList(result);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Comparing exact classes keeps equals symmetric. An event config never equals an app
        // config with the same type and features.
        if (o == null || o.getClass() != getClass()) {
            return false;
        }
        ConfigDetails that = (ConfigDetails) o;
        return type.equals(that.type) && features.equals(that.features);
    }

    @Override
    public int hashCode() {
        // type and features are never null after construction, so no null checks are needed here.
        return 31 * type.hashCode() + features.hashCode();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{type=" + type + ", features=" + features + "}";
    }
}
