/*
 * Receives notification updates from NotificationsPresenter and shows the count as a badge on the
 * host fragment's navigation icon.
 */
package app.attendees.actions;

import com.brivivel.android.app.fragments.attendees.AttendeesHostFragment;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;

public class AttendeesHostNotificationsView extends NotificationsPresenter.SimpleView {

    public final AttendeesHostFragment fragment;

    public AttendeesHostNotificationsView(AttendeesHostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void hasNewNotificationsOrMessages(int count) {
        // count is passed through unchanged, so zero goes to the counter as well.
        fragment.navigationIcon.setCounterValue(count);
    }
}
