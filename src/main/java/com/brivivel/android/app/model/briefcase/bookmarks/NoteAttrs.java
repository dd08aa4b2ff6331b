/*
 * Holds the payload of a note bookmark: an event id, the note text, a target and a list of tags.
 * There are three factories. The JSON one takes every field as given. The short one makes the tags
 * a one-item list holding the target. The copying one keeps the event and tags of existing attrs
 * while replacing the text and target.
 */
package com.brivivel.android.app.model.briefcase.bookmarks;

import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.utils.JsonUtils;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class NoteAttrs extends BookmarkBriefcase.BookmarkAttrs {

    /**
     * Used by Jackson with the JSON keys event, text, target and tags; the event key feeds
     * eventId.
     */
    @JsonCreator
    public static NoteAttrs create(@JsonProperty("event") String eventId,
                                   @JsonProperty("text") String text,
                                   @JsonProperty("target") Bookmarkable target,
                                   @JsonProperty("tags") List<Bookmarkable> tags) {

        return new AutoValue_NoteAttrs(eventId, text, target, tags);
    }

    public static NoteAttrs create(String eventId,
                                   String text,
                                   Bookmarkable target) {
        // singletonList is immutable, so tags made here cannot be added to later; with target T
        // the tags are [T].
        List<Bookmarkable> tags = Collections.singletonList(target);
        return new AutoValue_NoteAttrs(eventId, text, target, tags);
    }

    // keeps the event and tags of the given attrs
    public static NoteAttrs create(NoteAttrs attrs,
                                   String text,
                                   Bookmarkable target) {
        // The new target is not added to the kept tags, so they stay exactly as in the given
        // attrs.
        return new AutoValue_NoteAttrs(attrs.event(), text, target, attrs.tags());
    }

    @Override
    public String toString() {
        // Prints only text and tags, leaving out event and target.
        return "NoteAttrs{text='" + text() + '\'' + ", tags=" + tags() + '}';
    }

    public abstract String text();

    /**
     * Each list element is written and read by the JsonUtils content serializers instead of
     * Jackson's default handling for Bookmarkable.
     */
    @JsonSerialize(contentUsing = JsonUtils.NoteAttrsTagsContentSerializer.class)
    @JsonDeserialize(contentUsing = JsonUtils.NoteAttrsTagsContentDeserializer.class)
    public abstract List<Bookmarkable> tags();

    public abstract Bookmarkable target();

}
