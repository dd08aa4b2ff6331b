/*
 * Wraps the list of badge tag items found under the JSON key "items". create replaces a missing
 * list with an empty one, while the public constructor keeps whatever it is given, null included.
 */
package com.brivivel.android.app.model.profile.tags;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;

/**
 * The badge tags defined for the event (result of {@code badge.listTags}).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BadgeTagsListResponse {

    public final List<BadgeTagListItem> items;

    public BadgeTagsListResponse(List<BadgeTagListItem> items) {
        this.items = items;
    }

    @JsonCreator
    public static BadgeTagsListResponse create(@JsonProperty("items") List<BadgeTagListItem> items) {
        return new BadgeTagsListResponse(items == null ? Collections.<BadgeTagListItem>emptyList() : items);
    }
}
