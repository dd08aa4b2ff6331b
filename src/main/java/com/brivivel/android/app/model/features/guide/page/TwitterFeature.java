/*
 * Describes a Twitter-search feature whose pages are queries. create applies defaults and builds
 * the AutoValue_TwitterFeature instance, the abstract accessors supply the values, and
 * postParseValidate sorts the queries afterwards. getItems and getPriority adapt queries() and
 * priority() to the HasItems and Feature contracts.
 */
package com.brivivel.android.app.model.features.guide.page;

import android.os.Parcelable;

import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.base.JsonDefaults;
import com.brivivel.android.app.model.features.items.Query;
import com.brivivel.android.app.utils.DataUtils;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A feature of Twitter searches, one page per query.
 */
@AutoValue
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class TwitterFeature implements Feature, Parcelable, HasItems<Query> {
    public static final String TYPE = "feature-twitter";

    @JsonCreator
    public static TwitterFeature create(@JsonProperty("type") String type,
                                        @JsonProperty("id") String id,
                                        @JsonProperty("name") String name,
                                        @JsonProperty("icon") String icon,
                                        @JsonProperty("sorting") String sorting,
                                        @JsonProperty("priority") Map<String, Double> priority,
                                        @JsonProperty("queries") List<Query> queries) {
        // When the JSON has no "type", TYPE ("feature-twitter") is used. id is forwarded with no
        // default applied.
        return new AutoValue_TwitterFeature(type == null ? TYPE : type, id, JsonDefaults.string(name),
                JsonDefaults.string(icon), JsonDefaults.string(sorting), JsonDefaults.priority(priority),
                JsonDefaults.list(queries));
    }

    @JsonProperty("queries")
    public abstract List<Query> queries();

    /**
     * Returns queries() itself, not a copy, so the HasItems view and the queries property never
     * diverge.
     */
    @Override
    public List<Query> getItems() {
        return queries();
    }

    @Override
    public Map<String, Double> getPriority() {
        return priority();
    }

    @Override
    public void postParseValidate() {
        // Sorting happens on the list the instance holds. Because equals and hashCode read that
        // list, they give different results before and after this call whenever the order changes.
        Collections.sort(queries(), new DataUtils.PriorityComparator(sorting()));
    }
}
