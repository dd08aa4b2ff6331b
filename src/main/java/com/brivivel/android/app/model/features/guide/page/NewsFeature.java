/*
 * Describes a news feature that holds RSS feeds. create turns parsed JSON values into an
 * AutoValue_NewsFeature, defaulting type to TYPE and routing name, icon, sorting, priority and
 * feeds through JsonDefaults. After parsing, postParseValidate orders the feeds in place, and
 * getItems hands out that same list.
 */
package com.brivivel.android.app.model.features.guide.page;

import android.os.Parcelable;

import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.base.JsonDefaults;
import com.brivivel.android.app.model.features.items.Feed;
import com.brivivel.android.app.utils.DataUtils;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A feature of RSS news feeds, one page per feed.
 */
@AutoValue
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class NewsFeature implements Feature, Parcelable, HasItems<Feed> {
    public static final String TYPE = "feature-news";

    @JsonCreator
    public static NewsFeature create(@JsonProperty("type") String type,
                                     @JsonProperty("id") String id,
                                     @JsonProperty("name") String name,
                                     @JsonProperty("icon") String icon,
                                     @JsonProperty("sorting") String sorting,
                                     @JsonProperty("priority") Map<String, Double> priority,
                                     @JsonProperty("feeds") List<Feed> feeds) {
        // Only type gets a literal fallback here, "feature-news". An explicit type in the JSON is
        // kept even if it differs.
        return new AutoValue_NewsFeature(type == null ? TYPE : type, id, JsonDefaults.string(name),
                JsonDefaults.string(icon), JsonDefaults.string(sorting), JsonDefaults.priority(priority),
                JsonDefaults.list(feeds));
    }

    @JsonProperty("feeds")
    public abstract List<Feed> feeds();

    @Override
    public List<Feed> getItems() {
        return feeds();
    }

    @Override
    public Map<String, Double> getPriority() {
        return priority();
    }

    @Override
    public void postParseValidate() {
        // Reorders feeds() in place with a PriorityComparator keyed on sorting(). This must run
        // before callers rely on the item order, and it needs a modifiable list.
        Collections.sort(feeds(), new DataUtils.PriorityComparator(sorting()));
    }
}
