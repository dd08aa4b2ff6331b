/*
 * Immutable pair of attendee lists, made only through Builder: set topRecents and otherRecents,
 * then call build. AutoValue's build rejects a builder where either list was left unset.
 */
package com.brivivel.android.app.model.timeline.recent;

import com.brivivel.android.app.model.attendee.AttendeeStripped;
import com.google.auto.value.AutoValue;

import java.util.List;

/**
 * The timeline's block of recently joined attendees: the newest ones, and the others.
 */
@AutoValue
public abstract class RecentAttendeeItem {

    public abstract List<AttendeeStripped> topRecents();

    public abstract List<AttendeeStripped> otherRecents();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder topRecents(List<AttendeeStripped> topRecents);

        public abstract Builder otherRecents(List<AttendeeStripped> otherRecents);

        public abstract RecentAttendeeItem build();
    }
}
