/*
 * Builds and reads note bookmarks. create lets Briefcase.initialize fill the shared fields, then
 * gives the note a random id, NoteAttrs built from the event, text and target, and the note type.
 * The target and its id come from the attrs, and a note without a target reports an empty id.
 */
package com.brivivel.android.app.model.briefcase.bookmarks;

import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.util.UUID;

@JsonDeserialize(builder = AutoValue_NoteBriefcase.Builder.class)
@AutoValue
public abstract class NoteBriefcase extends BookmarkBriefcase<NoteAttrs> {

    public static final String NOTE = "note";

    /**
     * Excluded from JSON, so it lives only in memory and is false again on any deserialized
     * instance; as a plain field it is not an AutoValue property and takes no part in equals or
     * hashCode.
     */
    @JsonIgnore
    public boolean wasFeatureRemoved = false;

    @Override
    public abstract NoteAttrs attrs();

    @Override
    public Bookmarkable getTarget() {
        return attrs().target();
    }

    @Override
    public String getTargetId() {
        // Returns "" rather than null when the note has no target.
        String id = "";
        if (attrs().target() != null) {
            id = attrs().target().getId();
        }
        return id;
    }

    @Override
    public abstract Builder toBuilder();

    @Override
    public BookmarkType getBookmarkType() {
        return BookmarkType.note;
    }

    public static NoteBriefcase create(String eventId,
                                       String text,
                                       Bookmarkable target,
                                       boolean synced) {
        final Builder builder = new AutoValue_NoteBriefcase.Builder();

        // Shared fields are filled from synced before the note-specific setters below.
        Briefcase.initialize(builder, synced);

        return builder
                .id(NOTE + ':' + UUID.randomUUID().toString()) // id will be always different
                .attrs(NoteAttrs.create(eventId, text, target))
                .type(NOTE)
                .build();
    }

    @AutoValue.Builder
    public static abstract class Builder implements Briefcase.Builder<Builder, NoteBriefcase> {

        /**
         * Returns Builder, so calls can be chained in create.
         */
        public abstract Builder attrs(NoteAttrs attrs);
    }
}
