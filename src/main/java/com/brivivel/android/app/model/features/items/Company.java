/*
 * Defines a company entry as a Sponsor subtype tagged "company" for Jackson's type handling.
 * create reads the JSON keys "name", "description" and "category" into the inherited company,
 * profile and level properties. It fills in a missing type and passes most values through
 * JsonDefaults. The Builder narrows the shared SponsorBuilder contract to Company, so toBuilder
 * copies produce Company instances.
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
 * A company of a companies feature (shaped like {@link Partner}).
 */
@AutoValue
@JsonTypeName("company")
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class Company extends Sponsor {

    @JsonCreator
    public static Company create(@JsonProperty("id") String id,
                                 @JsonProperty("type") String type,
                                 @JsonProperty("priority") Map<String, Double> priority,
                                 @JsonProperty("website") String website,
                                 @JsonProperty("email") String email,
                                 @JsonProperty("phone") String phone,
                                 @JsonProperty("address") String address,
                                 @JsonProperty("twitter") String twitter,
                                 @JsonProperty("facebook") String facebook,
                                 @JsonProperty("linkedin") String linkedin,
                                 @JsonProperty("logo") Image logo,
                                 @JsonProperty("files") List<FileItem> files,
                                 @JsonProperty("featureId") String featureId,
                                 @JsonProperty("featureName") String featureName,
                                 @JsonProperty("processedLevel") String processedLevel,
                                 @JsonProperty("name") String company,
                                 @JsonProperty("description") String profile,
                                 @JsonProperty("category") List<String> level) {
        // id and logo are passed through unchanged, so logo may be null. A missing or null "type"
        // becomes "company", and the category list goes through JsonDefaults.uncategorized. The
        // arguments must follow the accessors' order.
        return new AutoValue_Company(id, type == null ? "company" : type, JsonDefaults.priority(priority),
                JsonDefaults.string(website), JsonDefaults.string(email), JsonDefaults.string(phone),
                JsonDefaults.string(address), JsonDefaults.string(twitter), JsonDefaults.string(facebook),
                JsonDefaults.string(linkedin), logo, JsonDefaults.list(files), JsonDefaults.string(featureId),
                JsonDefaults.string(featureName), JsonDefaults.string(processedLevel), JsonDefaults.string(company),
                JsonDefaults.string(profile), JsonDefaults.uncategorized(level));
    }

    /**
     * These overrides change only the JSON names: company is read from and written to "name",
     * profile to "description", and level to "category".
     */
    @Override
    @JsonProperty("name")
    public abstract String company();

    @Override
    @JsonProperty("description")
    public abstract String profile();

    @Override
    @JsonProperty("category")
    public abstract List<String> level();

    /**
     * Overridden so that toBuilder returns Company.Builder instead of the supertype's builder.
     */
    @Override
    public abstract Builder toBuilder();

    /**
     * Declares no members of its own; the property setters and the build method come from
     * SponsorBuilder, typed here to this Builder and to Company.
     */
    @AutoValue.Builder
    public abstract static class Builder implements SponsorBuilder<Builder, Company> {
    }
}
