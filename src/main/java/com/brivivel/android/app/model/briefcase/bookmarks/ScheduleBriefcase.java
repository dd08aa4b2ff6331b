/*
 * Builds and reads a schedule bookmark for a session on a given day. create lets
 * Briefcase.initialize fill the shared fields from the synced flag. It then sets an id from the
 * session id, ScheduleAttrs holding the event id, session id and day, and the schedule type. The
 * target id is the stored session id, and no target object is kept.
 */
package com.brivivel.android.app.model.briefcase.bookmarks;

import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.features.items.Session;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

@JsonDeserialize(builder = AutoValue_ScheduleBriefcase.Builder.class)
@AutoValue
public abstract class ScheduleBriefcase extends BookmarkBriefcase<ScheduleAttrs> {

    public static final String SCHEDULE = "schedule";

    @Override
    public abstract ScheduleAttrs attrs();

    @Override
    public Bookmarkable getTarget() {
        return null;
    }

    @Override
    public abstract Builder toBuilder();

    @Override
    public BookmarkType getBookmarkType() {
        return BookmarkType.favorite;
    }

    @Override
    public String getTargetId() {
        return attrs().session();
    }

    public static ScheduleBriefcase create(String eventId,
                                           Session session,
                                           int day,
                                           boolean synced) {

        final Builder builder = new AutoValue_ScheduleBriefcase.Builder();

        Briefcase.initialize(builder, synced);

        return builder
                .id("session:" + session.getId())
                .attrs(new AutoValue_ScheduleAttrs(eventId, session.getId(), day))
                .type(SCHEDULE)
                .build();
    }

    @AutoValue.Builder
    public static abstract class Builder implements Briefcase.Builder<Builder, ScheduleBriefcase> {

        public abstract Builder attrs(ScheduleAttrs attrs);

    }
}
