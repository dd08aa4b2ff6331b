/*
 * Represents a person of a staff feature as a Speaker subtype, which Jackson picks when the JSON
 * type is "member". It reuses every property and display method of Speaker and adds only its own
 * factory and builder. Instances are immutable, so changes go through toBuilder, whose setters
 * come from the shared SpeakerBuilder interface.
 */
package com.brivivel.android.app.model.features.items;

import com.brivivel.android.app.model.features.base.JsonDefaults;
import com.brivivel.android.app.model.image.Image;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.google.auto.value.AutoValue;

import java.util.List;
import java.util.Map;

/**
 * A member of a staff feature.
 */
@AutoValue
@JsonTypeName("member")
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class Member extends Speaker {

    @JsonCreator
    public static Member create(@JsonProperty("priority") Map<String, Double> priority,
                                @JsonProperty("position") String position,
                                @JsonProperty("phone") String phone,
                                @JsonProperty("type") String type,
                                @JsonProperty("id") String id,
                                @JsonProperty("firstName") String firstName,
                                @JsonProperty("lastName") String lastName,
                                @JsonProperty("email") String email,
                                @JsonProperty("description") String description,
                                @JsonProperty("company") String company,
                                @JsonProperty("twitter") String twitter,
                                @JsonProperty("facebook") String facebook,
                                @JsonProperty("linkedin") String linkedin,
                                @JsonProperty("photo") Image photo,
                                @JsonProperty("scheduleSessions") List<String> scheduleSessions,
                                @JsonProperty("files") List<FileItem> files,
                                @JsonProperty("featureId") String featureId,
                                @JsonProperty("featureName") String featureName,
                                @JsonProperty("groupName") String groupName,
                                @JsonProperty("group") List<String> group) {
        // Arguments follow the order in which Speaker declares its properties, which is the order
        // AutoValue uses for its constructor, so reordering or adding a property in Speaker needs
        // the same change here. A missing type becomes "member". Strings and lists pass through
        // JsonDefaults and the group ids through JsonDefaults.uncategorized, while id and photo
        // are passed as given.
        return new AutoValue_Member(JsonDefaults.priority(priority), JsonDefaults.string(position),
                JsonDefaults.string(phone), type == null ? "member" : type, id, JsonDefaults.string(firstName),
                JsonDefaults.string(lastName), JsonDefaults.string(email), JsonDefaults.string(description),
                JsonDefaults.string(company), JsonDefaults.string(twitter), JsonDefaults.string(facebook),
                JsonDefaults.string(linkedin), photo, JsonDefaults.list(scheduleSessions), JsonDefaults.list(files),
                JsonDefaults.string(featureId), JsonDefaults.string(featureName), JsonDefaults.string(groupName),
                JsonDefaults.uncategorized(group));
    }

    /**
     * Redeclared so the generated builder is a Member.Builder and its build returns a Member
     * rather than a plain Speaker.
     */
    @Override
    public abstract Builder toBuilder();

    /**
     * Has no body of its own, because AutoValue generates the setters and the build method
     * declared in SpeakerBuilder.
     */
    @AutoValue.Builder
    public abstract static class Builder implements SpeakerBuilder<Builder, Member> {
    }
}
