/*
 * Notifications view that passes the unread count to the counter on the events home navigation
 * icon.
 */
package app.ui.listeners;

import com.brivivel.android.app.fragments.EventsHomeFragment;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;

public class EventsHomeNotificationsView extends NotificationsPresenter.SimpleView {

    public final EventsHomeFragment fragment;

    public EventsHomeNotificationsView(EventsHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void hasNewNotificationsOrMessages(int unreadCount) {
        // The count is passed on unchanged, with no clamping here.
        fragment.navigationIcon.setCounterValue(unreadCount);
    }
}
