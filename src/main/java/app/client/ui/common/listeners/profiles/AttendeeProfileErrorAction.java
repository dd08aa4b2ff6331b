/*
 * Stateless RxJava function that passes each error it receives to the attendee profile fragment's
 * static error handler, used through the single shared INSTANCE.
 */
package app.client.ui.common.listeners.profiles;

import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragment;

import rx.functions.Func1;

public final class AttendeeProfileErrorAction implements Func1<Throwable, Void> {
    public static final AttendeeProfileErrorAction INSTANCE = new AttendeeProfileErrorAction();

    private AttendeeProfileErrorAction() {}

    @Override
    public Void call(Throwable throwable) {
        AttendeeProfileFragment.handleError(throwable);
        // A Void function has nothing to give back, so null is returned.
        return null;
    }
}
