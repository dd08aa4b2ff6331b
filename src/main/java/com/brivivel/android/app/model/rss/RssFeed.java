/*
 * Models a feed read from JSON by Jackson: the @JsonCreator constructor maps each named property,
 * unknown properties are skipped, and the getters carry the same property names, so writing a feed
 * back uses the same keys. Each feed holds a list of RssEntry values, AutoValue objects built
 * through RssEntry.create, which Jackson also calls. equals, hashCode and toString look at only
 * part of the state, so code that compares or caches feeds treats two feeds as the same when their
 * entries, feedUrl and title match.
 */
package com.brivivel.android.app.model.rss;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.brivivel.android.app.model.features.base.JsonDefaults;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * An RSS feed (in the shape of the Google Feed API): its description and entries.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RssFeed {

    private final String feedUrl;
    private final String title;
    private final String link;
    private final String author;
    private final String description;
    private final List<RssEntry> entries;

    @JsonCreator
    public RssFeed(@JsonProperty("feedUrl") String feedUrl,
                   @JsonProperty("title") String title,
                   @JsonProperty("link") String link,
                   @JsonProperty("author") String author,
                   @JsonProperty("description") String description,
                   @JsonProperty("entries") List<RssEntry> entries) {
        this.feedUrl = feedUrl;
        this.title = title;
        this.link = link;
        this.author = author;
        this.description = description;
        // An absent or null entries property becomes an immutable empty list, so entries() never
        // returns null and equals and hashCode can call into it directly; a non-null list is kept
        // as the same reference.
        this.entries = entries == null ? Collections.<RssEntry>emptyList() : entries;
    }

    /**
     * The string getters return what the constructor received, so each is null when its JSON
     * property was missing.
     */
    @Nullable
    @JsonProperty("feedUrl")
    public String feedUrl() {
        return feedUrl;
    }

    @Nullable
    @JsonProperty("title")
    public String title() {
        return title;
    }

    @Nullable
    @JsonProperty("link")
    public String link() {
        return link;
    }

    @Nullable
    @JsonProperty("author")
    public String author() {
        return author;
    }

    @Nullable
    @JsonProperty("description")
    public String description() {
        return description;
    }

    @JsonProperty("entries")
    public List<RssEntry> entries() {
        return entries;
    }

    /**
     * Only entries, feedUrl and title are compared; a null field matches only null, and link,
     * author and description play no part.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RssFeed)) {
            return false;
        }
        RssFeed that = (RssFeed) o;
        return entries.equals(that.entries)
                && (feedUrl == null ? that.feedUrl == null : feedUrl.equals(that.feedUrl))
                && (title == null ? that.title == null : title.equals(that.title));
    }

    /**
     * Uses the same three fields in the same order as equals, so equal feeds hash alike; with no
     * entries (empty list hash 1) and a null url and title, h goes 1, then 31, then 961.
     */
    @Override
    public int hashCode() {
        int h = entries.hashCode();
        h = 31 * h + (feedUrl == null ? 0 : feedUrl.hashCode());
        h = 31 * h + (title == null ? 0 : title.hashCode());
        return h;
    }

    @Override
    public String toString() {
        return "RssFeed{feedUrl=" + feedUrl + ", title=" + title + ", entries=" + entries + "}";
    }

    /**
     * An entry (article) of a feed.
     */
    @AutoValue
    @JsonIgnoreProperties(ignoreUnknown = true)
    public abstract static class RssEntry implements Parcelable {

        @JsonCreator
        public static RssEntry create(@JsonProperty("title") String title,
                                      @JsonProperty("link") String link,
                                      @JsonProperty("author") String author,
                                      @JsonProperty("publishedDate") Date publishedDate,
                                      @JsonProperty("content") String content,
                                      @JsonProperty("contentSnippet") String contentSnippet,
                                      @JsonProperty("imageURL") String imageURL) {
            return new AutoValue_RssFeed_RssEntry(JsonDefaults.string(title), JsonDefaults.string(link), author,
                    publishedDate, JsonDefaults.string(content), JsonDefaults.string(contentSnippet), imageURL);
        }

        @JsonProperty("title")
        public abstract String title();

        @JsonProperty("link")
        public abstract String link();

        @Nullable
        @JsonProperty("author")
        public abstract String author();

        @Nullable
        @JsonProperty("publishedDate")
        public abstract Date publishedDate();

        @JsonProperty("content")
        public abstract String content();

        @JsonProperty("contentSnippet")
        public abstract String contentSnippet();

        @Nullable
        @JsonProperty("imageURL")
        public abstract String imageURL();
    }
}
