/*
 * Wraps the single "feed" property of a response: Jackson builds it through create, skips any
 * other property, and feed() returns that RssFeed as parsed.
 */
package com.brivivel.android.app.model.rss;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

/**
 * Result of {@code rss.get}: the feed read by the backend.
 */
@AutoValue
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class RssFeedResponse {

    @JsonCreator
    public static RssFeedResponse create(@JsonProperty("feed") RssFeed feed) {
        return new AutoValue_RssFeedResponse(feed);
    }

    @JsonProperty("feed")
    public abstract RssFeed feed();
}
