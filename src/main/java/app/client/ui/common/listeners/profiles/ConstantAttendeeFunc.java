/*
 * Maps any Void signal to the Attendee given at construction, so each emission of a trigger stream
 * becomes that same attendee.
 */
package app.client.ui.common.listeners.profiles;

import com.brivivel.android.app.model.attendee.Attendee;

import rx.functions.Func1;

public final class ConstantAttendeeFunc implements Func1<Void, Attendee> {
    private final Attendee attendee;

    public ConstantAttendeeFunc(Attendee attendee) {
        this.attendee = attendee;
    }

    @Override
    public Attendee call(Void aVoid) {
        return attendee;
    }
}
