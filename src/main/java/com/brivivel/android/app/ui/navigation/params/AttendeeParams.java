/*
 * Navigation parameter that identifies an attendee only by an id string. The Attendee overload
 * extracts attendee.id() and reuses the string factory.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.ui.navigation.ContentParams;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class AttendeeParams implements ContentParams {

    public abstract String attendeeId();

    public static AttendeeParams create(String attendeeId) {
        return new AutoValue_AttendeeParams(attendeeId);
    }

    /**
     * A null attendee throws NullPointerException at the id() call.
     */
    public static AttendeeParams create(Attendee attendee) {
        return create(attendee.id());
    }
}
