/*
 * Stateless RxJava function that forwards each social-content update request to the attendee
 * profile fragment's static handler, used through the single shared INSTANCE.
 */
package app.client.ui.common.listeners.profiles;

import com.brivivel.android.app.adapters.timeline.BaseSocialContentAdapter;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragment;

import rx.functions.Func1;

public final class AttendeeProfileUpdateAction implements Func1<BaseSocialContentAdapter.UpdateRequest, Void> {
    public static final AttendeeProfileUpdateAction INSTANCE = new AttendeeProfileUpdateAction();

    private AttendeeProfileUpdateAction() {}

    @Override
    public Void call(BaseSocialContentAdapter.UpdateRequest updateRequest) {
        AttendeeProfileFragment.handleUpdateRequest(updateRequest);
        // Nothing is produced for Void, so null is always returned.
        return null;
    }
}
