/*
 * Builds and reads a follow bookmark for a followable target. create lets Briefcase.initialize
 * fill the shared fields from the synced flag, then sets an id derived from the target, the attrs
 * and the follow type. The target id comes from the embedded target object when one is held, and
 * otherwise from the id string stored in the attrs.
 */
package com.brivivel.android.app.model.briefcase.bookmarks;

import com.brivivel.android.app.data.Followable;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

@JsonDeserialize(builder = AutoValue_FollowBriefcase.Builder.class)
@AutoValue
public abstract class FollowBriefcase extends BookmarkBriefcase<FollowAttrs> {

    public static final String FOLLOW = "follow";

    @Override
    public abstract FollowAttrs attrs();

    @Override
    public abstract Builder toBuilder();

    @Override
    public BookmarkType getBookmarkType() {
        return BookmarkType.favorite;
    }

    @Override
    public String getTargetId() {
        // Falls back to attrs().targetId() when no target object is held; with a target whose id
        // is "abc" the result is "abc".
        return attrs().target() == null ? attrs().targetId() : attrs().target().getId();
    }

    @Override
    public Followable getTarget() {
        return attrs().target();
    }

    public static FollowBriefcase create(String eventId,
                                         Followable followable,
                                         boolean synced) {
        final Builder builder = new AutoValue_FollowBriefcase.Builder();

        // Shared fields are filled from synced before the follow-specific setters below run on the
        // same builder.
        Briefcase.initialize(builder, synced);

        // The id is deterministic: following a target with id 42 gives "follow:42", so the same
        // target always yields the same id.
        return builder
                .id(FOLLOW + ":" + followable.getId())
                .attrs(FollowAttrs.create(eventId, followable))
                .type(FOLLOW)
                .build();
    }

    @AutoValue.Builder
    public static abstract class Builder implements Briefcase.Builder<Builder, FollowBriefcase> {

        public abstract FollowBriefcase.Builder attrs(FollowAttrs attrs);

    }

}
